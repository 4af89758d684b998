/*
 * Runs the three channel lists, OrbaActivity, SssActivity and TrfehActivity, against the nodes
 * "enspp", "arsp" and "tr", which writeTheServerData stores before every test. The tests cover
 * cell titles, the extras each server button hands to PlayerActivity, the favorite star and its
 * preference entry, and entries without an image. They also cover detaching from the server and
 * stopping timers on close.
 */
package com.brivadex.example;

import static com.brivadex.example.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ChannelListsTest {

	/**
	 * LISTS, NODES and nodes are parallel: index 0 is the European list, 1 the Arab list and 2 the
	 * entertainment list, as the home rows map them.
	 */
	private static final Class<?>[] LISTS = {OrbaActivity.class, SssActivity.class, TrfehActivity.class};
	private static final String[] NODES = {"enspp", "arsp", "tr"};

	/**
	 * The node sizes differ (two, three and one entries), so a list showing another node's data
	 * fails the count check.
	 */
	private final Map<String, Object>[][] nodes = new Map[][] {
			entries(channel("e1", "Europe One"), channel("e2", "Europe Two")),
			entries(channel("a1", "Arab One"), channel("a2", "Arab Two"), channel("a3", "Arab Three")),
			entries(channel("t1", "Fun One"))};

	@Before
	public void writeTheServerData() throws Exception {
		database(NODES[0], nodes[0], NODES[1], nodes[1], NODES[2], nodes[2]);
	}

	/**
	 * Opens the list at that index with no extras, as a home row does.
	 */
	private Activity open(int list) {
		return Screens.open(LISTS[list].asSubclass(Activity.class));
	}

	@Test
	public void eachListShowsItsNodeAndEachServerPlaysItsOwnFields() {
		// Buttons b1, b2 and b3 pick the first, second and third server, whose fields carry the
		// suffixes "", "2" and "3".
		int[] buttons = {R.id.b1, R.id.b2, R.id.b3};
		String[] suffixes = {"", "2", "3"};
		for (int list = 0; list < LISTS.length; list++) {
			Activity screen = open(list);
			Map<String, Object>[] node = nodes[list];
			assertEquals(node.length, grid(screen, R.id.gridview1).getAdapter().getCount());
			for (int position = 0; position < node.length; position++) {
				TextView title = cell(screen, R.id.gridview1, position).findViewById(R.id.textview1);
				assertEquals(node[position].get("lksd1"), title.getText().toString());
			}
			// Checking the last entry catches buttons bound to the wrong row.
			int last = node.length - 1;
			for (int server = 0; server < 3; server++) {
				Intent player = server(screen, R.id.gridview1, last, buttons[server]);
				String suffix = suffixes[server];
				Map<String, Object> entry = node[last];
				assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
				assertEquals(entry.get("lksd1"), player.getStringExtra("lksd1"));
				assertEquals(entry.get("url" + suffix), player.getStringExtra("url"));
				assertEquals(entry.get("user" + suffix), player.getStringExtra("useragent"));
				assertEquals(entry.get("ref" + suffix), player.getStringExtra("referer"));
				assertEquals(entry.get("ori" + suffix), player.getStringExtra("origin"));
				assertEquals(entry.get("coo" + suffix), player.getStringExtra("cookie"));
				// The first server's key is stored in "key1" because "key" holds the entry's own
				// key, the one the favorites use.
				assertEquals(entry.get(suffix.isEmpty() ? "key1" : "key" + suffix), player.getStringExtra("key"));
				assertEquals(entry.get("sch" + suffix), player.getStringExtra("scheme"));
			}
		}
	}

	@Test
	public void theStarSavesAndThenRemovesTheFavorite() {
		for (int list = 0; list < LISTS.length; list++) {
			Activity screen = open(list);
			Map<String, Object> entry = nodes[list][0];
			// The entry's key names its preference in "favorite", and the saved value is its
			// "hOp4".
			String key = (String) entry.get("key");
			SharedPreferences favorite = screen.getSharedPreferences("favorite", Activity.MODE_PRIVATE);
			ImageView star = cell(screen, R.id.gridview1, 0).findViewById(R.id.imageview4);
			// star_1 marks an entry not yet saved and star_0 marks a saved one.
			assertEquals(R.drawable.star_1, shadowOf(star.getDrawable()).getCreatedFromResId());

			star.performClick();
			assertEquals(entry.get("hOp4"), favorite.getString(key, ""));
			assertEquals(R.drawable.star_0, shadowOf(star.getDrawable()).getCreatedFromResId());
			assertEquals("تم الاضافة ", ShadowToast.getTextOfLatestToast());
			// A cell drawn again after the click must also show star_0, so the state comes from
			// the preferences and not only from the clicked view.
			ImageView redrawn = cell(screen, R.id.gridview1, 0).findViewById(R.id.imageview4);
			assertEquals(R.drawable.star_0, shadowOf(redrawn.getDrawable()).getCreatedFromResId());

			star.performClick();
			// The second click must remove the key itself rather than store an empty value.
			assertFalse(favorite.contains(key));
			assertEquals(R.drawable.star_1, shadowOf(star.getDrawable()).getCreatedFromResId());
			assertEquals("تم الإزالة ", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void anEntryWithoutAnImageIsDrawnSavedAndShownInTheFavorites() throws Exception {
		// Holds pairs of node name and entries, six slots for three nodes, passed to database as
		// one list.
		Object[] bare = new Object[NODES.length * 2];
		for (int list = 0; list < LISTS.length; list++) {
			Map<String, Object> entry = channel(NODES[list] + "-bare", "No image " + list);
			// Removing "hOp4" leaves the entry without an image, which is the case under test.
			entry.remove("hOp4");
			bare[list * 2] = NODES[list];
			bare[list * 2 + 1] = entries(entry);
		}
		database(bare);
		for (int list = 0; list < LISTS.length; list++) {
			// Opening the list and clicking the star must work without an image, and the star must
			// still flip.
			ImageView star = cell(open(list), R.id.gridview1, 0).findViewById(R.id.imageview4);
			assertEquals(R.drawable.star_1, shadowOf(star.getDrawable()).getCreatedFromResId());
			star.performClick();
			assertEquals(R.drawable.star_0, shadowOf(star.getDrawable()).getCreatedFromResId());
		}
		Activity favorites = Screens.open(FavoriActivity.class);
		// Tabs j4, j5 and j7 show grids 3, 4 and 6, one per list in LISTS order.
		int[] tabs = {R.id.j4, R.id.j5, R.id.j7};
		int[] grids = {R.id.gridview3, R.id.gridview4, R.id.gridview6};
		for (int list = 0; list < LISTS.length; list++) {
			favorites.findViewById(tabs[list]).performClick();
			TextView title = cell(favorites, grids[list], 0).findViewById(R.id.textview1);
			assertEquals("No image " + list, title.getText().toString());
		}
	}

	@Test
	public void closingAListDetachesItFromTheServerAndEndsItsTimer() throws Exception {
		for (int list = 0; list < LISTS.length; list++) {
			int attached = Server.listeners(NODES[list]);
			// Records the threads alive before the screen opens, so only timers it started are
			// checked.
			Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(LISTS[list].asSubclass(Activity.class)).setup();
			idle();
			assertEquals(attached + 1, Server.listeners(NODES[list]));
			controller.pause().stop().destroy();
			assertEquals(attached, Server.listeners(NODES[list]));
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				// java.util.Timer names its threads "Timer-" followed by a number, and each new
				// one must end within five seconds after destroy.
				if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
					thread.join(5000);
					assertFalse(thread.getName(), thread.isAlive());
				}
			}
		}
	}
}
