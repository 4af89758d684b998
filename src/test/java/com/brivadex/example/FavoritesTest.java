/*
 * Checks the favourites screen against server data where each of five nodes holds three entries,
 * of which the "favorite" preferences file saves two: one under its current image and one under an
 * image the entry no longer has. Both files are written before every test, so each screen opened
 * afterwards reads them. Only the entry saved with its current image is expected on screen, so the
 * screen must match key and image together. The tests walk tabs and grids in parallel array order,
 * play entries, remove them with the star, and count server listeners around the screen's life.
 */
package com.brivadex.example;

import static com.brivadex.example.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.firebase.database.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

	/**
	 * Index i in NODES, TABS and GRIDS names one node with its tab and its grid, so the three
	 * arrays must keep the same length and order.
	 */
	private static final String[] NODES = {"enspp", "arsp", "tr", "k_ds", "n_ew"};
	private static final int[] TABS = {R.id.j4, R.id.j5, R.id.j7, R.id.j8, R.id.j9};
	private static final int[] GRIDS = {R.id.gridview3, R.id.gridview4, R.id.gridview6, R.id.gridview7, R.id.gridview8};

	private SharedPreferences favorite;

	@Before
	public void saveOneEntryOfEachNode() throws Exception {
		// Node name and entry array alternate, the layout Screens.database reads, so the length is
		// twice the node count (10 here).
		Object[] nodes = new Object[NODES.length * 2];
		favorite = RuntimeEnvironment.getApplication().getSharedPreferences("favorite", Activity.MODE_PRIVATE);
		SharedPreferences.Editor saved = favorite.edit();
		for (int node = 0; node < NODES.length; node++) {
			// The kept entry also gets an "sd" link, which the last two nodes are expected to play
			// straight from the card.
			Map<String, Object> kept = with(channel(NODES[node] + "-kept", NODES[node] + " kept"), "sd", "https://videos.test/" + NODES[node]);
			Map<String, Object> stale = channel(NODES[node] + "-stale", NODES[node] + " stale");
			nodes[node * 2] = NODES[node];
			// Order is other, kept, stale; only kept should be listed, so cell 0 of each grid is
			// always the kept entry.
			nodes[node * 2 + 1] = entries(channel(NODES[node] + "-other", NODES[node] + " other"), kept, stale);
			// Saved under its current image, the "hOp4" field, which is what makes the entry count
			// as a favourite.
			saved.putString((String) kept.get("key"), (String) kept.get("hOp4"));
			// saved under an image that the entry no longer has
			saved.putString((String) stale.get("key"), "file:///images/old.png");
		}
		// commit writes synchronously, so the values are in place before any screen opens.
		saved.commit();
		database(nodes);
	}

	@Test
	public void eachTabShowsOnlyTheSavedEntriesOfItsNode() {
		Activity screen = open(FavoriActivity.class);
		for (int tab = 0; tab < TABS.length; tab++) {
			screen.findViewById(TABS[tab]).performClick();
			for (int grid : GRIDS) {
				// Clicking a tab must show its own grid and hide the other four; comparing the two
				// booleans checks both cases in one assertion.
				assertEquals(grid == GRIDS[tab], screen.findViewById(grid).getVisibility() == View.VISIBLE);
			}
			// The node name is the failure message, so a miss names its tab; 1 because "other" is
			// unsaved and "stale" has the wrong image.
			assertEquals(NODES[tab], 1, grid(screen, GRIDS[tab]).getAdapter().getCount());
			TextView title = cell(screen, GRIDS[tab], 0).findViewById(R.id.textview1);
			assertEquals(NODES[tab] + " kept", title.getText().toString());
		}
	}

	@Test
	public void aCellPlaysItsStreamAndItsStarRemovesIt() {
		Activity screen = open(FavoriActivity.class);
		// Nodes 0 to 2 go through the server dialog; button b3 picks server 3, whose fields carry
		// the "3" suffix, e.g. "enspp-kept3".
		for (int node = 0; node < 3; node++) {
			Intent player = server(screen, GRIDS[node], 0, R.id.b3);
			assertEquals("https://streams.test/" + NODES[node] + "-kept3.m3u8", player.getStringExtra("url"));
			assertEquals("agent " + NODES[node] + "-kept3", player.getStringExtra("useragent"));
		}
		// Nodes 3 and 4 start PlayerActivity straight from the card with the entry's "sd" link and
		// its title.
		for (int node = 3; node < 5; node++) {
			cell(screen, GRIDS[node], 0).findViewById(R.id.linear1).performClick();
			Intent player = next(screen);
			assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
			assertEquals("https://videos.test/" + NODES[node], player.getStringExtra("url"));
			assertEquals(NODES[node] + " kept", player.getStringExtra("lksd1"));
		}
		for (int node = 0; node < NODES.length; node++) {
			GridView grid = grid(screen, GRIDS[node]);
			// The star removes the kept entry: the grid empties and its preference key goes, while
			// the stale key, never shown, stays stored.
			cell(screen, GRIDS[node], 0).findViewById(R.id.imageview4).performClick();
			assertEquals(NODES[node], 0, grid.getAdapter().getCount());
			assertFalse(favorite.contains(NODES[node] + "-kept"));
			assertTrue(favorite.contains(NODES[node] + "-stale"));
		}
	}

	@Test
	public void closingTheScreenDetachesItsSixListenersFromTheServer() {
		// "bei" has no tab here, yet the screen is expected to attach one listener to it as to the
		// other five.
		String[] watched = {"k_ds", "n_ew", "bei", "arsp", "enspp", "tr"};
		int[] attached = new int[watched.length];
		for (int node = 0; node < watched.length; node++) {
			// Baselines make the check relative, so listeners already attached on the shared
			// database instance do not affect it.
			attached[node] = Server.listeners(watched[node]);
		}
		ActivityController<FavoriActivity> controller = Robolectric.buildActivity(FavoriActivity.class).setup();
		// Runs queued main-looper work so attachments made after setup are counted too.
		idle();
		for (int node = 0; node < watched.length; node++) {
			assertEquals(watched[node], attached[node] + 1, Server.listeners(watched[node]));
		}
		// After destroy each node must be back at its baseline, i.e. exactly one listener detached
		// per node.
		controller.pause().stop().destroy();
		for (int node = 0; node < watched.length; node++) {
			assertEquals(watched[node], attached[node], Server.listeners(watched[node]));
		}
	}
}
