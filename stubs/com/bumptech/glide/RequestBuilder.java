// Stand-in for Glide's RequestBuilder: decodes the image that the Uri names (file, content, http
// or https) off the main thread and sets it on the view; a failure leaves the view as it was.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder {

	private static final ExecutorService LOADER = Executors.newSingleThreadExecutor(runnable -> {
		Thread thread = new Thread(runnable, "glide-stand-in");
		thread.setDaemon(true);
		return thread;
	});

	private final Context context;
	private final Uri uri;

	RequestBuilder(Context context, Uri uri) {
		this.context = context;
		this.uri = uri;
	}

	/**
	 * Returns nothing and never cancels an earlier load into the same view, unlike Glide, whose
	 * into returns a target and replaces the view's pending request.
	 */
	public void into(final ImageView view) {
		LOADER.execute(() -> {
			try (InputStream in = open()) {
				final Bitmap bitmap = BitmapFactory.decodeStream(in);
				if (bitmap != null) {
					view.post(() -> view.setImageBitmap(bitmap));
				}
			}
			catch (IOException | RuntimeException e) {
				Log.w("Glide", "cannot load " + uri + ": " + e);
			}
		});
	}

	private InputStream open() throws IOException {
		String scheme = uri.getScheme();
		if ("http".equals(scheme) || "https".equals(scheme)) {
			HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			return connection.getInputStream();
		}
		return context.getContentResolver().openInputStream(uri);
	}
}
