/*
 * Lets a test count the child listeners the database instance holds for a path, and push edits or
 * deletions to them. Each change is handed to the instance's deliver method as one task per
 * listener, with a new snapshot built from the given key and value.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

/** The stand-in server's side for tests: what it tells the child listeners attached to a node. */
public final class Server {

	private Server() {
	}

	/**
	 * FavoritesTest compares this count before and after a screen's life.
	 */
	public static int listeners(String path) {
		return FirebaseDatabase.getInstance().attached(path).size();
	}

	/** A child of the node was edited: each attached listener hears onChildChanged, later on the main thread. */
	public static void changed(String path, String key, Object value) {
		for (ChildEventListener listener : attachedNow(path)) {
			// previousChildName is always null here.
			FirebaseDatabase.getInstance().deliver(() -> listener.onChildChanged(new DataSnapshot(key, value), null));
		}
	}

	/** A child of the node was deleted: each attached listener hears onChildRemoved with its last value. */
	public static void removed(String path, String key, Object value) {
		for (ChildEventListener listener : attachedNow(path)) {
			FirebaseDatabase.getInstance().deliver(() -> listener.onChildRemoved(new DataSnapshot(key, value)));
		}
	}

	private static List<ChildEventListener> attachedNow(String path) {
		// Loops over a copy, so a listener attached or detached during delivery cannot alter the
		// list being walked.
		return new ArrayList<>(FirebaseDatabase.getInstance().attached(path));
	}
}
