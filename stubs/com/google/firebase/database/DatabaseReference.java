// Stand-in for Firebase Realtime Database's DatabaseReference: a node of the stand-in server,
// named by its path. See FirebaseDatabase.
package com.google.firebase.database;

import java.io.IOException;
import java.util.function.Consumer;

public class DatabaseReference {

	private final FirebaseDatabase database;
	private final String[] segments;
	private final String key;

	DatabaseReference(FirebaseDatabase database, String path) {
		this.database = database;
		String trimmed = path.replaceAll("^/+|/+$", "");
		this.segments = trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
		this.key = segments.length == 0 ? null : segments[segments.length - 1];
	}

	/** Delivers onChildAdded once for each child already there, in key order. */
	public ChildEventListener addChildEventListener(final ChildEventListener listener) {
		answer(node -> {
			String previous = null;
			for (DataSnapshot child : node.getChildren()) {
				listener.onChildAdded(child, previous);
				previous = child.getKey();
			}
		}, listener::onCancelled);
		return listener;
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
