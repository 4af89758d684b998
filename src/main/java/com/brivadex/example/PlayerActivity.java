/*
 * initializeLogic shows the title, collects the optional headers through _header, attaches the
 * media controls and starts the stream. All of it comes from the starting intent, so what plays
 * depends entirely on the caller's extras.
 */
package com.brivadex.example;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

/**
 * Plays the chosen stream. "lksd1" is the title and "url" the stream; "useragent", "referer",
 * "origin" and "cookie", when given and not empty, go with the request as its headers. The
 * platform player takes no DRM input, so "key" and "scheme" stay unread.
 */
public class PlayerActivity extends AppCompatActivity {
	
	private LinearLayout livin2;
	private TextView textview1;
	private VideoView videoview1;
	
	/**
	 * Playback controls. They are anchored to the video view before being attached, so they appear
	 * over it.
	 */
	private MediaController controller;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.player);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		livin2 = findViewById(R.id.livin2);
		textview1 = findViewById(R.id.textview1);
		videoview1 = findViewById(R.id.videoview1);
		controller = new MediaController(this);
	}
	
	private void initializeLogic() {
		// A missing title shows as empty text, since a TextView treats null as empty.
		textview1.setText(getIntent().getStringExtra("lksd1"));
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tq1.ttf"), Typeface.NORMAL);
		// Only headers with a value are sent. For example, useragent "A" with referer "" gives a
		// map holding just User-Agent.
		HashMap<String, String> _headers = new HashMap<>();
		_header(_headers, "User-Agent", "useragent");
		_header(_headers, "Referer", "referer");
		_header(_headers, "Origin", "origin");
		_header(_headers, "Cookie", "cookie");
		controller.setAnchorView(videoview1);
		videoview1.setMediaController(controller);
		videoview1.setVideoURI(Uri.parse(getIntent().getStringExtra("url")), _headers);
		// Calling start right after setting the URI is allowed, because the video view begins once
		// the stream is prepared.
		videoview1.start();
	}
	
	public void _header(final HashMap<String, String> _headers, final String _name, final String _extra) {
		String _value = getIntent().getStringExtra(_extra);
		// Null and empty extras are both skipped, so a caller may pass "" for a header it does not
		// want.
		if (_value != null && !_value.equals("")) {
			_headers.put(_name, _value);
		}
	}
}
