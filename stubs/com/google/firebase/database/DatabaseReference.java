// Stand-in for Firebase Realtime Database's DatabaseReference: a node of the stand-in server,
// named by its path. See FirebaseDatabase.
package com.google.firebase.database;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

public class DatabaseReference {

	private final FirebaseDatabase database;
	private final String[] segments;
	private final String key;
	private final String path;

	DatabaseReference(FirebaseDatabase database, String path) {
		this.database = database;
		// Firebase throws DatabaseException for paths holding characters such as '.', '#' or '$',
		// while this stub accepts any path and only trims and collapses its slashes.
		String trimmed = path.replaceAll("^/+|/+$", "");
		this.segments = trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
		this.key = segments.length == 0 ? null : segments[segments.length - 1];
		this.path = String.join("/", segments);
	}

	/**
	 * Attaches the listener to this node until it is removed, and delivers onChildAdded once for
	 * each child already there, in key order. A read that fails cancels and detaches it.
	 */
	public ChildEventListener addChildEventListener(final ChildEventListener listener) {
		final List<ChildEventListener> attached = database.attached(path);
		attached.add(listener);
		// Unlike Firebase, the node is read once at attach, so no later child events arrive.
		answer(node -> {
			String previous = null;
			for (DataSnapshot child : node.getChildren()) {
				if (!attached.contains(listener)) {
					return;
				}
				listener.onChildAdded(child, previous);
				previous = child.getKey();
			}
		}, error -> {
			if (attached.remove(listener)) {
				listener.onCancelled(error);
			}
		});
		return listener;
	}

	/** Detaches the listener: nothing more reaches it, not even an answer still on its way. */
	public void removeEventListener(ChildEventListener listener) {
		database.attached(path).remove(listener);
	}

	/** Delivers onDataChange once with the whole node. */
	public void addListenerForSingleValueEvent(ValueEventListener listener) {
		answer(listener::onDataChange, listener::onCancelled);
	}

	/** Reads the node now and hands the answer to the main thread. */
	private void answer(Consumer<DataSnapshot> onData, Consumer<DatabaseError> onError) {
		Runnable answer;
		try {
			DataSnapshot node = new DataSnapshot(key, database.read(segments));
			answer = () -> onData.accept(node);
		}
		catch (IOException e) {
			DatabaseError error = new DatabaseError(DatabaseError.UNAVAILABLE, e.getMessage());
			answer = () -> onError.accept(error);
		}
		database.deliver(answer);
	}
}
