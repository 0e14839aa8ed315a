/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.entity.shape;

public interface IShape {
	boolean collidesWith(IShape pOtherShape);
}
