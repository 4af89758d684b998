/*
 * initialize wires the button and initializeLogic styles and labels the screen from the "mode" and
 * "data11" preferences. Everything after that happens in the button's click, which reads the field
 * as it is at that moment.
 */
package com.brivadex.example;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays an external link: the link typed in the field goes to PlayerActivity as its url and its
 * title. An empty field starts nothing.
 */
public class MainActivity extends AppCompatActivity {
	
	private LinearLayout livin2;
	private TextView textview1;
	private EditText edittext1;
	private Button button1;
	
	/**
	 * Reused for every click. setClass and putExtra overwrite the same keys, so each start carries
	 * only the latest link.
	 */
	private Intent i = new Intent();
	private SharedPreferences mode;
	private SharedPreferences data11;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		livin2 = findViewById(R.id.livin2);
		textview1 = findViewById(R.id.textview1);
		edittext1 = findViewById(R.id.edittext1);
		button1 = findViewById(R.id.button1);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		data11 = getSharedPreferences("data11", Activity.MODE_PRIVATE);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Trimming makes a field of only spaces count as empty, and "  x  " is sent as
				// "x".
				final String _link = edittext1.getText().toString().trim();
				if (!_link.equals("")) {
					// The application context is enough here, because setClass only records the
					// package and class name.
					i.setClass(getApplicationContext(), PlayerActivity.class);
					i.putExtra("url", _link);
					// The link doubles as the title because a typed link has no name of its own;
					// the player shows "lksd1" above the video.
					i.putExtra("lksd1", _link);
					startActivity(i);
				}
			}
		});
	}
	
	private void initializeLogic() {
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
		// The edit text takes the title's color, so typed text stays readable on either
		// background.
		if (mode.getString("night", "").equals("true")) {
			livin2.setBackgroundColor(0xFFFFFFFF);
			textview1.setTextColor(0xFF212121);
			edittext1.setTextColor(0xFF212121);
		}
		else {
			livin2.setBackgroundColor(0xFF212121);
			textview1.setTextColor(0xFFFFFFFF);
			edittext1.setTextColor(0xFFFFFFFF);
		}
		// The settings card's own title and description serve as this screen's title and hint.
		if (data11.getString("language", "").equals("ar") || data11.getString("language", "").equals("")) {
			textview1.setText("مشغل فديو");
			edittext1.setHint("يمكنك تشغيل الروابط الخارجية للقنوات او الفيديو ");
		}
		if (data11.getString("language", "").equals("en")) {
			textview1.setText("video player");
			edittext1.setHint("You can play external links to channels or videos.");
		}
		if (data11.getString("language", "").equals("kr")) {
			textview1.setText("ڤیدیۆ پلەیەر");
			edittext1.setHint("دەتوانیت لینکی دەرەکی بۆ کەناڵەکان یان ڤیدیۆکان لێبدەیت.");
		}
	}
}
