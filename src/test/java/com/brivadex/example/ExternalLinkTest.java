/*
 * Follows the settings screen's external-link row to MainActivity, then presses the button once
 * with an empty field and once with a filled one.
 */
package com.brivadex.example;

import static com.brivadex.example.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExternalLinkTest {

	@Test
	public void aTypedLinkReachesThePlayerAndAnEmptyFieldStartsNothing() {
		ProgramActivity settings = open(ProgramActivity.class);
		// The row's started intent, taken by next, opens MainActivity, so the test follows the
		// real navigation.
		settings.findViewById(R.id.linear73).performClick();
		MainActivity links = open(MainActivity.class, next(settings));
		// With no language stored, the hint is the default-language one.
		assertEquals("يمكنك تشغيل الروابط الخارجية للقنوات او الفيديو ", ((EditText) links.findViewById(R.id.edittext1)).getHint().toString());

		links.findViewById(R.id.button1).performClick();
		// An empty field must start no activity.
		assertNull(next(links));

		((EditText) links.findViewById(R.id.edittext1)).setText("https://videos.test/live.m3u8");
		links.findViewById(R.id.button1).performClick();
		Intent player = next(links);
		// A typed link must reach the player as both its url and its title.
		assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
		assertEquals("https://videos.test/live.m3u8", player.getStringExtra("url"));
		assertEquals("https://videos.test/live.m3u8", player.getStringExtra("lksd1"));
	}
}
