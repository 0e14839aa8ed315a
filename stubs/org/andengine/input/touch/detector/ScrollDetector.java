/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

/** Sigue al puntero que bajó y da al listener cuánto se ha movido en cada paso. */
public abstract class ScrollDetector {
	private final IScrollDetectorListener mListener;
	private boolean mEnabled = true;
	private int mPointerID = -1;
	private float mLastX;
	private float mLastY;

	public ScrollDetector(final IScrollDetectorListener pListener) {
		this.mListener = pListener;
	}

	public void setEnabled(final boolean pEnabled) {
		this.mEnabled = pEnabled;
	}

	public boolean onTouchEvent(final TouchEvent pTouchEvent) {
		if (!this.mEnabled) {
			return false;
		}
		final int id = pTouchEvent.getPointerID();
		final float x = this.getX(pTouchEvent);
		final float y = this.getY(pTouchEvent);
		if (pTouchEvent.isActionDown()) {
			this.mPointerID = id;
			this.mListener.onScrollStarted(this, id, 0, 0);
		} else if (id != this.mPointerID) {
			return false;
		} else if (pTouchEvent.isActionMove()) {
			this.mListener.onScroll(this, id, x - this.mLastX, y - this.mLastY);
		} else {
			this.mPointerID = -1;
			this.mListener.onScrollFinished(this, id, x - this.mLastX, y - this.mLastY);
		}
		this.mLastX = x;
		this.mLastY = y;
		return true;
	}

	protected abstract float getX(TouchEvent pTouchEvent);

	protected abstract float getY(TouchEvent pTouchEvent);

	public interface IScrollDetectorListener {
		void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
	}
}
