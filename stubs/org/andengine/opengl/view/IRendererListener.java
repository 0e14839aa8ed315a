/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.opengl.view;

public interface IRendererListener {
	void onSurfaceChanged(int pWidth, int pHeight);
}
