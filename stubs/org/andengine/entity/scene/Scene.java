/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.entity.scene;

import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.shape.Shape;
import org.andengine.input.touch.TouchEvent;

/**
 * Raíz de las entidades. Un toque va a las áreas registradas, por orden de registro (de atrás
 * adelante), y si ninguna lo toma, al listener de la escena.
 */
public class Scene extends Entity {
	private final List<Shape> mTouchAreas = new CopyOnWriteArrayList<Shape>();
	private final SparseArray<Shape> mBoundTouchAreas = new SparseArray<Shape>();
	private boolean mTouchAreaBindingOnActionDownEnabled = false;
	private IOnSceneTouchListener mOnSceneTouchListener;
	private SpriteBackground mBackground;

	public void registerTouchArea(final Shape pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(final Shape pTouchArea) {
		this.mTouchAreas.remove(pTouchArea);
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		this.mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		this.mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/**
	 * Null until setBackground is called, and only a SpriteBackground fits; AndEngine's Scene
	 * starts with a black background and takes any IBackground.
	 */
	public SpriteBackground getBackground() {
		return this.mBackground;
	}

	public void setBackground(final SpriteBackground pBackground) {
		this.mBackground = pBackground;
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final int puntero = pSceneTouchEvent.getPointerID();
		final Shape vinculada = this.mBoundTouchAreas.get(puntero);
		if (vinculada != null && !pSceneTouchEvent.isActionDown()) {
			if (!pSceneTouchEvent.isActionMove()) {
				this.mBoundTouchAreas.remove(puntero);
			}
			return this.toca(vinculada, pSceneTouchEvent);
		}
		for (final Shape area : this.mTouchAreas) {
			if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && this.toca(area, pSceneTouchEvent)) {
				if (this.mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown()) {
					this.mBoundTouchAreas.put(puntero, area);
				}
				return true;
			}
		}
		return this.mOnSceneTouchListener != null && this.mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}

	private boolean toca(final Shape pArea, final TouchEvent pSceneTouchEvent) {
		final float[] local = pArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return pArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}
}
