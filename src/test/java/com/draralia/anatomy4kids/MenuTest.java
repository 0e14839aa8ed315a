/*
 * Robolectric tests for the main menu: options, swinging flags, screens opened only after a delay,
 * store and Facebook links, the exit dialog, the ad banner and the update prompt. The class also
 * holds two static helpers the other test classes use. servidor starts a ServidorJuego on the port
 * of the R.string.servidor address, and linea picks one line out of a screen dump.
 */
package com.draralia.anatomy4kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.alralio.gameutilsanengine.ads.GUtilsAdsRemote;
import com.draralia.anatomy4kids.activities.ActivityGameLangSelection;
import com.draralia.anatomy4kids.activities.ActivityGameMenuMain;
import com.draralia.anatomy4kids.constants.ConstantsModoJuego;
import com.google.android.gms.ads.AdSize;

import gameserver.ServidorJuego;

import java.net.URI;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private final DeviceRunner aparato = new DeviceRunner();
	/**
	 * Only set by the version tests; para runs after each test and stops it so the port is free
	 * for the next one.
	 */
	private ServidorJuego servidor;

	@After
	public void para() {
		if (this.servidor != null) {
			this.servidor.para();
		}
	}

	static ServidorJuego servidor(final Map<String, Integer> versiones) throws Exception {
		// If the address in R.string.servidor has no port, getPort gives -1 and InetSocketAddress
		// throws IllegalArgumentException.
		return new ServidorJuego(URI.create(RuntimeEnvironment.getApplication().getString(R.string.servidor)).getPort(), versiones);
	}

	/**
	 * Returns the first dump line containing que, or null if no line does.
	 */
	static String linea(final String pantalla, final String que) {
		for (final String linea : pantalla.split("\n")) {
			if (linea.contains(que)) {
				return linea;
			}
		}
		return null;
	}

	@Test
	public void menuMuestraOpcionesYBanderasQueSeBalancean() throws Exception {
		this.aparato.launch();
		this.aparato.espera(1.5f);
		final String pantalla = this.aparato.screen();
		for (final String opcion : new String[]{"\"Quiz\"", "\"Learn\"", "\"Facebook\"", "\"Hiscores\"", "\"Anatomy 4 Kids\"", "pizarra.png"}) {
			// The option is passed as the assertion message, so a failure names the missing one.
			assertTrue(opcion, pantalla.contains(opcion));
		}
		assertEquals("scene Sprite flecha_menu.png (100,110) 280x60", linea(pantalla, "flecha_menu"));
		this.aparato.espera(0.5f);
		// The same flag's line should differ half a second later, because the flags keep moving.
		assertNotEquals(linea(pantalla, "france.png"), linea(this.aparato.screen(), "france.png"));
		assertTrue(this.aparato.screen().contains("italy.png"));
	}

	@Test
	public void opcionesAbrenSuPantallaTrasSalir() throws Exception {
		this.aparato.launch();
		this.aparato.run("wait 1.5; tap 240 200; wait 0.2; tap 240 200; wait 0.3");
		// No intent within 0.5 s of the first tap but one by 1.1 s: the chosen screen opens only
		// after a delay, and it opens with the LEARN extra.
		assertTrue(this.aparato.intents.isEmpty());
		this.aparato.run("wait 0.6");
		assertEquals(ConstantsModoJuego.LEARN, this.aparato.intents.get(0).getSerializableExtra("typeGame"));
		assertTrue(this.aparato.current() instanceof ActivityGameLangSelection);
		// The tap at (240,260) should open the Facebook page with ACTION_VIEW while the menu stays
		// current.
		this.aparato.run("back; wait 1.5; tap 240 260; wait 1.1");
		assertTrue(this.aparato.current() instanceof ActivityGameMenuMain);
		final Intent facebook = this.aparato.intents.get(1);
		assertEquals(Intent.ACTION_VIEW, facebook.getAction());
		assertEquals("https://www.facebook.com/SampleStudio", facebook.getDataString());
	}

	@Test
	public void banderaSaleYAbreSuTienda() throws Exception {
		this.aparato.launch();
		this.aparato.run("wait 1; tap 60 295; wait 0.1; tap 120 295; wait 1.1");
		// Two flag taps 0.1 s apart give only one store intent, the French one.
		assertEquals(1, this.aparato.intents.size());
		assertEquals("market://details?id=com.example.frenchapp", this.aparato.intents.get(0).getDataString());
		// The regex keeps the first, possibly negative, number after "(" in the france.png line,
		// which is its x. A value of 480 or more means the flag has left the 480-wide screen.
		assertTrue(Integer.parseInt(linea(this.aparato.screen(), "france.png").replaceAll(".*\\((-?\\d+),.*", "$1")) >= 480);
		this.aparato.run("tap 420 295; wait 1.1");
		assertEquals("market://details?id=com.example.italianapp", this.aparato.intents.get(1).getDataString());
	}

	@Test
	public void atrasPreguntaAntesDeSalir() throws Exception {
		final Activity menu = this.aparato.launch();
		// Back shows the exit dialog; "no" keeps the menu, and back followed by "yes" ends it.
		this.aparato.run("wait 0.5; back");
		assertTrue(this.aparato.screen().contains("dialog \"Do you want to exit?\" [Yes] [No]"));
		this.aparato.run("press no; wait 0.2");
		assertFalse(menu.isFinishing());
		this.aparato.run("back; press yes");
		assertNull(this.aparato.current());
	}

	@Test
	public void bannerAbajoSalvoEnPremium() throws Exception {
		final Activity menu = this.aparato.launch();
		// 320x50 at (80,750) is centred on the 480x800 screen: (480-320)/2 = 80 and 800-50 = 750.
		assertTrue(this.aparato.screen().contains("view AdView (80,750) 320x50"));
		final FrameLayout frame = new FrameLayout(menu);
		// With the premium package name, checkPubli is expected to add no view to the frame.
		new GUtilsAdsRemote(menu, "com.draralia.anatomy4kidspremium").checkPubli(menu, frame, "a", "b", AdSize.BANNER);
		assertEquals(0, frame.getChildCount());
	}

	@Test
	public void versionNuevaOfreceActualizar() throws Exception {
		// The server reports version 2 for "bodyparts", which should bring up the update dialog;
		// "yes" opens the app's store page.
		this.servidor = servidor(Map.of("bodyparts", 2));
		this.aparato.launch();
		this.aparato.espera(2);
		assertTrue(this.aparato.screen().contains("dialog \"A new version is available. Update now?\""));
		this.aparato.run("press yes");
		assertEquals("market://details?id=com.draralia.anatomy4kids", this.aparato.intents.get(0).getDataString());
	}

	@Test
	public void mismaVersionNoPreguntaNada() throws Exception {
		// With version 1 reported, no dialog at all is expected.
		this.servidor = servidor(Map.of("bodyparts", 1));
		this.aparato.launch();
		this.aparato.espera(2);
		assertFalse(this.aparato.screen().contains("dialog"));
	}
}
