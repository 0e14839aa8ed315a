/*
 * Robolectric tests for the playing screen in quiz and learn modes. Each test starts
 * ActivityGamePlaying with card, language, mode and difficulty extras, then drives it with taps,
 * drags, pinches or back through the DeviceRunner. The tests check the screen dump and the
 * "bodyparts" preferences, and the last test checks the hiscore that a local ServidorJuego
 * receives.
 */
package com.draralia.anatomy4kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alralio.gameutilsanengine.GUtilsServidor;
import com.draralia.anatomy4kids.activities.ActivityGamePlaying;
import com.draralia.anatomy4kids.constants.ConstantsModoJuego;

import gameserver.ServidorJuego;

import java.util.Map;

import org.andengine.engine.camera.ZoomCamera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JuegoTest {
	private final DeviceRunner aparato = new DeviceRunner();
	/**
	 * The same preferences file the app is expected to write: tests seed puntos_fase_N for card N
	 * before launching and read it back afterwards.
	 */
	private final SharedPreferences guardado = RuntimeEnvironment.getApplication().getSharedPreferences("bodyparts", Context.MODE_PRIVATE);

	private ActivityGamePlaying juega(final int carta, final String lang, final ConstantsModoJuego tipo, final int dificult) throws Exception {
		return (ActivityGamePlaying) this.aparato.launch(new Intent(RuntimeEnvironment.getApplication(), ActivityGamePlaying.class)
				.putExtra("card", carta).putExtra("lang", lang).putExtra("typeGame", tipo).putExtra("dificult", dificult));
	}

	/** Toca el punto (x, y) de la carta, pasándolo a píxeles de la pantalla con la cámara. */
	private void tocaCarta(final float x, final float y) throws Exception {
		final ZoomCamera camara = (ZoomCamera) ((ActivityGamePlaying) this.aparato.current()).getEngine().getCamera();
		// Maps a card point to the 480x800 screen through the camera's visible window. Example:
		// with xMin 100 and a visible width of 240, card x 220 gives (220-100)/240*480 = 240.
		this.aparato.run("tap " + (x - camara.getXMin()) / camara.getVisibleWidth() * 480 + " " + (y - camara.getYMin()) / camara.getVisibleHeight() * 800);
	}

	private static int lineas(final String pantalla) {
		// Counts "scene Line" occurrences. Limit -1 keeps the trailing empty piece, so the count
		// stays right even when the dump ends with a match.
		return pantalla.split("scene Line", -1).length - 1;
	}

	@Test
	public void quizPuntuaAciertosYFallosYCompleta() throws Exception {
		this.guardado.edit().putInt("puntos_fase_1", 5).commit();
		this.juega(1, "en", ConstantsModoJuego.QUIZ, 1);
		// Whichever eye is asked for first decides which tap coordinate is the wrong eye and which
		// is the right one.
		final boolean izquierdo = this.aparato.screen().contains("\"left eye\"");
		assertTrue(this.aparato.screen().contains("hud Text \"Find\""));
		// Both first taps, including one on the eye not asked for, are expected to leave the score
		// at 000 and the saved 5 untouched.
		this.tocaCarta(240, 700);
		this.tocaCarta(izquierdo ? 330 : 150, 190);
		assertTrue(this.aparato.screen().contains("hud Text \"000\" (78,23)"));
		assertTrue(this.aparato.screen().contains("hud Text \"10\" (393,23)"));
		assertEquals(5, this.guardado.getInt("puntos_fase_1", 0));
		// The right eye gives 10 points and a four-line outline, and the prompt moves on to the
		// other eye.
		this.tocaCarta(izquierdo ? 150 : 330, 190);
		assertTrue(this.aparato.screen().contains("hud Text \"10\" (78,23)"));
		assertEquals(4, lineas(this.aparato.screen()));
		assertTrue(this.aparato.screen().contains(izquierdo ? "\"right eye\"" : "\"left eye\""));
		// Answering the last zone ends the level. The saved score goes from 5 to 10, "Level
		// completed!" shows after 2 s, and 3.5 s later the activity is gone.
		this.tocaCarta(izquierdo ? 330 : 150, 190);
		assertEquals(10, this.guardado.getInt("puntos_fase_1", 0));
		this.aparato.espera(2);
		assertTrue(this.aparato.screen().contains("\"Level completed!\""));
		this.aparato.espera(3.5f);
		assertNull(this.aparato.current());
	}

	@Test
	public void learnNombraLaZonaTocadaYCambiaElContorno() throws Exception {
		this.juega(0, "es", ConstantsModoJuego.LEARN, 3);
		assertTrue(this.aparato.screen().contains("\"Touch the picture\""));
		// A tap at (105,315) should name "brazo izquierdo"; a tap at (240,100) switches the name
		// and the four-line outline to "cabeza".
		this.tocaCarta(105, 315);
		String pantalla = this.aparato.screen();
		assertTrue(pantalla.contains("\"You touched\"") && pantalla.contains("\"brazo izquierdo\""));
		assertEquals(4, lineas(pantalla));
		this.tocaCarta(240, 100);
		pantalla = this.aparato.screen();
		assertTrue(pantalla.contains("\"cabeza\"") && pantalla.contains("scene Line to (300,40) (180,40)"));
		assertEquals(4, lineas(pantalla));
	}

	@Test
	public void arrastrarMueveLaCamaraYPellizcarHaceZoomConLimite() throws Exception {
		this.juega(0, "es", ConstantsModoJuego.LEARN, 3);
		// The checks read the camera line of the dump: centre (340,400) at zoom 0.70 after the
		// drag, then 2.10 after one pinch, and 0.40 after the opposite pinch.
		this.aparato.run("drag 240 400 140 400");
		assertTrue(this.aparato.screen().contains("camera centre (340,400) zoom 0.70"));
		this.aparato.run("pinch 240 400 100 300");
		assertTrue(this.aparato.screen().contains("zoom 2.10"));
		this.aparato.run("pinch 240 400 400 40");
		assertTrue(this.aparato.screen().contains("zoom 0.40"));
	}

	@Test
	public void salirDelJuegoEnviaLosPuntos() throws Exception {
		final ServidorJuego servidor = MenuTest.servidor(Map.of());
		try {
			// Card 0 is seeded with 40 points; pressing back during the quiz is expected to post
			// them to board 4.
			this.guardado.edit().putInt("puntos_fase_0", 40).commit();
			this.juega(0, "es", ConstantsModoJuego.QUIZ, 3);
			this.aparato.run("back");
			String ranking = "";
			// Polls up to 50 times, 100 ms apart, because the post can land after back returns.
			// The server sends an empty body while the board has no rows.
			for (int i = 0; i < 50 && ranking.isEmpty(); i++) {
				Thread.sleep(100);
				ranking = GUtilsServidor.pide(RuntimeEnvironment.getApplication(), "/hiscores?id=4", null);
			}
			// One row in the server's format: rank, tab, user, tab, score.
			assertEquals("1\trobolectric\t40\n", ranking);
		} finally {
			servidor.para();
		}
	}
}
