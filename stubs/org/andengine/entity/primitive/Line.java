/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.entity.primitive;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Segmento de (x1, y1) a (x2, y2); su posición es el primer punto y el segundo se mueve con él. */
public class Line extends Shape {
	private final float mDeltaX;
	private final float mDeltaY;

	public Line(final float pX1, final float pY1, final float pX2, final float pY2, final float pLineWidth,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX1, pY1, 0, 0);
		this.mDeltaX = pX2 - pX1;
		this.mDeltaY = pY2 - pY1;
	}

	public float getX1() {
		return this.getX();
	}

	public float getY1() {
		return this.getY();
	}

	public float getX2() {
		return this.getX() + this.mDeltaX;
	}

	public float getY2() {
		return this.getY() + this.mDeltaY;
	}
}
