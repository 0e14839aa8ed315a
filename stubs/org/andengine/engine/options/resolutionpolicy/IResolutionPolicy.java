/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.engine.options.resolutionpolicy;

/** Sin GL no hay nada que escalar: la superficie ocupa su vista entera. */
public interface IResolutionPolicy {
}
