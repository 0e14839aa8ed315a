/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.input.touch.controller;

/** Puesto en el motor, cada puntero de un toque llega como su propio TouchEvent. */
public class MultiTouchController {
}
