/*
 * Static helpers that work through the context passed in: converting units and showing short
 * messages.
 */
package com.brivadex.example;

import android.content.Context;
import android.util.TypedValue;
import android.widget.Toast;

public class SketchwareUtil {
	
	/**
	 * Converts dp to pixels with the display metrics of the given context. For example, 15 at
	 * density 2.0 gives 30.0.
	 */
	public static float getDip(Context _context, int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, _context.getResources().getDisplayMetrics());
	}
	
	/**
	 * Shows the text as a short toast in the given context.
	 */
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
}
