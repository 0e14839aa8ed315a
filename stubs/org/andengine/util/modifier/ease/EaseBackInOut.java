/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.util.modifier.ease;

/** Aquí sin el rebote: avanza lineal y llega a su fin a su tiempo. */
public class EaseBackInOut extends EaseLinear {
	private static final EaseBackInOut INSTANCE = new EaseBackInOut();

	public static EaseBackInOut getInstance() {
		return INSTANCE;
	}
}
