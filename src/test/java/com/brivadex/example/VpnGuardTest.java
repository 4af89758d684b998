/*
 * Checks that the five guarded screens start VpnActivity when the mocked network interface list
 * holds an up "tun0" interface, and start nothing otherwise. Mockito's static mock replaces
 * NetworkInterface.getNetworkInterfaces only inside the try block, so every screen must be opened
 * there for the guard to see it. Empty server data is written before each test.
 */
package com.brivadex.example;

import static com.brivadex.example.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;

import java.net.NetworkInterface;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VpnGuardTest {

	private static final Class<?>[] GUARDED = {OrbaActivity.class, SssActivity.class, TrfehActivity.class, Sha1Activity.class, FavoriActivity.class};

	@Before
	public void writeTheServerData() throws Exception {
		// No arguments, so the database file holds an empty root object.
		database();
	}

	@Test
	public void aTunnelThatIsUpOpensTheVpnScreenOnResume() throws Exception {
		NetworkInterface tunnel = mock(NetworkInterface.class);
		// Only isUp and the name are stubbed; other calls on the mock return Mockito's defaults.
		when(tunnel.isUp()).thenReturn(true);
		when(tunnel.getName()).thenReturn("tun0");
		try (MockedStatic<NetworkInterface> interfaces = mockStatic(NetworkInterface.class)) {
			// thenAnswer builds a fresh Enumeration per call, since one can be walked only once
			// and five screens query it in turn.
			interfaces.when(NetworkInterface::getNetworkInterfaces).thenAnswer(call -> Collections.enumeration(Collections.singletonList(tunnel)));
			for (Class<?> screen : GUARDED) {
				// open runs through resume, so a guard run there has already started VpnActivity
				// and next returns that intent.
				Intent guard = next(open(screen.asSubclass(Activity.class)));
				assertEquals(screen.getSimpleName(), VpnActivity.class.getName(), guard.getComponent().getClassName());
				assertEquals(Intent.ACTION_VIEW, guard.getAction());
			}
			VpnActivity warning = open(VpnActivity.class);
			assertEquals("تم اكتشاف اتصال VPN، يرجى إيقافه لمتابعة المشاهدة", ((TextView) warning.findViewById(R.id.textview1)).getText().toString());
		}
	}

	@Test
	public void withoutATunnelNoScreenIsStarted() {
		for (Class<?> screen : GUARDED) {
			// Here the real getNetworkInterfaces runs, so this expects the machine running the
			// tests to have no interface the guard treats as a VPN.
			assertNull(screen.getSimpleName(), next(open(screen.asSubclass(Activity.class))));
		}
	}
}
