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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChannelListsTest {

	private static final Class<?>[] LISTS = {OrbaActivity.class, SssActivity.class, TrfehActivity.class};

	private final Map<String, Object>[][] nodes = new Map[][] {
			entries(channel("e1", "Europe One"), channel("e2", "Europe Two")),
			entries(channel("a1", "Arab One"), channel("a2", "Arab Two"), channel("a3", "Arab Three")),
			entries(channel("t1", "Fun One"))};

	@Before
	public void writeTheServerData() throws Exception {
		database("enspp", nodes[0], "arsp", nodes[1], "tr", nodes[2]);
	}

	private Activity open(int list) {
		return Screens.open(LISTS[list].asSubclass(Activity.class));
	}

	@Test
	public void eachListShowsItsNodeAndEachServerPlaysItsOwnFields() {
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
			String key = (String) entry.get("key");
			SharedPreferences favorite = screen.getSharedPreferences("favorite", Activity.MODE_PRIVATE);
			ImageView star = cell(screen, R.id.gridview1, 0).findViewById(R.id.imageview4);
			assertEquals(R.drawable.star_1, shadowOf(star.getDrawable()).getCreatedFromResId());

			star.performClick();
			assertEquals(entry.get("hOp4"), favorite.getString(key, ""));
			assertEquals(R.drawable.star_0, shadowOf(star.getDrawable()).getCreatedFromResId());
			assertEquals("تم الاضافة ", ShadowToast.getTextOfLatestToast());
			ImageView redrawn = cell(screen, R.id.gridview1, 0).findViewById(R.id.imageview4);
			assertEquals(R.drawable.star_0, shadowOf(redrawn.getDrawable()).getCreatedFromResId());

			star.performClick();
			assertFalse(favorite.contains(key));
			assertEquals(R.drawable.star_1, shadowOf(star.getDrawable()).getCreatedFromResId());
			assertEquals("تم الإزالة ", ShadowToast.getTextOfLatestToast());
		}
	}
}
