/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** Escena fija a la cámara, encima de la del juego. */
public class HUD extends Scene {
}
