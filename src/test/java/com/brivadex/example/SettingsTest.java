/*
 * Drives ProgramActivity, opened fresh before each test: the mode switch, accent swatches,
 * language picker, navigation rows and contact sheet. Each check reads back what the screen stored
 * in its preference files ("mode", "colorr", "data11") and what it repainted or started, so the
 * file names, keys and string values ("true", "4", "en") must stay what the other screens read.
 * Popups are found through Screens.popup, newest window first.
 */
package com.brivadex.example;

import static com.brivadex.example.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private ProgramActivity settings;

	@Before
	public void openTheSettings() {
		settings = open(ProgramActivity.class);
	}

	private SharedPreferences preferences(String name) {
		return settings.getSharedPreferences(name, Activity.MODE_PRIVATE);
	}

	private String text(int id) {
		return ((TextView) settings.findViewById(id)).getText().toString();
	}

	private int background(int id) {
		// Casts to ColorDrawable, so this fails if the background is set any other way than as a
		// plain colour.
		return ((ColorDrawable) settings.findViewById(id).getBackground()).getColor();
	}

	private static int fill(View view) {
		// Default colour of the shape's fill colour list.
		return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
	}

	@Test
	public void theSwitchStoresTheModeAndRepaints() {
		SwitchCompat modeSwitch = settings.findViewById(R.id.switch1);
		// Starts unchecked with the 0xFF212121 background since nothing is stored.
		assertFalse(modeSwitch.isChecked());
		assertEquals(0xFF212121, background(R.id.vscroll1));

		modeSwitch.performClick();
		// Stored as the string "true", not a boolean, and the repaint happens at once: white
		// background, black text; the second click restores both.
		assertEquals("true", preferences("mode").getString("night", ""));
		assertEquals(0xFFFFFFFF, background(R.id.vscroll1));
		assertEquals(0xFF000000, ((TextView) settings.findViewById(R.id.Dar)).getCurrentTextColor());

		modeSwitch.performClick();
		assertEquals("false", preferences("mode").getString("night", ""));
		assertEquals(0xFF212121, background(R.id.vscroll1));
		assertEquals(0xFFFFFFFF, ((TextView) settings.findViewById(R.id.Dar)).getCurrentTextColor());
	}

	@Test
	public void aSwatchStoresItsAccentAndShowsTheBanner() {
		settings.findViewById(R.id.m4).performClick();
		// Swatch m4 stores "4" and at once tints g2 and colours textview30 with the same
		// 0xFF4CAF50.
		assertEquals("4", preferences("colorr").getString("color", ""));
		assertEquals(new PorterDuffColorFilter(0xFF4CAF50, PorterDuff.Mode.MULTIPLY), ((ImageView) settings.findViewById(R.id.g2)).getColorFilter());
		assertEquals(0xFF4CAF50, ((TextView) settings.findViewById(R.id.textview30)).getCurrentTextColor());
		// The confirmation banner is a popup window, so it is found through popup, not the
		// activity's views.
		assertEquals("تم تغيير لون التطبيق بنجاح ", ((TextView) popup(R.id.t2)).getText().toString());

		settings.findViewById(R.id.switch1).performClick();
		settings.findViewById(R.id.m1).performClick();
		// With the mode switched on, the banner shows a white card and dark text, so its look
		// follows the mode as well as the swatch.
		assertEquals(0xFFFF6F00, fill(popup(R.id.bg)));
		assertEquals(0xFFFFFFFF, fill(popup(R.id.l1)));
		assertEquals(0xFF0F172A, ((TextView) popup(R.id.t1)).getCurrentTextColor());
	}

	@Test
	public void theLanguagePickerStoresTheLanguageAndRelabelsTheScreen() {
		assertEquals("الإعدادات ", text(R.id.textview1));
		settings.findViewById(R.id.linear56).performClick();
		// The picker is a popup; b2 stores "en" and b3 stores "kr", and each relabels the open
		// screen without restarting it.
		popup(R.id.b2).performClick();
		assertEquals("en", preferences("data11").getString("language", ""));
		assertEquals("Settings", text(R.id.textview1));
		assertEquals("Bright mode", text(R.id.Dar));
		assertEquals("English ", text(R.id.textview26));

		settings.findViewById(R.id.linear56).performClick();
		popup(R.id.b3).performClick();
		assertEquals("kr", preferences("data11").getString("language", ""));
		assertEquals("ڕێکخستنەکان", text(R.id.textview1));
	}

	@Test
	public void eachRowOpensItsScreen() throws Exception {
		// rows[i] must start screens[i].
		int[] rows = {R.id.linear68, R.id.linear73, R.id.linear4};
		Class<?>[] screens = {FavoriActivity.class, MainActivity.class, IopisActivity.class};
		for (int row = 0; row < rows.length; row++) {
			settings.findViewById(rows[row]).performClick();
			assertEquals(screens[row].getName(), next(settings).getComponent().getClassName());
		}

		settings.findViewById(R.id.linear70).performClick();
		// The cast row starts the platform cast-settings action.
		assertEquals("android.settings.CAST_SETTINGS", next(settings).getAction());
		// a device with no cast settings screen
		shadowOf(settings.getApplication()).checkActivities(true);
		settings.findViewById(R.id.linear70).performClick();
		assertEquals("An error occurred", ShadowToast.getTextOfLatestToast());
		// With activity checking on, startActivity throws ActivityNotFoundException when nothing
		// resolves, so the screen must catch it and show the toast; checking is switched off again
		// so later starts are not affected.
		shadowOf(settings.getApplication()).checkActivities(false);

		settings.findViewById(R.id.linear5).performClick();
		// The share row wraps an ACTION_SEND in a chooser; the inner intent streams the installed
		// package file, looked up by the hard-coded package name.
		Intent chooser = next(settings);
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		String installed = settings.getPackageManager().getPackageInfo("com.brivadex.example", 0).applicationInfo.publicSourceDir;
		assertEquals(Uri.fromFile(new File(installed)), share.getParcelableExtra(Intent.EXTRA_STREAM));

		settings.onBackPressed();
		// Back must start ChannelsActivity explicitly.
		assertEquals(ChannelsActivity.class.getName(), next(settings).getComponent().getClassName());
	}

	@Test
	public void theContactSheetOpensItsThreeAddresses() {
		int[] rows = {R.id.b1, R.id.b2, R.id.b3};
		// Index i pairs button rows[i] with addresses[i].
		String[] addresses = {"https://www.facebook.com/share/example/", "https://youtube.com/@nova_example", "https://t.me/nova_example"};
		for (int row = 0; row < rows.length; row++) {
			// The sheet is opened anew for each button, and popup searches newest windows first,
			// so every lookup hits the latest sheet.
			settings.findViewById(R.id.linear6).performClick();
			// 0xFF00BCD4 is the accent the screens use while no colour is stored.
			assertEquals(new PorterDuffColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY), ((ImageView) popup(R.id.i1)).getColorFilter());
			popup(rows[row]).performClick();
			Intent view = next(settings);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(addresses[row], view.getDataString());
		}
	}
}
