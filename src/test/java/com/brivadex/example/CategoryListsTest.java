/*
 * Opens Bei1Activity and Sha1Activity against data written through the Screens helpers and checks
 * what their grid shows. The first test covers the id filter and the title extra. The second
 * covers live server changes reaching an open screen, and closing it removing its database
 * listener.
 */
package com.brivadex.example;

import static com.brivadex.example.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.google.firebase.database.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CategoryListsTest {

	@Test
	public void onlyTheEntriesOfTheGivenIdAreListedAStoredNumberIncluded() throws Exception {
		// bei1 holds ids 5 as a number, 6, none, and "5" as text, so for id "5" only b1 and b4 may
		// appear, in node order.
		database("bei1", entries(with(channel("b1", "Stored as number"), "id", 5), with(channel("b2", "Other id"), "id", 6),
						channel("b3", "Without id"), with(channel("b4", "Stored as text"), "id", "5")),
				"sc1", entries(with(channel("s1", "Other id"), "id", "7"), with(channel("s2", "Stored as number"), "id", 5)));
		String[][] expected = {{"Stored as number", "Stored as text"}, {"Stored as number"}};
		Class<?>[] screens = {Bei1Activity.class, Sha1Activity.class};
		for (int list = 0; list < screens.length; list++) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), screens[list]);
			// The id is passed as text, so both the stored number 5 and the stored text "5" must
			// match it.
			intent.putExtra("lksd1", "Category").putExtra("id", "5");
			Activity screen = open(screens[list].asSubclass(Activity.class), intent);
			assertEquals("Category", ((TextView) screen.findViewById(R.id.textview4)).getText().toString());
			GridView grid = grid(screen, R.id.gridview1);
			assertEquals(expected[list].length, grid.getAdapter().getCount());
			for (int position = 0; position < expected[list].length; position++) {
				TextView title = cell(screen, R.id.gridview1, position).findViewById(R.id.textview1);
				assertEquals(expected[list][position], title.getText().toString());
			}
			// The b2 button of the first listed entry must play that entry's second url, which is
			// named from its key with the suffix 2.
			assertEquals("https://streams.test/" + (list == 0 ? "b1" : "s2") + "2.m3u8", server(screen, R.id.gridview1, 0, R.id.b2).getStringExtra("url"));
		}
	}

	@Test
	public void aServerEditReplacesItsEntryADeletionTakesItAwayAndClosingDetaches() throws Exception {
		String[] nodes = {"bei1", "sc1"};
		Class<?>[] screens = {Bei1Activity.class, Sha1Activity.class};
		for (int list = 0; list < screens.length; list++) {
			Map<String, Object> kept = with(channel("c1", "Kept"), "id", "5");
			Map<String, Object> deleted = with(channel("c2", "Deleted"), "id", "5");
			database(nodes[list], entries(kept, deleted));
			// The count is read before opening, so listeners left by earlier iterations do not
			// disturb it.
			int attached = Server.listeners(nodes[list]);
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), screens[list]).putExtra("id", "5");
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screens[list].asSubclass(Activity.class), intent).setup();
			idle();
			Activity screen = controller.get();
			assertEquals(attached + 1, Server.listeners(nodes[list]));

			// The change must replace the entry's title and the removal must drop the entry; idle
			// delivers both before the checks.
			Server.changed(nodes[list], "c1", with(channel("c1", "Renamed"), "id", "5"));
			Server.removed(nodes[list], "c2", deleted);
			idle();
			assertEquals(nodes[list], 1, grid(screen, R.id.gridview1).getAdapter().getCount());
			assertEquals("Renamed", ((TextView) cell(screen, R.id.gridview1, 0).findViewById(R.id.textview1)).getText().toString());

			// Destroying the screen must bring the count back to its value before the screen
			// opened.
			controller.pause().stop().destroy();
			assertEquals(attached, Server.listeners(nodes[list]));
		}
	}
}
