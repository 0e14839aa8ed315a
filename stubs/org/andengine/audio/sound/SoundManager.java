/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.audio.sound;

/** Aquí no suena nada: no hay canales que administrar. */
public class SoundManager {
}
