/*
 * Follows the app from its launcher intent: that intent must name ChannelsActivity, whose fixed
 * rows must start their list screens and whose two grids must start category screens with extras
 * taken from the "bei" and "sc" nodes. It then opens the chosen category and checks that only the
 * "bei1" programmes with that package's id are listed.
 */
package com.brivadex.example;

import static com.brivadex.example.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void theLauncherOpensTheHomeScreenWhoseRowsAndCategoriesOpenTheirLists() throws Exception {
		// In "bei1" the "id" field ties a programme to a "bei" package: id 2 has Film 1 and Film
		// 2. The "sc" id is the string "9", which must reach the intent unchanged.
		database("bei", entries(with(channel("c1", "Sports Package"), "id", 1), with(channel("c2", "Movies Package"), "id", 2)),
				"bei1", entries(with(channel("p1", "Sport 1"), "id", 1), with(channel("p2", "Film 1"), "id", 2), with(channel("p3", "Film 2"), "id", 2)),
				"sc", entries(with(channel("d1", "Documentaries"), "id", "9")));
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(ChannelsActivity.class.getName(), launcher.getComponent().getClassName());
		ChannelsActivity home = open(ChannelsActivity.class, launcher);
		// Default-language label, since no language is stored in this test.
		assertEquals("الرياضة الأوروبية ", ((TextView) home.findViewById(R.id.europe)).getText().toString());

		// rows[i] must start lists[i]; next consumes each started intent, so every click is
		// checked on its own.
		int[] rows = {R.id.europe, R.id.arab, R.id.entertainment, R.id.favorites, R.id.settings};
		Class<?>[] lists = {OrbaActivity.class, SssActivity.class, TrfehActivity.class, FavoriActivity.class, ProgramActivity.class};
		for (int row = 0; row < rows.length; row++) {
			home.findViewById(rows[row]).performClick();
			assertEquals(lists[row].getName(), next(home).getComponent().getClassName());
		}

		// gridview2 lists the single "sc" entry.
		assertEquals(1, grid(home, R.id.gridview2).getAdapter().getCount());
		cell(home, R.id.gridview2, 0).findViewById(R.id.linear1).performClick();
		Intent category = next(home);
		assertEquals(Sha1Activity.class.getName(), category.getComponent().getClassName());
		assertEquals("9", category.getStringExtra("id"));

		// Keys sort c1 before c2, so cell 1 is Movies Package; its numeric id 2 must arrive as the
		// string "2".
		cell(home, R.id.gridview1, 1).findViewById(R.id.linear1).performClick();
		category = next(home);
		assertEquals(Bei1Activity.class.getName(), category.getComponent().getClassName());
		assertEquals("2", category.getStringExtra("id"));
		assertEquals("Movies Package", category.getStringExtra("lksd1"));
		Activity films = open(Bei1Activity.class, category);
		// Two of the three "bei1" entries carry id 2, so p1 (id 1) is left out and Film 2 lands in
		// cell 1.
		assertEquals(2, grid(films, R.id.gridview1).getAdapter().getCount());
		assertEquals("Film 2", ((TextView) cell(films, R.id.gridview1, 1).findViewById(R.id.textview1)).getText().toString());
	}
}
