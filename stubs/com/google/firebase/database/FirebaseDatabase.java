// Stand-in for the Firebase Realtime Database client (no registry here serves Firebase). The
// server's data is a JSON file in the shape of a Realtime Database export, named by the system
// property "firebase.database.file"; without it the database is empty. The file is read each
// time a listener is attached, and every answer reaches its listener later on the main thread,
// never inside the call, as Firebase delivers it. A child listener stays attached to its node
// until removeEventListener.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

	public static final String FILE_PROPERTY = "firebase.database.file";

	private static FirebaseDatabase instance;

	/** The child listeners attached to each node, by path, until they are removed. */
	private final Map<String, List<ChildEventListener>> attached = new HashMap<>();

	private FirebaseDatabase() {
	}

	/**
	 * This stub needs no FirebaseApp, while Firebase's getInstance throws IllegalStateException
	 * when no default FirebaseApp is initialized.
	 */
	public static synchronized FirebaseDatabase getInstance() {
		if (instance == null) {
			instance = new FirebaseDatabase();
		}
		return instance;
	}

	public DatabaseReference getReference(String path) {
		return new DatabaseReference(this, path);
	}

	List<ChildEventListener> attached(String path) {
		return attached.computeIfAbsent(path, unused -> new ArrayList<>());
	}

	void deliver(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}

	/** Reads the value at the given path segments: null when the node is missing. */
	Object read(String[] segments) throws IOException {
		String file = System.getProperty(FILE_PROPERTY);
		if (file == null || file.isEmpty()) {
			return null;
		}
		Object node;
		try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
			node = convert(JsonParser.parseReader(reader));
		}
		catch (RuntimeException e) {
			throw new IOException("cannot read " + file + ": " + e.getMessage(), e);
		}
		for (String segment : segments) {
			// Only objects are descended into, so a path through a JSON array such as items/0
			// gives null here, while Firebase keeps arrays as children keyed 0, 1 and so on and
			// finds them.
			if (!(node instanceof Map)) {
				return null;
			}
			node = ((Map<?, ?>) node).get(segment);
		}
		return node;
	}

	private static Object convert(JsonElement element) {
		if (element == null || element.isJsonNull()) {
			return null;
		}
		if (element.isJsonObject()) {
			HashMap<String, Object> map = new HashMap<>();
			for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
				Object value = convert(entry.getValue());
				if (value != null) {
					map.put(entry.getKey(), value);
				}
			}
			return map;
		}
		if (element.isJsonArray()) {
			ArrayList<Object> list = new ArrayList<>();
			for (JsonElement item : (JsonArray) element) {
				list.add(convert(item));
			}
			return list;
		}
		JsonPrimitive primitive = (JsonPrimitive) element;
		if (primitive.isBoolean()) {
			return primitive.getAsBoolean();
		}
		if (primitive.isNumber()) {
			BigDecimal number = primitive.getAsBigDecimal();
			if (number.stripTrailingZeros().scale() <= 0) {
				return number.longValueExact();
			}
			return number.doubleValue();
		}
		return primitive.getAsString();
	}
}
