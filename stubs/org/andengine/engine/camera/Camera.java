/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

/**
 * Ventana sobre la escena: su centro y su tamaño; ZoomCamera la encoge con el zoom.
 */
public class Camera {
	private final float mWidth;
	private final float mHeight;
	private float mCenterX;
	private float mCenterY;
	private HUD mHUD;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mCenterX = pX + pWidth / 2;
		this.mCenterY = pY + pHeight / 2;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	/** Lo que se ve de la escena; sin zoom, el tamaño de la cámara. */
	public float getVisibleWidth() {
		return this.mWidth;
	}

	public float getVisibleHeight() {
		return this.mHeight;
	}

	public float getXMin() {
		return this.mCenterX - this.getVisibleWidth() / 2;
	}

	public float getYMin() {
		return this.mCenterY - this.getVisibleHeight() / 2;
	}

	public float getCenterX() {
		return this.mCenterX;
	}

	public float getCenterY() {
		return this.mCenterY;
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		this.mCenterX = pCenterX;
		this.mCenterY = pCenterY;
	}

	public void offsetCenter(final float pX, final float pY) {
		this.setCenter(this.mCenterX + pX, this.mCenterY + pY);
	}

	public HUD getHUD() {
		return this.mHUD;
	}

	public void setHUD(final HUD pHUD) {
		this.mHUD = pHUD;
	}
}
