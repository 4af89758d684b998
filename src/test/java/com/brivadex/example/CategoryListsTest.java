package com.brivadex.example;

import static com.brivadex.example.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryListsTest {

	@Test
	public void onlyTheEntriesOfTheGivenIdAreListedAStoredNumberIncluded() throws Exception {
		database("bei1", entries(with(channel("b1", "Stored as number"), "id", 5), with(channel("b2", "Other id"), "id", 6),
						channel("b3", "Without id"), with(channel("b4", "Stored as text"), "id", "5")),
				"sc1", entries(with(channel("s1", "Other id"), "id", "7"), with(channel("s2", "Stored as number"), "id", 5)));
		String[][] expected = {{"Stored as number", "Stored as text"}, {"Stored as number"}};
		Class<?>[] screens = {Bei1Activity.class, Sha1Activity.class};
		for (int list = 0; list < screens.length; list++) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), screens[list]);
			intent.putExtra("lksd1", "Category").putExtra("id", "5");
			Activity screen = open(screens[list].asSubclass(Activity.class), intent);
			assertEquals("Category", ((TextView) screen.findViewById(R.id.textview4)).getText().toString());
			GridView grid = grid(screen, R.id.gridview1);
			assertEquals(expected[list].length, grid.getAdapter().getCount());
			for (int position = 0; position < expected[list].length; position++) {
				TextView title = cell(screen, R.id.gridview1, position).findViewById(R.id.textview1);
				assertEquals(expected[list][position], title.getText().toString());
			}
			assertEquals("https://streams.test/" + (list == 0 ? "b1" : "s2") + "2.m3u8", server(screen, R.id.gridview1, 0, R.id.b2).getStringExtra("url"));
		}
	}
}
