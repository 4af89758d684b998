// Stand-in for Firebase's FirebaseApp (no registry here serves Firebase): the app handle that
// the screens initialise before using the Realtime Database stand-in.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

	private static FirebaseApp instance;

	private final Context applicationContext;

	private FirebaseApp(Context applicationContext) {
		this.applicationContext = applicationContext;
	}

	/** Returns the one app of this process, made on the first call. */
	public static synchronized FirebaseApp initializeApp(Context context) {
		if (instance == null) {
			instance = new FirebaseApp(context.getApplicationContext());
		}
		return instance;
	}
}
