/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

import org.andengine.engine.Engine;

/**
 * La superficie del juego: una vista sin GL que avisa de su tamaño y pasa los toques al motor.
 */
public class RenderSurfaceView extends View {
	private IRendererListener mRendererListener;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public void setRenderer(final Engine pEngine, final IRendererListener pRendererListener) {
		this.mRendererListener = pRendererListener;
		this.setOnTouchListener(pEngine);
	}

	@Override
	protected void onSizeChanged(final int pWidth, final int pHeight, final int pOldWidth, final int pOldHeight) {
		super.onSizeChanged(pWidth, pHeight, pOldWidth, pOldHeight);
		if (pWidth > 0 && pHeight > 0 && this.mRendererListener != null) {
			this.mRendererListener.onSurfaceChanged(pWidth, pHeight);
		}
	}
}
