/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.opengl.font;

/** Sin GL no hay fuentes que subir a la tarjeta. */
public class FontManager {
}
