/*
 * Styles a one-line notice. initialize binds the root and the text and opens the preference files;
 * initializeLogic applies the font, the night colors and the notice in the stored language. The
 * screen has no controls and makes no check of its own.
 */
package com.brivadex.example;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tells the user that a VPN connection is on. Back returns to the screen that opened it, which
 * checks again on resume.
 */
public class VpnActivity extends AppCompatActivity {
	
	private LinearLayout livin2;
	private TextView textview1;
	
	private SharedPreferences mode;
	private SharedPreferences data11;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.vpn);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		livin2 = findViewById(R.id.livin2);
		textview1 = findViewById(R.id.textview1);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
	}
	
	private void initializeLogic() {
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
		// A night value of "true" gives a white background with dark text, and anything else gives
		// the reverse, as on the other screens.
		if (mode.getString("night", "").equals("true")) {
			livin2.setBackgroundColor(0xFFFFFFFF);
			textview1.setTextColor(0xFF212121);
		}
		else {
			livin2.setBackgroundColor(0xFF212121);
			textview1.setTextColor(0xFFFFFFFF);
		}
		// An unset language shows the Arabic notice, and an unknown code leaves the layout's text
		// in place.
		if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
			textview1.setText("تم اكتشاف اتصال VPN، يرجى إيقافه لمتابعة المشاهدة");
		}
		if (data11.getString("language", "").equals("en")) {
			textview1.setText("A VPN connection was detected. Please turn it off to continue watching.");
		}
		if (data11.getString("language", "").equals("kr")) {
			textview1.setText("پەیوەندی VPN دۆزرایەوە، تکایە بیکوژێنەوە بۆ بەردەوامبوون لە سەیرکردن.");
		}
	}
}
