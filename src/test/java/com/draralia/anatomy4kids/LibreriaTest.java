/*
 * Robolectric tests that call the game's helper classes directly instead of tapping: named sounds,
 * sprite collision boxes, texture lists, chained centre messages, card zones per level and
 * package-dependent constants. Most of them take a launched activity from DeviceRunner as the
 * context the helpers need. The sound checks read what the Sound stub logs under the tag "Sound".
 */
package com.draralia.anatomy4kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.Intent;

import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.alralio.gameutilsanengine.GUtilsSounds;
import com.draralia.anatomy4kids.activities.ActivityGameMenuMain;
import com.draralia.anatomy4kids.activities.ActivityGamePlaying;
import com.draralia.anatomy4kids.constants.ConstantsGeneric;
import com.draralia.anatomy4kids.constants.ConstantsModoJuego;
import com.draralia.anatomy4kids.constants.ConstantsVarios;
import com.draralia.anatomy4kids.graphics.GraphicsScreenTexts;
import com.draralia.anatomy4kids.resources.ResourceSounds;
import com.draralia.anatomy4kids.resources.ResourceTexturesList;
import com.draralia.anatomy4kids.util.UtilsCards;
import com.draralia.anatomy4kids.util.UtilsPackage;

import org.andengine.engine.options.ScreenOrientation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibreriaTest {
	private final DeviceRunner aparato = new DeviceRunner();

	@Test
	public void sonidosPorNombreYElQueFaltaNoSuena() throws Exception {
		final ActivityGameMenuMain menu = (ActivityGameMenuMain) this.aparato.launch();
		final GUtilsSounds sonidos = new GUtilsSounds(menu, "sonidos");
		// "nada" is loaded along with real sound names and is expected to have no asset behind it.
		sonidos.load(new String[]{"slide", "slide_1", "nada"});
		sonidos.play("slide_1", true);
		sonidos.stopAll();
		// The "stop" line for slide, which was never played, shows that stopAll is expected to
		// stop every loaded sound.
		assertTrue(ShadowLog.getLogsForTag("Sound").stream().anyMatch((l) -> l.msg.equals("play sonidos/slide_1.ogg volumen 1.0 en bucle")));
		assertTrue(ShadowLog.getLogsForTag("Sound").stream().anyMatch((l) -> l.msg.equals("stop sonidos/slide.ogg")));
		// GUtilsSounds throws for a name that did not load, while ResourceSounds is expected to
		// play it silently; the test fails if its play throws.
		assertThrows(NullPointerException.class, () -> sonidos.play("nada"));
		final ResourceSounds delJuego = new ResourceSounds(menu);
		delJuego.load("nada", 0.5f);
		delJuego.play("nada");
	}

	@Test
	public void cajaDeColisionYActivo() throws Exception {
		final ActivityGameMenuMain menu = (ActivityGameMenuMain) this.aparato.launch();
		final GUtilsGraphicsSpriteAndEngine barra = new GUtilsGraphicsSpriteAndEngine(menu, menu.getTexture("flecha_menu"));
		final GUtilsGraphicsSpriteAndEngine bandera = new GUtilsGraphicsSpriteAndEngine(menu, 200, 0, menu.getTexture("france"));
		// Both sprites first collide using their full boxes. After the france texture is set as
		// the collision sprite at offset (20,10) and attached, the flag at x 200 no longer
		// collides with it, but at x 120 it does.
		assertTrue(barra.collidesWith(bandera));
		barra.setCollisionSprite(menu, menu.getTexture("france"), 20, 10, false);
		barra.doAttachs(menu.getScene(), false);
		assertFalse(barra.collidesWith(bandera));
		bandera.setPosition(120, 0);
		assertTrue(barra.collidesWith(bandera));
		// Deactivating is expected to both hide the sprite and stop its updates.
		barra.setActivo(false);
		assertFalse(barra.isVisible());
		assertTrue(barra.isIgnoreUpdate());
	}

	@Test
	public void texturasPorNumeroYTipo() throws Exception {
		final ResourceTexturesList lista = new ResourceTexturesList((ActivityGameMenuMain) this.aparato.launch());
		lista.addTexture(64, 64, "grf/game/body/ok.png", "icono", 1);
		lista.addTexture(64, 64, 2, 1, "grf/game/body/ko.png", "tira", 1);
		// The texture split into a 2x1 strip is looked up by number and type. Number 1's map
		// texture is the same object as its "icono", and an unknown number gives null.
		assertEquals(24f, lista.getTexture(1, "tira").getTextureRegion().getWidth(), 0);
		assertSame(lista.getTexture(1, "icono"), lista.getTextureMap(1));
		assertNull(lista.getTexture(2, "icono"));
	}

	@Test
	public void mensajesEncadenadosEnElCentro() throws Exception {
		final ActivityGamePlaying juego = (ActivityGamePlaying) this.aparato.launch(new Intent(RuntimeEnvironment.getApplication(), ActivityGamePlaying.class)
				.putExtra("card", 0).putExtra("lang", "es").putExtra("typeGame", ConstantsModoJuego.LEARN).putExtra("dificult", 1));
		final GraphicsScreenTexts mensajes = new GraphicsScreenTexts(juego);
		juego.getHud().attachChild(mensajes);
		// The two texts are expected in turn: "uno" after 1 s, centred at 400 - height/2 on the
		// 800-high screen, then "dos" by 2.1 s, and hidden by 4.1 s.
		mensajes.showTextBad("uno", "dos");
		this.aparato.espera(1);
		assertEquals("uno", mensajes.getText());
		assertEquals(400 - mensajes.getHeight() / 2, mensajes.getY(), 0.01);
		this.aparato.espera(1.1f);
		assertEquals("dos", mensajes.getText());
		assertTrue(mensajes.isVisible());
		this.aparato.espera(2);
		assertFalse(mensajes.isVisible());
	}

	@Test
	public void zonasPorNivelYPuntoDentro() throws Exception {
		final ActivityGameMenuMain menu = (ActivityGameMenuMain) this.aparato.launch();
		final UtilsCards cartas = new UtilsCards();
		// Three cards exist. Card 0 at level 1 has two zones, with "cabeza" first; the random list
		// holds the same zones; (240,330) falls in "tronco" and (100,300) in none. Card 1 at level
		// 3 in English has four zones.
		assertEquals(3, cartas.getNumCards(menu));
		cartas.loadScreen(menu, "es", 0, 1);
		assertEquals(2, cartas.getObjectList().size());
		assertEquals("cabeza", cartas.getObjectList().get(0).getName());
		assertTrue(cartas.getObjectListRandom().containsAll(cartas.getObjectList()));
		assertEquals("tronco", cartas.getObjectInside(240, 330).getName());
		assertNull(cartas.getObjectInside(100, 300));
		cartas.loadScreen(menu, "en", 1, 3);
		assertEquals(4, cartas.getObjectList().size());
		assertEquals("nose", cartas.getObjectInside(240, 400).getName());
		assertNull(cartas.getObjectInside(190, 280));
	}

	@Test
	public void constantesDeLaAppDeIngles() {
		// Overriding only getPackageName makes UtilsPackage see the English app: landscape
		// 800x480, path "/english/" and its own ad unit. The test application's own package gives
		// "/body/" and banner y 350, and is not premium.
		final UtilsPackage ingles = new UtilsPackage(new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public String getPackageName() {
				return "com.draralia.englishcards";
			}
		});
		assertEquals(800, ConstantsGeneric.getWidth(ingles));
		assertEquals(480, ConstantsGeneric.getHeight(ingles));
		assertEquals("/english/", ConstantsGeneric.getRuta(ingles));
		assertEquals(ScreenOrientation.LANDSCAPE_FIXED, ConstantsGeneric.getScreenOrientation(ingles));
		assertEquals(290, ConstantsVarios.getYBanderas(ingles));
		assertEquals(50, ConstantsVarios.getYCards(ingles));
		assertTrue(ConstantsVarios.isCuadradoVisible(ingles));
		assertEquals(ConstantsGeneric.MY_AD_UNIT_ID_ENGLISHCARDS, ingles.getIdAd());
		final UtilsPackage cuerpo = new UtilsPackage(RuntimeEnvironment.getApplication());
		assertEquals("/body/", ConstantsGeneric.getRuta(cuerpo));
		assertEquals(350, ConstantsVarios.getYBanderas(cuerpo));
		assertFalse(cuerpo.isPremium());
	}
}
