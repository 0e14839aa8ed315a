/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

/** Mide en píxeles de la superficie, que no cambian cuando la cámara se mueve. */
public class SurfaceScrollDetector extends ScrollDetector {
	public SurfaceScrollDetector(final IScrollDetectorListener pListener) {
		super(pListener);
	}

	@Override
	protected float getX(final TouchEvent pTouchEvent) {
		return pTouchEvent.getMotionEvent().getX(pTouchEvent.getMotionEvent().findPointerIndex(pTouchEvent.getPointerID()));
	}

	@Override
	protected float getY(final TouchEvent pTouchEvent) {
		return pTouchEvent.getMotionEvent().getY(pTouchEvent.getMotionEvent().findPointerIndex(pTouchEvent.getPointerID()));
	}
}
