/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.input.touch.detector;

import android.view.MotionEvent;

import org.andengine.input.touch.TouchEvent;

/** Con dos dedos: el factor es la distancia entre ellos sobre la que había al empezar. */
public class PinchZoomDetector {
	private final IPinchZoomDetectorListener mListener;
	private boolean mZooming = false;
	private float mDistanciaInicial;
	private float mFactor;

	public PinchZoomDetector(final IPinchZoomDetectorListener pListener) {
		this.mListener = pListener;
	}

	public boolean isZooming() {
		return this.mZooming;
	}

	public boolean onTouchEvent(final TouchEvent pTouchEvent) {
		final MotionEvent evento = pTouchEvent.getMotionEvent();
		final int accion = evento.getActionMasked();
		// Starts only when exactly two pointers are down and at any spacing, whereas AndEngine
		// starts with two or more pointers and only once they are farther apart than a minimum
		// distance, 10 pixels by default.
		if (accion == MotionEvent.ACTION_POINTER_DOWN && !this.mZooming && evento.getPointerCount() == 2) {
			this.mDistanciaInicial = distancia(evento);
			this.mFactor = 1;
			this.mZooming = true;
			this.mListener.onPinchZoomStarted(this, pTouchEvent);
		} else if (accion == MotionEvent.ACTION_MOVE && this.mZooming) {
			this.mFactor = distancia(evento) / this.mDistanciaInicial;
			this.mListener.onPinchZoom(this, pTouchEvent, this.mFactor);
		} else if (accion != MotionEvent.ACTION_MOVE && accion != MotionEvent.ACTION_POINTER_DOWN && this.mZooming) {
			this.mZooming = false;
			this.mListener.onPinchZoomFinished(this, pTouchEvent, this.mFactor);
		}
		return this.mZooming;
	}

	private static float distancia(final MotionEvent pEvento) {
		return (float) Math.hypot(pEvento.getX(0) - pEvento.getX(1), pEvento.getY(0) - pEvento.getY(1));
	}

	public interface IPinchZoomDetectorListener {
		void onPinchZoomStarted(PinchZoomDetector pPinchZoomDetector, TouchEvent pSceneTouchEvent);

		void onPinchZoom(PinchZoomDetector pPinchZoomDetector, TouchEvent pTouchEvent, float pZoomFactor);

		void onPinchZoomFinished(PinchZoomDetector pPinchZoomDetector, TouchEvent pTouchEvent, float pZoomFactor);
	}
}
