/*
 * Sets up the support screen in two steps. initialize binds the views and the row's click;
 * initializeLogic then applies the asset font, the night colors from "mode" and the title in the
 * "data11" language.
 */
package com.brivadex.example;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Contact support: one row opens the project's Telegram address, the one the settings screen's
 * contact sheet opens.
 */
public class IopisActivity extends AppCompatActivity {
	
	private LinearLayout livin2;
	private TextView textview1;
	private LinearLayout linear1;
	private TextView textview2;
	
	/**
	 * One intent is kept for the activity. Each click sets the same action and data again before
	 * starting it, so repeated clicks send identical requests.
	 */
	private Intent i = new Intent();
	private SharedPreferences mode;
	private SharedPreferences data11;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.iopis);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		livin2 = findViewById(R.id.livin2);
		textview1 = findViewById(R.id.textview1);
		linear1 = findViewById(R.id.linear1);
		textview2 = findViewById(R.id.textview2);
		// These are the same preference files and keys as on the other screens, so settings chosen
		// elsewhere apply here.
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		
		linear1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// ACTION_VIEW with an https address lets the system choose the app that handles
				// it, such as a browser.
				i.setAction(Intent.ACTION_VIEW);
				i.setData(Uri.parse("https://t.me/nova_example"));
				startActivity(i);
			}
		});
	}
	
	private void initializeLogic() {
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
		// The background and both texts switch together, so the text always contrasts with the
		// background.
		if (mode.getString("night", "").equals("true")) {
			livin2.setBackgroundColor(0xFFFFFFFF);
			textview1.setTextColor(0xFF212121);
			textview2.setTextColor(0xFF212121);
		}
		else {
			livin2.setBackgroundColor(0xFF212121);
			textview1.setTextColor(0xFFFFFFFF);
			textview2.setTextColor(0xFFFFFFFF);
		}
		// The codes are exclusive, so at most one block applies. Any other code keeps textview1's
		// layout text, and textview2 keeps its layout text in every case.
		if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
			textview1.setText("تواصل مع الدعم ");
		}
		if (data11.getString("language", "").equals("en")) {
			textview1.setText("Contact support");
		}
		if (data11.getString("language", "").equals("kr")) {
			textview1.setText("پەیوەندی بە پشتگیرییەوە بکە");
		}
	}
}
