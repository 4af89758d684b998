/*
 * Gives the tests one way to seed server data and to drive screens. database serialises node maps
 * to a JSON temp file and points FirebaseDatabase at it through a system property, so it must run
 * before the screen that reads the data is opened; channel and with build the entries. open takes
 * an activity through setup and drains the main looper, after which cell, server, next and popup
 * reach the views and intents a user's taps produce.
 */
package com.brivadex.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.GridView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/** What the tests share: the stand-in server's data, and the ways a user reaches a screen's parts. */
final class Screens {

	private Screens() {
	}

	/** Writes the server's data, node by node ("enspp", entries, "arsp", entries...), for the Firebase stand-in. */
	@SuppressWarnings("unchecked")
	static void database(Object... nodes) throws IOException {
		// LinkedHashMap keeps nodes and children in argument order in the written JSON.
		Map<String, Object> root = new LinkedHashMap<>();
		// Arguments are read in name and array pairs; an odd count throws
		// ArrayIndexOutOfBoundsException, and no arguments write an empty root object.
		for (int index = 0; index < nodes.length; index += 2) {
			Map<String, Object> children = new LinkedHashMap<>();
			for (Map<String, Object> child : (Map<String, Object>[]) nodes[index + 1]) {
				// Children are keyed by their own "key" field, so two entries with the same key
				// keep only the later one.
				children.put(child.get("key").toString(), child);
			}
			root.put((String) nodes[index], children);
		}
		// A fresh file on every call, so each call replaces the whole data set rather than adding
		// to it.
		File file = File.createTempFile("database", ".json");
		file.deleteOnExit();
		Files.write(file.toPath(), new Gson().toJson(root).getBytes(StandardCharsets.UTF_8));
		// The property holds only the newest path, so the last call before a screen opens decides
		// what it sees.
		System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
	}

	/**
	 * Only gathers the maps into an array, the element type that database casts each value slot
	 * to.
	 */
	@SafeVarargs
	static Map<String, Object>[] entries(Map<String, Object>... entries) {
		return entries;
	}

	/** A channel with its three servers' fields: server 1 unsuffixed (with "key1"), then "2" and "3". */
	static Map<String, Object> channel(String key, String title) {
		Map<String, Object> entry = new LinkedHashMap<>();
		entry.put("key", key);
		entry.put("lksd1", title);
		entry.put("hOp4", "file:///images/" + key + ".png");
		for (String server : new String[] {"", "2", "3"}) {
			entry.put("user" + server, "agent " + key + server);
			entry.put("url" + server, "https://streams.test/" + key + server + ".m3u8");
			entry.put("ref" + server, "https://referer.test/" + key + server);
			entry.put("ori" + server, "https://origin.test/" + key + server);
			entry.put("coo" + server, "cookie=" + key + server);
			entry.put(server.isEmpty() ? "key1" : "key" + server, "drm " + key + server);
			entry.put("sch" + server, "scheme " + key + server);
		}
		return entry;
	}

	/**
	 * Mutates and returns the same map, so it can wrap channel(...) inline.
	 */
	static Map<String, Object> with(Map<String, Object> entry, String field, Object value) {
		entry.put(field, value);
		return entry;
	}

	static <T extends Activity> T open(Class<T> screen) {
		return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	/** Opens the screen as Android does and lets the server's answers arrive. */
	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup takes the activity through create, start and resume and makes its window visible.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		// Lets answers queued on the main looper land before the test reads any view.
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static GridView grid(Activity activity, int id) {
		return activity.findViewById(id);
	}

	/** The cell that the grid's adapter makes for a position. */
	static View cell(Activity activity, int grid, int position) {
		GridView view = grid(activity, grid);
		// With no convertView the adapter inflates a new cell that the grid does not display;
		// tests use it only for its texts and click listeners.
		return view.getAdapter().getView(position, null, view);
	}

	/** Taps a cell's card and then one of the server dialog's buttons (R.id.b1, b2 or b3). */
	static Intent server(Activity activity, int grid, int position, int button) {
		cell(activity, grid, position).findViewById(R.id.linear1).performClick();
		// getLatestDialog is the newest dialog shown, so the card click must open the server
		// dialog; with no dialog the lookup throws NullPointerException.
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
		return next(activity);
	}

	static Intent next(Activity activity) {
		// Removes and returns the oldest intent not yet taken, or null when none was started, so
		// each call consumes one.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** A view of the newest popup window that holds it. */
	@SuppressWarnings("unchecked")
	static <T extends View> T popup(int id) {
		WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
		String[] names = windows.getViewRootNames();
		// Walks window roots from newest to oldest, so a popup added after the activity's window
		// is searched first; null when no window holds the id.
		for (int index = names.length - 1; index >= 0; index--) {
			View found = windows.getRootView(names[index]).findViewById(id);
			if (found != null) {
				return (T) found;
			}
		}
		return null;
	}
}
