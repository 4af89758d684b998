/*
 * start resolves the launcher activity from the package manager and runs it through creation and
 * resume. It then lets queued main-thread work finish and prints the activity name, followed by
 * one line per visible text or grid. print walks the view tree depth first, so the lines follow
 * the layout's order.
 */
package com.brivadex.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here (see the README): opens the manifest's
 * launcher activity as Android would and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Asking the package manager for the launch intent makes this follow the manifest rather
		// than a named class.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives create, start, post-create and resume, the same calls a normal launch
		// makes.
		Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
		// Runs the work already posted to the main looper, so results delivered on the main thread
		// reach the screen before printing.
		shadowOf(Looper.getMainLooper()).idle();
		StringBuilder shown = new StringBuilder(screen.getSimpleName()).append('\n');
		print(activity.getWindow().getDecorView(), shown);
		System.out.print(shown);
	}

	private static void print(View view, StringBuilder shown) {
		// A hidden view is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Checked before ViewGroup because an AdapterView is one. Its rows are drawn fresh from
		// the adapter, one line per grid; for example, cells A and B give "  [gridview1] A | B".
		if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
			AdapterView<?> grid = (AdapterView<?>) view;
			shown.append("  [").append(view.getResources().getResourceEntryName(view.getId())).append(']');
			for (int position = 0; position < grid.getAdapter().getCount(); position++) {
				StringBuilder cell = new StringBuilder();
				print(grid.getAdapter().getView(position, null, grid), cell);
				shown.append(position == 0 ? " " : " | ").append(cell.toString().trim().replaceAll("\\s+", " "));
			}
			shown.append('\n');
		}
		else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			// Empty text views print nothing, and a TextView never reaches the ViewGroup branch.
			shown.append("  ").append(((TextView) view).getText()).append('\n');
		}
		else if (view instanceof ViewGroup) {
			for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
				print(((ViewGroup) view).getChildAt(index), shown);
			}
		}
	}
}
