/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.opengl.texture;

/** Sin GL no hay memoria de vídeo que administrar. */
public class TextureManager {
}
