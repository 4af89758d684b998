/*
 * A settings screen that keeps three choices in SharedPreferences and repaints its own views from
 * them: a theme flag under "night", an accent color code "1" to "5", and a language code "ar",
 * "en" or "kr". onCreate binds the layout and the preference files in initialize and wires the
 * listeners there, then initializeLogic paints the swatches and applies the stored accent
 * (_color), theme (_modee), font and texts (_language). The theme switch, the color swatches and
 * the language buttons write their value with commit and then call the matching painter. The
 * popups built by _Popup, _favoritos and _ttoa read the same preferences when they open, so they
 * match the screen. Other rows open activities, the system cast settings, a share sheet for the
 * installed package file, or outside web pages.
 */
package com.brivadex.example;

import android.animation.ObjectAnimator;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Holds one field for each bound view plus four SharedPreferences handles. The painter methods
 * read the preferences each time they run instead of caching them, so a painter called right after
 * a commit already sees the new value. No view field is set outside initialize, so no painter or
 * listener may run before initialize has finished.
 */
public class ProgramActivity extends AppCompatActivity {
	
	private ScrollView vscroll1;
	private HorizontalScrollView hscroll2;
	/**
	 * Filled by findViewById in initialize. Several layout ids differ from the field names, for
	 * example cardFirst is R.id.a1 and headerBox is R.id.x, so search by id when you match a field
	 * to the layout.
	 */
	private LinearLayout linear1, linear29, linear62, linear63, linear64, linear65, linear69, linear71, linear72, linear73, linear74, linear75, linear76, linear56, linear68, linear70, linear50, linear3;
	private LinearLayout cardFirst, cardThird, cardSecond, cardFifth, headerBox, cardFourth, linear58, linear59, linear44, shapeTwo, shapeFour, shapeOne, linear4, linear5, linear6;
	private LinearLayout rowThree, rowFour, rowFive, rowSix, rowEight, rowTwo, colorOptionOrange, colorOptionCyan, colorOptionPurple, colorOptionGreen, colorOptionRed, boxEight, linear67, linear24;
	private TextView textview1, textview10, textview13, brightModeLabel, textview5, colorLabel, thanksText, supportLabel, textview31, textview3, textview30, shareLabel, textview4, contactAccountsText, appearanceDescriptionText, contactSupportText, shareDescriptionText, changeLanguageText, socialMediaText, languageDescriptionText, colorDescriptionText, textview35, textview32, textview27, textview26, textview28, textview29, textview33, textview34, textview36, textview37;
	private ImageView iconTwo, iconThree, iconFour, iconFive, iconSix, iconNine, imageview2, imageview3, imageview4, imageview31, imageview15, imageview33, imageview34, imageview32, imageview35, imageview36;
	
	/**
	 * When checked, the stored "night" value is "true", which this code paints as a white
	 * background with black text. Unchecked paints the 0xFF212121 background with white text.
	 */
	private SwitchCompat switch1;
	
	private String path = "";
	/**
	 * Asset path that overrideFonts loads. _changeActivityFont fills it, so "tq1" becomes
	 * "fonts/tq1.ttf". It is empty until that call, and overrideFonts must not run before it.
	 */
	private String fontName = "";
	private String typefaceName = "";
	private boolean isEnabled = false;
	/**
	 * Set by the share row just before it looks up the package's installed file path.
	 */
	private String packageName = "";
	
	private Intent launchIntent = new Intent();
	/**
	 * A single animator that _favoritos and _ttoa both use. Each caller sets target, property,
	 * values and duration again before start, so neither relies on what the other left in it.
	 */
	private ObjectAnimator titleAnimator = new ObjectAnimator();
	
	/**
	 * Preference file "mode". Key "night" holds "true" or "false" and drives every theme branch.
	 * textview13 writes a separate key "mode", which the theme branches don't read.
	 */
	private SharedPreferences modePrefs;
	/**
	 * Preference file "colorr". Key "color" holds "1" to "5", one code per swatch. An empty value,
	 * meaning no swatch was ever tapped, is painted the same as "1".
	 */
	private SharedPreferences colorPrefs;
	/**
	 * Preference file "data11". Key "language" holds "ar", "en" or "kr". An empty value is handled
	 * the same as "ar" by _language and _favoritos.
	 */
	private SharedPreferences languagePrefs;
	/**
	 * Preference file "m3". Its key "log" is read only in _pop.
	 */
	private SharedPreferences logPrefs;
	private Intent linkIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// findViewById searches the content view set here. Before this call every lookup in
		// initialize would return null.
		setContentView(R.layout.program);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Runs last because every painter it calls needs the bound views and the opened preference
		// files.
		initializeLogic();
	}
	
	/**
	 * Binds views and preference files, then registers the listeners. The listeners only touch
	 * fields when they fire, so the order of the lookups inside this method doesn't matter.
	 * Everything must be bound, though, before initializeLogic runs, because _modee's setChecked
	 * can fire the switch listener at once.
	 */
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = findViewById(R.id.vscroll1);
		linear1 = findViewById(R.id.linear1);
		textview1 = findViewById(R.id.textview1);
		cardFirst = findViewById(R.id.a1);
		textview10 = findViewById(R.id.textview10);
		cardFifth = findViewById(R.id.a5);
		textview35 = findViewById(R.id.textview35);
		linear73 = findViewById(R.id.linear73);
		textview32 = findViewById(R.id.textview32);
		linear70 = findViewById(R.id.linear70);
		textview27 = findViewById(R.id.textview27);
		linear68 = findViewById(R.id.linear68);
		textview13 = findViewById(R.id.textview13);
		cardThird = findViewById(R.id.a3);
		textview5 = findViewById(R.id.textview5);
		cardSecond = findViewById(R.id.a2);
		thanksText = findViewById(R.id.wsf);
		textview31 = findViewById(R.id.textview31);
		linear3 = findViewById(R.id.linear3);
		textview4 = findViewById(R.id.textview4);
		headerBox = findViewById(R.id.x);
		textview3 = findViewById(R.id.textview3);
		linear24 = findViewById(R.id.linear24);
		linear44 = findViewById(R.id.linear44);
		linear56 = findViewById(R.id.linear56);
		linear67 = findViewById(R.id.linear67);
		boxEight = findViewById(R.id.g8);
		imageview31 = findViewById(R.id.imageview31);
		textview26 = findViewById(R.id.textview26);
		changeLanguageText = findViewById(R.id.laga);
		languageDescriptionText = findViewById(R.id.log);
		iconNine = findViewById(R.id.g9);
		imageview35 = findViewById(R.id.imageview35);
		linear74 = findViewById(R.id.linear74);
		linear75 = findViewById(R.id.linear75);
		textview36 = findViewById(R.id.textview36);
		textview37 = findViewById(R.id.textview37);
		imageview36 = findViewById(R.id.imageview36);
		imageview34 = findViewById(R.id.imageview34);
		linear71 = findViewById(R.id.linear71);
		linear72 = findViewById(R.id.linear72);
		textview33 = findViewById(R.id.textview33);
		textview34 = findViewById(R.id.textview34);
		imageview33 = findViewById(R.id.imageview33);
		imageview15 = findViewById(R.id.imageview15);
		textview30 = findViewById(R.id.textview30);
		linear69 = findViewById(R.id.linear69);
		rowEight = findViewById(R.id.k8);
		textview28 = findViewById(R.id.textview28);
		textview29 = findViewById(R.id.textview29);
		imageview32 = findViewById(R.id.imageview32);
		cardFourth = findViewById(R.id.a4);
		shapeTwo = findViewById(R.id.s2);
		linear29 = findViewById(R.id.linear29);
		linear58 = findViewById(R.id.linear58);
		linear59 = findViewById(R.id.linear59);
		rowThree = findViewById(R.id.k3);
		switch1 = findViewById(R.id.switch1);
		brightModeLabel = findViewById(R.id.Dar);
		appearanceDescriptionText = findViewById(R.id.dr);
		iconTwo = findViewById(R.id.g2);
		linear76 = findViewById(R.id.linear76);
		linear62 = findViewById(R.id.linear62);
		rowTwo = findViewById(R.id.k2);
		hscroll2 = findViewById(R.id.hscroll2);
		linear50 = findViewById(R.id.linear50);
		colorOptionOrange = findViewById(R.id.m1);
		colorOptionCyan = findViewById(R.id.m2);
		colorOptionPurple = findViewById(R.id.mm3);
		colorOptionGreen = findViewById(R.id.m4);
		colorOptionRed = findViewById(R.id.m5);
		colorLabel = findViewById(R.id.colo);
		colorDescriptionText = findViewById(R.id.cr);
		iconThree = findViewById(R.id.g3);
		linear4 = findViewById(R.id.linear4);
		shapeFour = findViewById(R.id.s4);
		linear5 = findViewById(R.id.linear5);
		shapeOne = findViewById(R.id.s1);
		linear6 = findViewById(R.id.linear6);
		imageview2 = findViewById(R.id.imageview2);
		linear63 = findViewById(R.id.linear63);
		rowFour = findViewById(R.id.k4);
		supportLabel = findViewById(R.id.tblg);
		contactSupportText = findViewById(R.id.tb);
		iconFour = findViewById(R.id.g4);
		imageview3 = findViewById(R.id.imageview3);
		linear64 = findViewById(R.id.linear64);
		rowFive = findViewById(R.id.k5);
		shareLabel = findViewById(R.id.shark);
		shareDescriptionText = findViewById(R.id.sh);
		iconFive = findViewById(R.id.g5);
		imageview4 = findViewById(R.id.imageview4);
		linear65 = findViewById(R.id.linear65);
		rowSix = findViewById(R.id.k6);
		contactAccountsText = findViewById(R.id.user);
		socialMediaText = findViewById(R.id.us);
		iconSix = findViewById(R.id.g6);
		// getSharedPreferences returns the same object for the same name within the process.
		// Writes made through these handles are therefore visible at once to every later getString
		// here, and commit also blocks until the value is stored.
		modePrefs = getSharedPreferences("mode", Context.MODE_PRIVATE);
		colorPrefs = getSharedPreferences("colorr", Context.MODE_PRIVATE);
		languagePrefs = getSharedPreferences("data11", Context.MODE_PRIVATE);
		logPrefs = getSharedPreferences("m3", Context.MODE_PRIVATE);
		
		// Opens MainActivity with a fade. This activity isn't finished, so it stays below the new
		// one in the back stack.
		linear73.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent i = new Intent(ProgramActivity.this, MainActivity.class);
				startActivity(i);
				// animateFade is called right after startActivity so that the fade replaces the
				// default transition for this launch.
				Animatoo.animateFade(ProgramActivity.this);
			}
		});
		linear70.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// This is sent without a chooser and with request code 0. A device with no screen
				// for this settings action throws ActivityNotFoundException, shown as an error.
				Intent cast_intent = new Intent("android.settings.CAST_SETTINGS");
				try {
					startActivityForResult(cast_intent, 0);
				}
				catch (ActivityNotFoundException e) {
					Toast.makeText(getApplicationContext(), "An error occurred", Toast.LENGTH_LONG).show();
				}
			}
		});
		// Opens FavoriActivity with the same fade pattern. This screen stays on the stack.
		linear68.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent i = new Intent(ProgramActivity.this, FavoriActivity.class);
				startActivity(i);
				Animatoo.animateFade(ProgramActivity.this);
			}
		});
		textview13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Writes key "mode", not "night", so the current colors don't change. _modee and
				// the popups only test "night".
				modePrefs.edit().putString("mode", "off").commit();
			}
		});
		// Opens the language popup anchored under imageview31.
		linear56.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Popup();
			}
		});
		switch1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		// Fires on user taps and also on any programmatic setChecked that changes the state,
		// including _modee's call during initializeLogic. It commits "night" first, so popups
		// opened later read the new theme, and then repaints the screen's text colors and
		// backgrounds the same way _modee does.
		switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _checked) {
				if (_checked) {
					modePrefs.edit().putString("night", "true").commit();
					// The switch already holds this state, and CompoundButton only notifies
					// listeners on a real change, so this call doesn't re-enter the listener.
					switch1.setChecked(true);
					// "true" means white background and black text here. The else branch uses
					// 0xFF212121 and white text.
					vscroll1.setBackgroundColor(0xFFFFFFFF);
					textview13.setTextColor(0xFF000000);
					textview5.setTextColor(0xFF000000);
					textview10.setTextColor(0xFF000000);
					textview4.setTextColor(0xFF000000);
					thanksText.setTextColor(0xFF000000);
					textview3.setTextColor(0xFF000000);
					brightModeLabel.setTextColor(0xFF000000);
					colorLabel.setTextColor(0xFF000000);
					supportLabel.setTextColor(0xFF000000);
					shareLabel.setTextColor(0xFF000000);
					contactAccountsText.setTextColor(0xFF000000);
					textview26.setTextColor(0xFF000000);
					// The anonymous GradientDrawable subclass adds getIns, which sets the corner
					// radius and fill and returns itself so the drawable can be built inline. The
					// 40 is raw pixels, not dp, so the rounding looks smaller on dense screens.
					// Every row gets its own new drawable.
					rowThree.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
					rowTwo.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
					rowFour.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
					rowFive.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
					// All four corners take SketchwareUtil.getDip(…, 10). The fill "#1DF5F5F5" has
					// alpha 0x1D, which is 29 of 255 or about 11% opacity, so the card only
					// lightly tints the white page. The stroke is "#8D4F5E73" at 5 pixels.
					_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1DF5F5F5", "#8D4F5E73", 5, cardFirst);
					_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1DF5F5F5", "#8D4F5E73", 5, cardThird);
					_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1DF5F5F5", "#8D4F5E73", 5, cardSecond);
					_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1DF5F5F5", "#8D4F5E73", 5, cardFifth);
					textview1.setTextColor(0xFF000000);
					boxEight.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
					rowSix.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
					rowEight.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
					changeLanguageText.setTextColor(0xFF000000);
					textview27.setTextColor(0xFF000000);
					_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1DF5F5F5", "#8D4F5E73", 5, linear56);
					_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1DF5F5F5", "#8D4F5E73", 5, linear68);
					_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1DF5F5F5", "#8D4F5E73", 5, linear70);
					_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1DF5F5F5", "#8D4F5E73", 5, linear73);
					linear75.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
					linear72.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
					textview28.setTextColor(0xFF000000);
					textview31.setTextColor(0xFF000000);
					textview35.setTextColor(0xFF000000);
					textview36.setTextColor(0xFF000000);
					textview32.setTextColor(0xFF000000);
					textview33.setTextColor(0xFF000000);
				}
				else {
					// Stores "false", which every theme check treats as the dark palette, the same
					// as a missing value.
					modePrefs.edit().putString("night", "false").commit();
					switch1.setChecked(false);
					vscroll1.setBackgroundColor(0xFF212121);
					textview13.setTextColor(0xFFFFFFFF);
					textview5.setTextColor(0xFFFFFFFF);
					textview10.setTextColor(0xFFFFFFFF);
					textview4.setTextColor(0xFFFFFFFF);
					thanksText.setTextColor(0xFFFFFFFF);
					textview3.setTextColor(0xFFFFFFFF);
					brightModeLabel.setTextColor(0xFFFFFFFF);
					colorLabel.setTextColor(0xFFFFFFFF);
					supportLabel.setTextColor(0xFFFFFFFF);
					shareLabel.setTextColor(0xFFFFFFFF);
					contactAccountsText.setTextColor(0xFFFFFFFF);
					textview26.setTextColor(0xFFFFFFFF);
					rowThree.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
					rowTwo.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
					rowFour.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
					rowFive.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
					// Dark cards use fill "#1D719599" with the same stroke color and width as the
					// light branch, so only the fill changes between themes.
					_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1D719599", "#8D4F5E73", 5, cardFirst);
					_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1D719599", "#8D4F5E73", 5, cardThird);
					_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1D719599", "#8D4F5E73", 5, cardSecond);
					_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1D719599", "#8D4F5E73", 5, linear56);
					boxEight.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
					changeLanguageText.setTextColor(0xFFFFFFFF);
					rowEight.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
					_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1D719599", "#8D4F5E73", 5, cardFifth);
					textview1.setTextColor(0xFFFFFFFF);
					textview27.setTextColor(0xFFFFFFFF);
					_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1D719599", "#8D4F5E73", 5, linear68);
					_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1D719599", "#8D4F5E73", 5, linear70);
					_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1D719599", "#8D4F5E73", 5, linear73);
					rowSix.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
					linear72.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
					linear75.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
					textview28.setTextColor(0xFFFFFFFF);
					textview31.setTextColor(0xFFFFFFFF);
					textview35.setTextColor(0xFFFFFFFF);
					textview36.setTextColor(0xFFFFFFFF);
					textview32.setTextColor(0xFFFFFFFF);
					textview33.setTextColor(0xFFFFFFFF);
				}
			}
		});
		// Each swatch commits its code before calling _favoritos and _color, because both read
		// colorPrefs when they run. The two calls touch different views, so their order doesn't
		// change the result. That is why the green swatch can call them the other way round.
		colorOptionOrange.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				colorPrefs.edit().putString("color", "2").commit();
				_favoritos();
				_color();
			}
		});
		colorOptionCyan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				colorPrefs.edit().putString("color", "1").commit();
				_favoritos();
				_color();
			}
		});
		colorOptionPurple.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				colorPrefs.edit().putString("color", "3").commit();
				_favoritos();
				_color();
			}
		});
		colorOptionGreen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				colorPrefs.edit().putString("color", "4").commit();
				_color();
				_favoritos();
			}
		});
		colorOptionRed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				colorPrefs.edit().putString("color", "5").commit();
				_favoritos();
				_color();
			}
		});
		// Opens IopisActivity with a fade and leaves this screen on the stack.
		linear4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
					Intent i = new Intent(ProgramActivity.this, IopisActivity.class);
				startActivity(i);
				Animatoo.animateFade(ProgramActivity.this);
			}
		});
		linear5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// shares the installed APK file of this app
				packageName = "com.brivadex.example";
				// Stays empty if the lookup below throws. In that case only the toast reports the
				// failure.
				String sourcefolder = "";
				// publicSourceDir is the path of the installed package file that other apps can
				// read. GET_ACTIVITIES only adds activity info, which isn't used here.
				try { sourcefolder = getPackageManager().getPackageInfo(packageName , PackageManager.GET_ACTIVITIES).applicationInfo.publicSourceDir;}catch ( Exception e) {Toast.makeText(getApplicationContext(), "An error occurred", Toast.LENGTH_LONG).show();}
				
				// an empty VM policy lets a file:// URI be passed to other apps
				StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(); StrictMode.setVmPolicy(builder.build());
				
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("*/*");
				share.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(new File(sourcefolder)));
				// createChooser always shows the picker, using the given title, instead of opening
				// a remembered default app.
				startActivity(Intent.createChooser(share, "شارك تطبيق NOVAمع الاصدقاء"));
			}
		});
		// Opens the social links popup from the bottom of the screen.
		linear6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_ttoa();
			}
		});
	}
	
	/**
	 * Runs once from onCreate. It paints the fixed shapes and swatches, then applies the stored
	 * accent, theme, font and language, hides scrollbars, and finally makes the status bar
	 * transparent over the content.
	 */
	private void initializeLogic() {
		// This flag only lasts until the setSystemUiVisibility call further down, which replaces
		// the whole flag set.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(0xFFFFFFFF);
		// Fill and stroke are the same color and the stroke width is 0, so these shapes show only
		// a fill with 10 dp corners.
		_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#8D4F5E73", "#8D4F5E73", 0, shapeTwo);
		_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#8D4F5E73", "#8D4F5E73", 0, shapeFour);
		_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#8D4F5E73", "#8D4F5E73", 0, shapeOne);
		// Each swatch shows the color its listener stores: this one stores "2", cyan stores "1",
		// purple "3", green "4" and red "5". The red swatch is painted further down. The
		// radius is 50 raw pixels.
		colorOptionOrange.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(50, 0xFFFF6F00));
		colorOptionCyan.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(50, 0xFF00BCD4));
		colorOptionPurple.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(50, 0xFF673AB7));
		colorOptionGreen.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(50, 0xFF4CAF50));
		// Tints icons and textview30 from the stored accent. _modee never touches those views, so
		// these two painters don't overwrite each other.
		_color();
		// If the stored theme differs from the switch's layout state, setChecked inside _modee
		// fires the listener from initialize. That listener commits the same value again and
		// repaints before _modee continues.
		_modee();
		// Applies "fonts/tq1.ttf" to the views in this window as they are now. Popups inflated
		// later live in their own windows and aren't walked, so they keep the default font.
		_changeActivityFont("tq1");
		// Sets the texts for the stored language. An empty value gives the "ar" texts.
		_language();
		_removeScollBar(vscroll1);
		// The red swatch stores code "5". Its radius of 50 raw pixels matches the other swatches.
		colorOptionRed.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(50, 0xFFF44336));
		// Paints the header box with a fixed gray 0xFF757575 and a 50 pixel radius, whatever the
		// theme or accent.
		headerBox.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(50, 0xFF757575));
		
		// This replaces every earlier flag, which drops LIGHT_STATUS_BAR from the top of the
		// method. LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content draw under the status bar.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		final Window w = getWindow(); 
		// setStatusBarColor only takes effect once translucent status is cleared and the window
		// draws the system bar backgrounds, so both flag changes must come before the color.
		w.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// "#00000000" has alpha 0, so the bar is fully transparent and the content drawn under it
		// shows through. This overrides the white set earlier.
		w.setStatusBarColor(Color.parseColor("#00000000"));
		
		_removeScollBar(hscroll2);
	}
	
	@Override
	public void onBackPressed() {
		Intent i = new Intent(ProgramActivity.this, ChannelsActivity.class);
		startActivity(i);
		Animatoo.animateFade(ProgramActivity.this);
	}
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Walks the view tree from v down. Groups are recursed into, and leaf text views get the
	 * typeface from fontName. The asset is loaded again at every level of the recursion. Any
	 * exception is swallowed, so a font that can't be loaded leaves that subtree unchanged and
	 * doesn't crash the screen.
	 */
	private void overrideFonts(final Context context, final View v) {
		try {
			Typeface font = Typeface.createFromAsset(getAssets(), fontName);
			// A ViewGroup is never also a TextView, so handling groups first loses no text views.
			// Only leaves reach the typeface branches.
			if ((v instanceof ViewGroup)) {
				ViewGroup vg = (ViewGroup)v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(context, child);
				}
			} else {
				if ((v instanceof TextView)) {
					((TextView)v).setTypeface(font);
				} else {
					if ((v instanceof EditText)) {
						((EditText)v).setTypeface(font);
					} else {
						if ((v instanceof Button)) {
							((Button)v).setTypeface(font);
						}
					}
				}
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * SRC_IN keeps the drawable's alpha and replaces its color, so a white or black glyph both
	 * become _colorCode. The ImageView must already hold a drawable. The string must be in a form
	 * Color.parseColor accepts, such as "#RRGGBB".
	 */
	public void _Add(final String _colorCode, final ImageView _image) {
		_image.getDrawable().setColorFilter(Color.parseColor(_colorCode), PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * setClipToOutline uses the background's outline, so a rounded background drawable clips the
	 * image itself to those corners. The radius is cast to int, so 12.7 becomes 12 pixels.
	 */
	public void _ImgRound(final ImageView _image, final double _radius) {
		 GradientDrawable gd= new GradientDrawable();
		       gd.setColor(android.R.color.transparent);
		       gd.setCornerRadius((int)_radius);
		       _image.setClipToOutline(true) ;
		       _image.setBackground(gd) ;
	}
	
	
	/**
	 * Builds the language picker each time it is called. It reads the three buttons from
	 * R.layout.popup, shows the popup under imageview31, and then colors its box and texts by the
	 * stored theme. Each button stores its code, refreshes the texts and dismisses the popup.
	 */
	public void _Popup() {
		
		View view = getLayoutInflater().inflate(R.layout.popup, null);
		// The popup sizes itself to its content. The last argument makes it focusable, so it takes
		// input focus while shown.
		final PopupWindow popup = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
		
		LinearLayout arabicButton = (LinearLayout)view.findViewById(R.id.b1);
		LinearLayout englishButton = (LinearLayout)view.findViewById(R.id.b2);
		LinearLayout kurdishButton = (LinearLayout)view.findViewById(R.id.b3);
		LinearLayout banner = (LinearLayout)view.findViewById(R.id.bb);
		TextView firstText = (TextView)view.findViewById(R.id.t1);
		TextView secondText = (TextView)view.findViewById(R.id.t2);
		TextView thirdText = (TextView)view.findViewById(R.id.t3);
		LinearLayout bg = (LinearLayout)view.findViewById(R.id.bg);
		
		arabicButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The code is committed before _language runs because _language reads it back from
				// languagePrefs.
				languagePrefs.edit().putString("language", "ar").commit();
				textview26.setText("العربية ");
				// _language also sets textview26 from the stored code, so its text wins over the
				// setText just above. For "en" the label ends as "English " with a trailing space.
				_language();
				popup.dismiss();
			}
		});
		
		englishButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				languagePrefs.edit().putString("language", "en").commit();
				textview26.setText("English");
				_language();
				popup.dismiss();
			}
		});
		
		kurdishButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				textview26.setText("الكرديه");
				languagePrefs.edit().putString("language", "kr").commit();
				_language();
				popup.dismiss();
			}
		});
		
		popup.setAnimationStyle(android.R.style.Animation_Dialog);
		
		// Anchored below imageview31 with no x or y offset, so the popup opens under the language
		// row's icon.
		popup.showAsDropDown(imageview31, 0, 0);
		popup.setBackgroundDrawable(new BitmapDrawable());
		
			// Same test as the screen: "true" gives a white box with black text, and anything
			// else, empty included, gives the "#0F172A" box with white text.
			if (modePrefs.getString("night", "").equals("true")) {
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#FFFFFF", "#8D4F5E73", 3, bg);
			firstText.setTextColor(0xFF000000);
			secondText.setTextColor(0xFF000000);
			thirdText.setTextColor(0xFF000000);
		}
		else {
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#0F172A", "#8D4F5E73", 3, bg);
			firstText.setTextColor(0xFFFFFFFF);
			secondText.setTextColor(0xFFFFFFFF);
			thirdText.setTextColor(0xFFFFFFFF);
		}
	}
	
	
	/**
	 * Applies a flat fill and a single radius to all corners. The elevation is in raw pixels, and
	 * the shadow follows the background's rounded outline. An invalid color string makes
	 * parseColor throw before anything is changed.
	 */
	public void _SetCornerRadius(final View _view, final double _radius, final double _elevation, final String _color) {
		GradientDrawable gd= new GradientDrawable();
		       gd.setColor(android.graphics.Color.parseColor(_color));
		       gd.setCornerRadius((float)_radius);
		      
		       _view.setElevation((float)_elevation);
		       _view.setBackground(gd);
	}
	
	
	/**
	 * Builds the asset path under "fonts/" with a ".ttf" suffix and applies it to the decor view's
	 * tree. For "tq1" this gives "fonts/tq1.ttf". Only views that exist at the time of the call
	 * are changed.
	 */
	public void _changeActivityFont(final String _fontname) {
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(this,getWindow().getDecorView());
	}
	
	
	/**
	 * The pivot is relative to the view itself, so the view grows from 90% to full size around
	 * 50% of its width and 70% of its height. setFillAfter keeps the final scale once the 300 ms
	 * run ends.
	 */
	public void _clickAnimation(final View _ty) {
				ScaleAnimation  scale_in = new ScaleAnimation (0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				
				scale_in.setDuration(300);
				scale_in.setFillAfter(true);
				_ty.startAnimation(scale_in);
	}
	
	
	/**
	 * Five separate ifs, at most one of which matches. An empty value takes the first branch, the
	 * same as "1". A code outside "1" to "5" matches none, so the icons keep whatever tint they
	 * had. MULTIPLY multiplies each channel: a white pixel under 0xFF00BCD4 becomes 00 BC D4, and
	 * a black pixel stays black.
	 */
	public void _color() {
		if (colorPrefs.getString("color", "").equals("1") || colorPrefs.getString("color", "").equals("")) {
			textview30.setTextColor(0xFF00BCD4);
			iconTwo.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			iconThree.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			iconFour.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			iconFive.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			iconSix.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			iconNine.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			imageview2.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			imageview3.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			imageview4.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			imageview31.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			imageview15.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			imageview32.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			imageview34.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			imageview33.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			imageview35.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			imageview36.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
		}
		// Code "2", set by the orange swatch, tints the same icon set and textview30 with
		// 0xFFFF6F00.
		if (colorPrefs.getString("color", "").equals("2")) {
			iconTwo.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			iconThree.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			iconFour.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			iconFive.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			iconSix.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			iconNine.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			textview30.setTextColor(0xFFFF6F00);
			imageview2.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			imageview3.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			imageview4.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			imageview31.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			imageview15.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			imageview32.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			imageview34.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			imageview33.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			imageview35.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			imageview36.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
		}
		if (colorPrefs.getString("color", "").equals("3")) {
			iconTwo.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			iconThree.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			iconFour.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			iconFive.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			iconSix.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			iconNine.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			imageview2.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			imageview3.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			imageview4.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			imageview31.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			imageview15.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			textview30.setTextColor(0xFF673AB7);
			imageview32.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			imageview34.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			imageview33.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			imageview35.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			imageview36.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
		}
		if (colorPrefs.getString("color", "").equals("4")) {
			iconTwo.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			iconThree.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			iconFour.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			iconFive.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			iconSix.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			iconNine.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			imageview2.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			imageview3.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			imageview4.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			imageview31.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			textview30.setTextColor(0xFF4CAF50);
			imageview15.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			imageview32.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			imageview34.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			imageview33.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			imageview35.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			imageview36.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
		}
		if (colorPrefs.getString("color", "").equals("5")) {
			textview30.setTextColor(0xFFF44336);
			iconTwo.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			iconThree.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			iconFour.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			iconFive.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			iconSix.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			iconNine.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			imageview2.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			imageview3.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			imageview4.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			imageview31.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			imageview15.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			imageview32.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			imageview34.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			imageview33.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			imageview35.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			imageview36.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
		}
	}
	
	
	/**
	 * Registers a notification channel with id "id 1" at default importance on Android 8.0 (API
	 * 26) and above. Older versions have no channels, so nothing is done there. Creating a channel
	 * whose id already exists doesn't make a second channel, so repeated calls are harmless.
	 */
	public void _creat() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel("id 1", "Channel name 1",NotificationManager.IMPORTANCE_DEFAULT);
			channel.setDescription("Notification channel");
			NotificationManager notificationManager = getSystemService(NotificationManager.class);
			notificationManager.createNotificationChannel(channel);
		}
	}
	
	
	/**
	 * Shows a small popup at the top after a color change. It builds a new view each call, slides
	 * the banner in with the shared animator, and fills its background with the stored accent. The
	 * three rows are painted for the stored theme and the title and message set for the stored
	 * language. It reads colorPrefs, so it must run after the swatch's commit.
	 */
	public void _favoritos() {
		View view = getLayoutInflater().inflate(R.layout.eroo, null);
		final PopupWindow popup = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
		
		// Gravity.TOP with zero offsets places the popup at the top center of the screen.
		popup.showAtLocation(view, Gravity.TOP, 0, 0);
		
		LinearLayout background = (LinearLayout)view.findViewById(R.id.bg);
		LinearLayout banner = (LinearLayout)view.findViewById(R.id.bb);
		LinearLayout firstRow = (LinearLayout)view.findViewById(R.id.l1);
		LinearLayout middleRow = (LinearLayout)view.findViewById(R.id.l2);
		LinearLayout lastRow = (LinearLayout)view.findViewById(R.id.l3);
		ImageView leadingIcon = (ImageView)view.findViewById(R.id.g1);
		ImageView trailingIcon = (ImageView)view.findViewById(R.id.g2);
		TextView titleText = (TextView)view.findViewById(R.id.t1);
		TextView messageText = (TextView)view.findViewById(R.id.t2);
		
		titleAnimator.setTarget(banner);
		titleAnimator.setPropertyName("translationY");
		// translationY goes from -500 pixels to 0, so the banner slides down into place over 300
		// ms.
		titleAnimator.setFloatValues(-500, 0);
		titleAnimator.setDuration(300);
		titleAnimator.start();
		// Makes the banner white with a 100 pixel radius and 100 pixels of elevation, so it floats
		// above the row strip.
		_SetCornerRadius(banner, 100, 100, "#FFFFFF");
		
		// Fills the background with the same five accents as _color. An empty code counts as "1",
		// and an unknown code leaves the layout's own background.
		if (colorPrefs.getString("color", "").equals("1") || colorPrefs.getString("color", "").equals("")) {
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#00BCD4", "#8D4F5E73", 5, background);
		}
		if (colorPrefs.getString("color", "").equals("2")) {
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#FF6F00", "#8D4F5E73", 5, background);
		}
		if (colorPrefs.getString("color", "").equals("3")) {
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#673AB7", "#8D4F5E73", 5, background);
		}
		if (colorPrefs.getString("color", "").equals("4")) {
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#4CAF50", "#8D4F5E73", 5, background);
		}
		if (colorPrefs.getString("color", "").equals("5")) {
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#F44336", "#8D4F5E73", 5, background);
		}
		if (!modePrefs.getString("night", "").equals("true")) {
			// The corners run topLeft, topRight, bottomRight, bottomLeft. (10,0,0,10) rounds only
			// the left side of the first row, the middle row stays square, and (0,10,10,0) rounds
			// only the right side of the last row. Together the three rows look like one strip
			// with rounded ends.
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 0), SketchwareUtil.getDip(getApplicationContext(), 0), SketchwareUtil.getDip(getApplicationContext(), 10), "#0F172A", "#8D4F5E73", 0, firstRow);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 0), SketchwareUtil.getDip(getApplicationContext(), 0), SketchwareUtil.getDip(getApplicationContext(), 0), SketchwareUtil.getDip(getApplicationContext(), 0), "#0F172A", "#8D4F5E73", 0, middleRow);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 0), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 0), "#0F172A", "#8D4F5E73", 0, lastRow);
			// When the theme isn't "true", empty included, the rows are dark "#0F172A" with white
			// icon tint and title. The else branch swaps these to white rows with dark tint and
			// text.
			trailingIcon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
			titleText.setTextColor(0xFFFFFFFF);
		}
		else {
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 0), SketchwareUtil.getDip(getApplicationContext(), 0), SketchwareUtil.getDip(getApplicationContext(), 10), "#FFFFFF", "#8D4F5E73", 0, firstRow);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 0), SketchwareUtil.getDip(getApplicationContext(), 0), SketchwareUtil.getDip(getApplicationContext(), 0), SketchwareUtil.getDip(getApplicationContext(), 0), "#FFFFFF", "#8D4F5E73", 0, middleRow);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 0), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 0), "#FFFFFF", "#8D4F5E73", 0, lastRow);
			trailingIcon.setColorFilter(0xFF0F172A, PorterDuff.Mode.MULTIPLY);
			titleText.setTextColor(0xFF0F172A);
		}
		// An empty language gives the "ar" texts. A code other than "ar", "en" or "kr" matches no
		// branch and leaves the layout's texts.
		if (languagePrefs.getString("language", "").equals("ar") || languagePrefs.getString("language", "").equals("")) {
			titleText.setText("تم تغيير اللون ");
			messageText.setText("تم تغيير لون التطبيق بنجاح ");
		}
		if (languagePrefs.getString("language", "").equals("en")) {
			titleText.setText("The color has been changed. ");
			messageText.setText("The application color has been changed successfully. ");
		}
		if (languagePrefs.getString("language", "").equals("kr")) {
			titleText.setText("ڕەنگەکەی گۆڕاوە. ");
			messageText.setText("ڕەنگی بەرنامەکە بە سەرکەوتووی گۆڕاوە. ");
		}
	}
	
	
	/**
	 * Sets every translated label from the stored code using three separate ifs. An empty value is
	 * handled the same as "ar". An unknown code matches nothing, so the texts from the previous
	 * call, or from the layout, stay. Called from initializeLogic and from each language button
	 * after its commit.
	 */
	public void _language() {
		if (languagePrefs.getString("language", "").equals("ar") || languagePrefs.getString("language", "").equals("")) {
			brightModeLabel.setText("الوضع المضيء ");
			colorLabel.setText("لون التمييز");
			supportLabel.setText("الدعم");
			shareLabel.setText("شارك التطبيق  ");
			contactAccountsText.setText(" حساباتنا للتواصل ");
			changeLanguageText.setText("تغيير لغة التطبيق ");
			appearanceDescriptionText.setText(" تغيير مظهر التطبيق للوضع");
			colorDescriptionText.setText("اختر اللون المفضل للتطبيق ");
			contactSupportText.setText("تواصل مع الدعم ");
			shareDescriptionText.setText("يمكنك مشارك التطبيق  ");
			socialMediaText.setText(" حساباتنا للتواصل عبر الوسائل الاجتماعي ");
			languageDescriptionText.setText("اختر لغة التطبيق المفضل لديك");
			textview28.setText("المفضلة ");
			textview29.setText("عرض القنوات المفضلة لديك");
			textview30.setText("عرض المفضلة ");
			textview26.setText("العربية ");
			thanksText.setText("شكراً لختيارك منصه NOVA ");
			textview31.setText(" مرحبا بك في عالم الرياضة والترفيه ");
			textview27.setText(" المفضلات ");
			textview1.setText("الإعدادات ");
			textview10.setText("الإعدادات ");
			textview13.setText("تغيير الوضع ");
			textview5.setText("تواصل ");
			textview4.setText("الإصدار ");
			textview32.setText("إرسال الى الشاشة ");
			textview33.setText("عرض التطبيق على الشاشة ");
			textview34.setText("يمكن عرض التطبيق على شاشة عبر  web video cast");
			textview35.setText("مشغل فديو");
			textview36.setText(" تشغل الروابط الخارجية ");
			textview37.setText("يمكنك تشغيل الروابط الخارجية للقنوات او الفيديو ");
		}
		// The "en" branch sets the same set of views as the "ar" branch, so switching language
		// never leaves a label in the old language.
		if (languagePrefs.getString("language", "").equals("en")) {
			brightModeLabel.setText("Bright mode");
			colorLabel.setText("highlight color");
			supportLabel.setText("Support");
			shareLabel.setText("Share the app  ");
			contactAccountsText.setText(" Our communication accounts ");
			changeLanguageText.setText("Change the application language ");
			appearanceDescriptionText.setText(" Change the appearance of the application to the mode");
			colorDescriptionText.setText("Choose your preferred color for the application");
			contactSupportText.setText("Contact support");
			shareDescriptionText.setText("You can share the app");
			socialMediaText.setText(" Our social media accounts");
			languageDescriptionText.setText("Choose the language of your favorite application");
			textview28.setText("Favorites ");
			textview29.setText("View your favorite channels");
			textview30.setText("Show Favorites");
			textview26.setText("English ");
			thanksText.setText("Thank you for choosing the NOVA platform ");
			textview31.setText(" Welcome to the world of sports and entertainment");
			textview27.setText(" Favorites");
			textview1.setText("Settings");
			textview10.setText("Settings");
			textview13.setText("Change status ");
			textview5.setText("communication ");
			textview4.setText("Version");
			textview32.setText("Send to screen ");
			textview33.setText("Display the application on the screen ");
			textview34.setText("The application can be viewed on a screen via  web video cast");
			textview35.setText("video player");
			textview36.setText("External links are active. ");
			textview37.setText("You can play external links to channels or videos.");
		}
		if (languagePrefs.getString("language", "").equals("kr")) {
			textview4.setText("ئازادکردن ");
			brightModeLabel.setText("دۆخی ڕووناک");
			colorLabel.setText("ڕەنگی تیشک بخەرە سەر");
			supportLabel.setText("پشتیوانی");
			shareLabel.setText("ئەپەکە شەیر بکە");
			contactAccountsText.setText(" ئەکاونتی پەیوەندیکردنمان");
			changeLanguageText.setText("زمانی بەرنامەکە بگۆڕە ");
			appearanceDescriptionText.setText(" گۆڕینی شێوەی بەرنامەکە بۆ دۆخەکە");
			colorDescriptionText.setText("ڕەنگی دڵخوازت بۆ بەرنامەکە هەڵبژێرە ");
			contactSupportText.setText("پەیوەندی بە پشتگیرییەوە بکە");
			shareDescriptionText.setText("دەتوانن ئەپەکە شەیر بکەن");
			socialMediaText.setText(" ئەکاونتەکانی سۆشیال میدیامان ");
			languageDescriptionText.setText("زمانی ئەپڵیکەیشنی دڵخوازت هەڵبژێرە");
			textview28.setText("دڵخوازەکان ");
			textview29.setText("بینینی کەناڵە دڵخوازەکانت");
			textview30.setText("نیشاندانی دڵخوازەکان");
			textview26.setText("الكرديه");
			thanksText.setText("سوپاس بۆ هەڵبژاردنی پلاتفۆرمی NOVA");
			textview31.setText(" بەخێربێن بۆ جیهانی وەرزش و کات بەسەربردن");
			textview27.setText(" دڵخوازەکان");
			textview1.setText("ڕێکخستنەکان");
			textview10.setText("ڕێکخستنەکان");
			textview13.setText("گۆڕینی دۆخ");
			textview5.setText("پەیوەندیکردن ");
			textview32.setText("بنێرە بۆ شاشە");
			textview33.setText("بەرنامەکە لەسەر شاشەکە پیشان بدە");
			textview34.setText("دەتوانرێت بەرنامەکە لە ڕێگەی وێب ڤیدیۆ کاستەوە لەسەر شاشەیەک پیشان بدرێت.");
			textview35.setText("ڤیدیۆ پلەیەر");
			textview36.setText(" بەستەری دەرەکی چالاکن.");
			textview37.setText("دەتوانیت لینکی دەرەکی بۆ کەناڵەکان یان ڤیدیۆکان لێبدەیت.");
		}
	}
	
	
	/**
	 * Applies the stored theme without writing it. "true" gives white background, black text and
	 * light 0xFFE0EBF3 rows, and anything else gives the dark palette. It starts with setChecked
	 * so the switch matches the stored value.
	 */
	public void _modee() {
		if (modePrefs.getString("night", "").equals("true")) {
			// If the switch was unchecked, this fires the listener registered in initialize. That
			// listener commits "night" = "true" again and repaints the same views before this
			// method continues.
			switch1.setChecked(true);
			vscroll1.setBackgroundColor(0xFFFFFFFF);
			textview13.setTextColor(0xFF000000);
			textview5.setTextColor(0xFF000000);
			textview10.setTextColor(0xFF000000);
			textview4.setTextColor(0xFF000000);
			thanksText.setTextColor(0xFF000000);
			textview3.setTextColor(0xFF000000);
			brightModeLabel.setTextColor(0xFF000000);
			colorLabel.setTextColor(0xFF000000);
			supportLabel.setTextColor(0xFF000000);
			shareLabel.setTextColor(0xFF000000);
			contactAccountsText.setTextColor(0xFF000000);
			rowThree.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
			rowTwo.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
			rowFour.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
			rowFive.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
			rowSix.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1DF5F5F5", "#8D4F5E73", 5, cardFirst);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1DF5F5F5", "#8D4F5E73", 5, cardThird);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1DF5F5F5", "#8D4F5E73", 5, cardSecond);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1DF5F5F5", "#8D4F5E73", 5, cardFifth);
			changeLanguageText.setTextColor(0xFF000000);
			textview1.setTextColor(0xFF000000);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1DF5F5F5", "#8D4F5E73", 5, linear56);
			rowEight.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
			textview26.setTextColor(0xFF000000);
			textview31.setTextColor(0xFF000000);
			textview28.setTextColor(0xFF000000);
			textview27.setTextColor(0xFF000000);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1DF5F5F5", "#8D4F5E73", 5, linear68);
			boxEight.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
			linear72.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1DF5F5F5", "#8D4F5E73", 5, linear70);
			linear75.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFFE0EBF3));
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1DF5F5F5", "#8D4F5E73", 5, linear73);
			textview35.setTextColor(0xFF000000);
			textview36.setTextColor(0xFF000000);
			textview32.setTextColor(0xFF000000);
			textview33.setTextColor(0xFF000000);
		}
		else {
			// Also runs when "night" is empty, so a first launch shows the dark palette with the
			// switch off.
			switch1.setChecked(false);
			vscroll1.setBackgroundColor(0xFF212121);
			textview13.setTextColor(0xFFFFFFFF);
			textview5.setTextColor(0xFFFFFFFF);
			textview10.setTextColor(0xFFFFFFFF);
			textview4.setTextColor(0xFFFFFFFF);
			thanksText.setTextColor(0xFFFFFFFF);
			textview3.setTextColor(0xFFFFFFFF);
			brightModeLabel.setTextColor(0xFFFFFFFF);
			colorLabel.setTextColor(0xFFFFFFFF);
			supportLabel.setTextColor(0xFFFFFFFF);
			shareLabel.setTextColor(0xFFFFFFFF);
			contactAccountsText.setTextColor(0xFFFFFFFF);
			rowThree.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
			rowTwo.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
			rowFour.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
			rowFive.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
			rowSix.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1D719599", "#8D4F5E73", 5, cardFirst);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1D719599", "#8D4F5E73", 5, cardThird);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1D719599", "#8D4F5E73", 5, cardSecond);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1D719599", "#8D4F5E73", 5, cardFifth);
			textview26.setTextColor(0xFFFFFFFF);
			textview1.setTextColor(0xFFFFFFFF);
			boxEight.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1D719599", "#8D4F5E73", 5, linear56);
			changeLanguageText.setTextColor(0xFFFFFFFF);
			textview31.setTextColor(0xFFFFFFFF);
			textview27.setTextColor(0xFFFFFFFF);
			textview28.setTextColor(0xFFFFFFFF);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1D719599", "#8D4F5E73", 5, linear68);
			rowEight.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
			linear72.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
			linear75.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(40, 0xFF16425F));
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1D719599", "#8D4F5E73", 5, linear70);
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#1D719599", "#8D4F5E73", 5, linear73);
			textview32.setTextColor(0xFFFFFFFF);
			textview33.setTextColor(0xFFFFFFFF);
			textview35.setTextColor(0xFFFFFFFF);
			textview36.setTextColor(0xFFFFFFFF);
		}
	}
	
	
	public void _pop() {
		if (logPrefs.getString("log", "").equals("ar") || logPrefs.getString("log", "").equals("")) {
		}
		if (logPrefs.getString("log", "").equals("en")) {
		}
		if (logPrefs.getString("log", "").equals("en2")) {
		}
	}
	
	
	/**
	 * Hides both scrollbar indicators, so the same helper works for the vertical and the
	 * horizontal scroll view. Scrolling itself isn't affected.
	 */
	public void _removeScollBar(final View _ee) {
		_ee.setVerticalScrollBarEnabled(false);
		_ee.setHorizontalScrollBarEnabled(false);
	}
	
	
	/**
	 * Builds a rounded rectangle with its own radius for each corner, a fill and a stroke, and
	 * sets it as the view's background. Colors go through Color.parseColor, so both "#RRGGBB" and
	 * "#AARRGGBB" work, and a bad string throws before the background changes. The stroke width is
	 * cast to int pixels, so 5.0 draws a 5 pixel border.
	 */
	public void _shape(final double _topLeft, final double _topRight, final double _bottomRight, final double _bottomLeft, final String _color, final String _strokeColor, final double _strokeWidth, final View _view) {
		GradientDrawable gt= new GradientDrawable();
		gt.setShape(GradientDrawable.RECTANGLE);
		// GradientDrawable takes eight values, an x and a y radius for each corner, clockwise from
		// top-left. Each corner repeats its value so the curves stay circular. For example,
		// (10,0,0,10) gives {10,10,0,0,0,0,10,10}.
		float[] pt= new float[]{(float)_topLeft, (float)_topLeft,
						    (float)_topRight, (float)_topRight,
					            (float)_bottomRight, (float)_bottomRight,
						    (float)_bottomLeft, (float)_bottomLeft};
		gt.setCornerRadii(pt);
		gt.setColor(Color.parseColor(_color));
		gt.setStroke((int)_strokeWidth, Color.parseColor(_strokeColor));
		_view.setBackground(gt);
	}
	
	
	/**
	 * Shows the social links popup at the bottom of the screen. Its background slides up with the
	 * shared animator. Its three buttons open web pages with linkIntent, and its box, texts and
	 * icons are painted from the stored theme and accent when it opens.
	 */
	public void _ttoa() {
		View view = getLayoutInflater().inflate(R.layout.toa, null);
		
		final PopupWindow popup = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
		
		LinearLayout background = (LinearLayout)view.findViewById(R.id.bg);
		LinearLayout banner = (LinearLayout)view.findViewById(R.id.bb);
		TextView firstText = (TextView)view.findViewById(R.id.t1);
		TextView secondText = (TextView)view.findViewById(R.id.t2);
		TextView thirdText = (TextView)view.findViewById(R.id.t3);
		LinearLayout facebookButton = (LinearLayout)view.findViewById(R.id.b1);
		LinearLayout youtubeButton = (LinearLayout)view.findViewById(R.id.b2);
		LinearLayout telegramButton = (LinearLayout)view.findViewById(R.id.b3);
		ImageView firstIcon = (ImageView)view.findViewById(R.id.i1);
		ImageView secondIcon = (ImageView)view.findViewById(R.id.i2);
		ImageView thirdIcon = (ImageView)view.findViewById(R.id.i3);
		
		// Gravity.BOTTOM with zero offsets places the popup at the bottom center of the screen.
		popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		
		titleAnimator.setTarget(background);
		titleAnimator.setPropertyName("translationY");
		// translationY goes from 500 pixels below to 0, so the box rises into place over 300 ms.
		// This is the opposite direction to the banner in _favoritos.
		titleAnimator.setFloatValues(500, 0);
		titleAnimator.setDuration(300);
		titleAnimator.start();
		
		// linkIntent is a field shared by all three buttons. Each click sets the action and data
		// again before starting, so the last setData wins. With no chooser, startActivity throws
		// ActivityNotFoundException when no app can open the address.
		facebookButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linkIntent.setAction(Intent.ACTION_VIEW);
				linkIntent.setData(Uri.parse("https://www.facebook.com/share/example/"));
				startActivity(linkIntent);
			}
		});
		
		youtubeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linkIntent.setAction(Intent.ACTION_VIEW);
				linkIntent.setData(Uri.parse("https://youtube.com/@nova_example"));
				startActivity(linkIntent);
			}
		});
		
		telegramButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linkIntent.setAction(Intent.ACTION_VIEW);
				linkIntent.setData(Uri.parse("https://t.me/nova_example"));
				startActivity(linkIntent);
			}
		});
		
		// Same theme rule as the other popups: "true" gives a white box with black text, and
		// anything else a dark box with white text. The stroke is 8 pixels here, wider than the 3
		// used in _Popup.
		if (modePrefs.getString("night", "").equals("true")) {
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#FFFFFF", "#8D4F5E73", 8, background);
			firstText.setTextColor(0xFF000000);
			secondText.setTextColor(0xFF000000);
			thirdText.setTextColor(0xFF000000);
		}
		else {
			_shape(SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), SketchwareUtil.getDip(getApplicationContext(), 10), "#0F172A", "#8D4F5E73", 8, background);
			firstText.setTextColor(0xFFFFFFFF);
			secondText.setTextColor(0xFFFFFFFF);
			thirdText.setTextColor(0xFFFFFFFF);
		}
		// Tints the three icons with the same accent table as _color. An empty code counts as "1",
		// and an unknown code leaves the icons untinted.
		if (colorPrefs.getString("color", "").equals("1") || colorPrefs.getString("color", "").equals("")) {
			firstIcon.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			secondIcon.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
			thirdIcon.setColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY);
		}
		if (colorPrefs.getString("color", "").equals("2")) {
			firstIcon.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			secondIcon.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
			thirdIcon.setColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
		}
		if (colorPrefs.getString("color", "").equals("3")) {
			firstIcon.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			secondIcon.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
			thirdIcon.setColorFilter(0xFF673AB7, PorterDuff.Mode.MULTIPLY);
		}
		if (colorPrefs.getString("color", "").equals("4")) {
			firstIcon.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			secondIcon.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
			thirdIcon.setColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY);
		}
		if (colorPrefs.getString("color", "").equals("5")) {
			firstIcon.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			secondIcon.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
			thirdIcon.setColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY);
		}
	}
	
}
