/*
 * Follows the settings screen's support row into IopisActivity, opened with the very intent that
 * row started, then checks its default-language title and that its card starts ACTION_VIEW for the
 * support address.
 */
package com.brivadex.example;

import static com.brivadex.example.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

	@Test
	public void theSupportRowOpensTheTelegramAddress() {
		ProgramActivity settings = open(ProgramActivity.class);
		settings.findViewById(R.id.linear4).performClick();
		// next(settings) is the row's own intent, so the support screen gets whatever extras the
		// row put on it.
		IopisActivity support = open(IopisActivity.class, next(settings));
		assertEquals("تواصل مع الدعم ", ((TextView) support.findViewById(R.id.textview1)).getText().toString());
		support.findViewById(R.id.linear1).performClick();
		Intent view = next(support);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://t.me/nova_example", view.getDataString());
	}
}
