/*
 * Checks what PlayerActivity hands its VideoView: the stream address, read from the view's private
 * mUri field, and the request headers, from mHeaders. One test arrives through OrbaActivity's
 * server dialog; the other starts the player directly with only a title, a link and an empty
 * referer.
 */
package com.brivadex.example;

import static com.brivadex.example.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

	private static VideoView video(PlayerActivity player) {
		return player.findViewById(R.id.videoview1);
	}

	@Test
	public void theChosenServerPlaysWithItsHeaders() throws Exception {
		database("enspp", entries(channel("e1", "Europe One")));
		// Button b2 picks server 2, so every value carries the "2" suffix: key "e1" becomes "e12"
		// in the link, agent, referer, origin and cookie.
		Intent started = server(open(OrbaActivity.class), R.id.gridview1, 0, R.id.b2);
		PlayerActivity player = open(PlayerActivity.class, started);
		assertEquals("Europe One", ((TextView) player.findViewById(R.id.textview1)).getText().toString());
		assertEquals(Uri.parse("https://streams.test/e12.m3u8"), ReflectionHelpers.getField(video(player), "mUri"));
		Map<String, String> headers = new HashMap<>();
		headers.put("User-Agent", "agent e12");
		headers.put("Referer", "https://referer.test/e12");
		headers.put("Origin", "https://origin.test/e12");
		headers.put("Cookie", "cookie=e12");
		// Exactly these four headers: the channel's "key2" and "sch2" values must not appear among
		// them.
		assertEquals(headers, ReflectionHelpers.getField(video(player), "mHeaders"));
	}

	@Test
	public void aLinkWithoutHeadersPlaysWithNone() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class);
		// An empty referer and no agent, origin or cookie extras must give an empty header map,
		// not blank header values.
		intent.putExtra("lksd1", "News").putExtra("url", "https://videos.test/news").putExtra("referer", "");
		PlayerActivity player = open(PlayerActivity.class, intent);
		assertEquals(Uri.parse("https://videos.test/news"), ReflectionHelpers.getField(video(player), "mUri"));
		assertTrue(((Map<?, ?>) ReflectionHelpers.getField(video(player), "mHeaders")).isEmpty());
	}
}
