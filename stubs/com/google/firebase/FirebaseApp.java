// Stand-in for Firebase's FirebaseApp (no registry here serves Firebase): the app handle that
// the screens initialise before they use the Realtime Database stand-in, which needs no setup.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

	private static FirebaseApp instance;

	private FirebaseApp() {
	}

	/** Returns the one app of this process, made on the first call. */
	public static synchronized FirebaseApp initializeApp(Context context) {
		// Never null, unlike Firebase, which gives null without default options.
		if (instance == null) {
			instance = new FirebaseApp();
		}
		return instance;
	}
}
