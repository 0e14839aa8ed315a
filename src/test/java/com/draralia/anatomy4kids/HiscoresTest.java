/*
 * Robolectric tests for the hiscores screen. Each test opens ActivityGameHiscores through a
 * DeviceRunner, lets time pass and reads the runner's text dump of the screen. The second test
 * first fills a local ServidorJuego with scores, posted through GUtilsServidor.pide, so that the
 * screen shows a known ranking.
 */
package com.draralia.anatomy4kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alralio.gameutilsanengine.GUtilsServidor;
import com.draralia.anatomy4kids.activities.ActivityGameHiscores;

import gameserver.ServidorJuego;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HiscoresTest {
	private final DeviceRunner aparato = new DeviceRunner();

	private String abre(final float segundos) throws Exception {
		this.aparato.launch(new Intent(RuntimeEnvironment.getApplication(), ActivityGameHiscores.class));
		this.aparato.espera(segundos);
		return this.aparato.screen();
	}

	@Test
	public void sinRespuestaQuedaCargando() throws Exception {
		// No ServidorJuego is started in this test, so the screen is expected to keep its loading
		// text.
		final String pantalla = this.abre(0.5f);
		assertTrue(pantalla.contains("hud Text \"Hiscores\""));
		assertTrue(pantalla.contains("\"   Loading........\""));
	}

	@Test
	public void muestraLasDiezMejoresConElPrimeroLatiendo() throws Exception {
		final ServidorJuego servidor = MenuTest.servidor(Map.of());
		try {
			final String[] jugadores = {"Bartolomeo Perez", "ana", "luis", "eva", "juan", "rosa", "pepe", "marta", "leo", "sara", "teo"};
			// Player i posts 200 - 10i: Bartolomeo 200, ana 190 and so on down to sara 110. teo,
			// the eleventh player at 100, falls outside the ten rows the server returns.
			for (int i = 0; i < jugadores.length; i++) {
				GUtilsServidor.pide(RuntimeEnvironment.getApplication(), "/hiscores", "id=4&user=" + jugadores[i] + "&score=" + (200 - i * 10));
			}
			// The server merges with Math::max, so ana's lower 20 leaves her at 190.
			GUtilsServidor.pide(RuntimeEnvironment.getApplication(), "/hiscores", "id=4&user=ana&score=20");
			// Board 5 is a different id, so "otro" must not appear on this screen.
			GUtilsServidor.pide(RuntimeEnvironment.getApplication(), "/hiscores", "id=5&user=otro&score=999");
			final String pantalla = this.abre(1.5f);
			assertFalse(pantalla.contains("Loading"));
			boolean late = false;
			// Polls up to 30 frames of 1/60 s, half a second in all, until the leader's line shows
			// a partial alpha ("alpha 0.").
			for (int i = 0; i < 30 && !late; i++) {
				this.aparato.espera(1f / 60);
				late = MenuTest.linea(this.aparato.screen(), "\"001  Bartolomeo").contains("alpha 0.");
			}
			assertTrue(late);
			assertTrue(pantalla.contains("\"002  ana              \""));
			assertTrue(pantalla.contains("\"00190\""));
			assertTrue(pantalla.contains("\"010  sara             \""));
			assertFalse(pantalla.contains("teo") || pantalla.contains("otro"));
			// Counts the rows: a quote, a three-digit rank starting with 0, then two spaces. With
			// limit -1 the trailing piece is kept, so pieces minus one equals the matches, which
			// should be 10.
			assertEquals(10, pantalla.split("\"0\\d\\d  ", -1).length - 1);
		} finally {
			servidor.para();
		}
	}
}
