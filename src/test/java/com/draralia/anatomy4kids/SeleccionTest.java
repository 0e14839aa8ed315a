/*
 * Robolectric tests for language and card selection. Each test launches the activity with only a
 * typeGame extra, taps through the DeviceRunner, then checks the screen dump, the started intents,
 * the sounds logged by the Sound stub and the "bodyparts" preferences, where the chosen language
 * and current card are kept.
 */
package com.draralia.anatomy4kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.draralia.anatomy4kids.activities.ActivityGameCardSelection;
import com.draralia.anatomy4kids.activities.ActivityGameLangSelection;
import com.draralia.anatomy4kids.constants.ConstantsModoJuego;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SeleccionTest {
	private final DeviceRunner aparato = new DeviceRunner();
	private final SharedPreferences guardado = RuntimeEnvironment.getApplication().getSharedPreferences("bodyparts", Context.MODE_PRIVATE);

	static Intent pantalla(final Class<?> actividad, final ConstantsModoJuego tipo) {
		// Only typeGame is passed; language and current card come from the seeded preferences.
		return new Intent(RuntimeEnvironment.getApplication(), actividad).putExtra("typeGame", tipo);
	}

	static boolean sono(final String sonido) {
		// A prefix match ignores the volume and loop tail. Because ".ogg" is included, "slide"
		// does not match "slide_1".
		return ShadowLog.getLogsForTag("Sound").stream().anyMatch((l) -> l.msg.startsWith("play sonidos/" + sonido + ".ogg"));
	}

	@Test
	public void idiomaSeGuardaYAbreLasCartas() throws Exception {
		this.aparato.launch(pantalla(ActivityGameLangSelection.class, ConstantsModoJuego.QUIZ));
		final String antes = this.aparato.screen();
		// Spanish is drawn at full size and English smaller and faded. The tap at (345,400) falls
		// inside the English flag, which spans 270 to 420 and 350 to 450.
		assertTrue(antes.contains("spanish.png (45,340) 180x120"));
		assertTrue(antes.contains("english.png (270,350) 150x100 alpha 0.3"));
		this.aparato.run("tap 345 400; wait 0.7");
		assertTrue(sono("slide"));
		final Intent cartas = this.aparato.intents.get(0);
		assertEquals(ActivityGameCardSelection.class.getName(), cartas.getComponent().getClassName());
		assertEquals("en", cartas.getStringExtra("lang"));
		assertEquals(ConstantsModoJuego.QUIZ, cartas.getSerializableExtra("typeGame"));
		assertEquals("en", this.guardado.getString("lang", null));
		// On relaunch English is drawn at full size, showing that the saved language is the one
		// read back.
		this.aparato.launch(pantalla(ActivityGameLangSelection.class, ConstantsModoJuego.LEARN));
		assertTrue(this.aparato.screen().contains("english.png (255,340) 180x120"));
	}

	@Test
	public void flechasPasanCartasHastaSoonYLaTienda() throws Exception {
		// Starts on card 1; each arrow tap at (430,340) should play slide_1 and save the next card
		// number.
		this.guardado.edit().putInt("actual", 1).commit();
		this.aparato.launch(pantalla(ActivityGameCardSelection.class, ConstantsModoJuego.QUIZ));
		this.aparato.espera(0.4f);
		assertTrue(this.aparato.screen().contains("card_1.png (150,250) 180x180"));
		this.aparato.run("tap 430 340; wait 0.6");
		assertTrue(sono("slide_1"));
		assertEquals(2, this.guardado.getInt("actual", 0));
		assertEquals("scene   Sprite card_2.png (150,250) 180x180", MenuTest.linea(this.aparato.screen(), "card_2.png"));
		// Two more taps leave actual at 3, so the second one does not go past the last card and
		// "Soon" shows. A tap in the centre then opens the premium store page.
		this.aparato.run("tap 430 340; wait 0.6; tap 430 340; wait 0.6");
		assertEquals(3, this.guardado.getInt("actual", 0));
		assertTrue(this.aparato.screen().contains("Text \"Soon\" (209,"));
		this.aparato.run("tap 240 340; wait 0.5");
		assertEquals("market://details?id=com.draralia.anatomy4kidspremium", this.aparato.intents.get(0).getDataString());
	}

	@Test
	public void quizTieneTresNivelesYLearnUnStart() throws Exception {
		// The saved language is used because the intent carries none.
		this.guardado.edit().putString("lang", "es").commit();
		this.aparato.launch(pantalla(ActivityGameCardSelection.class, ConstantsModoJuego.LEARN));
		final String learn = this.aparato.screen();
		assertTrue(learn.contains("\"Start\""));
		assertFalse(learn.contains("\"Easy\"") || learn.contains("\"Medium\""));
		this.aparato.launch(pantalla(ActivityGameCardSelection.class, ConstantsModoJuego.QUIZ));
		final String quiz = this.aparato.screen();
		assertTrue(quiz.contains("\"Easy\"") && quiz.contains("\"Medium\"") && quiz.contains("\"Hard\""));
		// The tap at (240,510) is expected to start card 0 at difficulty 1 in Spanish, keeping the
		// QUIZ mode.
		this.aparato.run("wait 0.2; tap 240 510; wait 0.5");
		final Intent juego = this.aparato.intents.get(0);
		assertEquals(0, juego.getIntExtra("card", -1));
		assertEquals(1, juego.getIntExtra("dificult", -1));
		assertEquals("es", juego.getStringExtra("lang"));
		assertEquals(ConstantsModoJuego.QUIZ, juego.getSerializableExtra("typeGame"));
	}
}
