// Stand-in for Firebase Realtime Database's DatabaseError: why the stand-in server could not
// answer a read.
package com.google.firebase.database;

public class DatabaseError {

	/** The server could not be reached: here, its data file could not be read. */
	public static final int UNAVAILABLE = -10;

	private final int code;
	private final String message;

	DatabaseError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
