/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.engine.camera;

public class ZoomCamera extends Camera {
	private float mZoomFactor = 1;

	public ZoomCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public float getZoomFactor() {
		return this.mZoomFactor;
	}

	public void setZoomFactor(final float pZoomFactor) {
		this.mZoomFactor = pZoomFactor;
	}

	@Override
	public float getVisibleWidth() {
		return this.getWidth() / this.mZoomFactor;
	}

	@Override
	public float getVisibleHeight() {
		return this.getHeight() / this.mZoomFactor;
	}

	/** El borde izquierdo de lo que se ve. */
	public float getBoundsXMin() {
		return this.getXMin();
	}
}
