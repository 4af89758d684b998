// Stand-in for Firebase Realtime Database's DataSnapshot: one node of the stand-in server's data
// as it was when read. See FirebaseDatabase.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

	private final String key;
	private final Object value;

	DataSnapshot(String key, Object value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	/** The node's value: HashMap for an object, Long or Double for a number; null when missing. */
	@SuppressWarnings("unchecked")
	public <T> T getValue(GenericTypeIndicator<T> type) {
		// Only casts, so a wrong type fails where the caller uses it, unlike Firebase, which
		// converts the data and throws DatabaseException when it can't.
		return (T) value;
	}

	/** The node's children in Firebase's key order: integer keys by value first, then the rest. */
	public Iterable<DataSnapshot> getChildren() {
		List<DataSnapshot> children = new ArrayList<>();
		if (value instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
			}
		}
		else if (value instanceof List) {
			List<?> list = (List<?>) value;
			for (int index = 0; index < list.size(); index++) {
				children.add(new DataSnapshot(String.valueOf(index), list.get(index)));
			}
		}
		Collections.sort(children, (a, b) -> compareKeys(a.key, b.key));
		return children;
	}

	private static int compareKeys(String a, String b) {
		Integer numberA = asInteger(a);
		Integer numberB = asInteger(b);
		if (numberA != null && numberB != null) {
			return numberA.compareTo(numberB);
		}
		if (numberA != null) {
			return -1;
		}
		if (numberB != null) {
			return 1;
		}
		return a.compareTo(b);
	}

	private static Integer asInteger(String key) {
		try {
			return Integer.valueOf(key);
		}
		catch (NumberFormatException e) {
			return null;
		}
	}
}
