// Stand-in for the Animatoo library (not on Maven Central): the transition between two screens.
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public class Animatoo {

	/** Fades the screen just started in and the current one out. */
	public static void animateFade(Context context) {
		((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
