/*
 * Checks that list screens apply the stored mode, accent and language when they open, not only
 * when the settings screen changes them. store writes into the same preference files the settings
 * screen uses, and commit makes each value present before the next screen opens.
 */
package com.brivadex.example;

import static com.brivadex.example.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoredLookTest {

	private static void store(String file, String key, String value) {
		RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	@Test
	public void aListScreenOpensWithTheStoredModeAccentAndLanguage() throws Exception {
		database("arsp", entries(channel("a1", "Arab One")));
		// With nothing stored: default-language title, 0xFF212121 background, 0xFF00BCD4 accent.
		Activity unset = open(SssActivity.class);
		assertEquals("قنوات  العربية الرياضية ", ((TextView) unset.findViewById(R.id.textview4)).getText().toString());
		assertEquals(0xFF212121, ((ColorDrawable) unset.findViewById(R.id.livin2).getBackground()).getColor());
		assertEquals(new PorterDuffColorFilter(0xFF00BCD4, PorterDuff.Mode.MULTIPLY), ((ImageView) unset.findViewById(R.id.imageview1)).getColorFilter());

		// Keys and string values must match what ProgramActivity writes: "true", a swatch number,
		// a language code.
		store("mode", "night", "true");
		store("colorr", "color", "5");
		store("data11", "language", "en");
		// A new activity, so the values are read at creation; the earlier instance keeps its look.
		Activity stored = open(SssActivity.class);
		TextView title = stored.findViewById(R.id.textview4);
		assertEquals("Al Arabiya Sports Channels ", title.getText().toString());
		// Mode "true" turns the title and grid cell text dark and the background white, and colour
		// "5" gives 0xFFF44336 on imageview1.
		assertEquals(0xFF212121, title.getCurrentTextColor());
		assertEquals(0xFFFFFFFF, ((ColorDrawable) stored.findViewById(R.id.livin2).getBackground()).getColor());
		assertEquals(new PorterDuffColorFilter(0xFFF44336, PorterDuff.Mode.MULTIPLY), ((ImageView) stored.findViewById(R.id.imageview1)).getColorFilter());
		assertEquals(0xFF212121, ((TextView) cell(stored, R.id.gridview1, 0).findViewById(R.id.textview1)).getCurrentTextColor());

		// Only the accent changes, to "2"; mode and language stay stored, and both other list
		// screens must show 0xFFFF6F00.
		store("colorr", "color", "2");
		PorterDuffColorFilter orange = new PorterDuffColorFilter(0xFFFF6F00, PorterDuff.Mode.MULTIPLY);
		assertEquals(orange, ((ImageView) open(OrbaActivity.class).findViewById(R.id.imageview1)).getColorFilter());
		assertEquals(orange, ((ImageView) open(Bei1Activity.class).findViewById(R.id.imageview1)).getColorFilter());
	}
}
