// Stand-in for Glide (its archives need AndroidX archives that Maven can't join): loads an image
// named by a Uri into an ImageView. See RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

	/**
	 * Always binds to the application context, unlike Glide, which ties loads to an Activity's
	 * lifecycle.
	 */
	public static RequestManager with(Context context) {
		return new RequestManager(context.getApplicationContext());
	}
}
