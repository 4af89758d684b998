/*
 * Holds the activity it was made for and declares the callbacks a request would report to.
 */
package com.brivadex.example;

import android.app.Activity;

import java.util.HashMap;

/**
 * Network request component of the screens. TrfehActivity creates one and a listener for it, but
 * sends no request, so only these members exist.
 */
public class RequestNetwork {
	
	private Activity activity;
	
	public RequestNetwork(Activity _activity) {
		activity = _activity;
	}
	
	/**
	 * Both callbacks carry the tag that names the request; onResponse also gets the body and the
	 * response headers.
	 */
	public interface RequestListener {
		void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders);
		
		void onErrorResponse(String _tag, String _message);
	}
}
