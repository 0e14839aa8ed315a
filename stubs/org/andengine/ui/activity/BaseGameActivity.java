/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.andengine.engine.Engine;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

/**
 * Crea el motor con las opciones del juego y, cuando la superficie aparece con tamaño, el juego:
 * recursos, escena, poblado y onGameCreated, en el hilo que lo llama.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface, IRendererListener {
	protected Engine mEngine;
	protected RenderSurfaceView mRenderSurfaceView;
	private boolean mGameCreated = false;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = new Engine(this.onCreateEngineOptions());
		// Every orientation other than LANDSCAPE_FIXED becomes fixed portrait here, whereas
		// AndEngine maps the sensor orientations to sensor landscape or sensor portrait instead.
		this.setRequestedOrientation(this.mEngine.getEngineOptions().getScreenOrientation() == ScreenOrientation.LANDSCAPE_FIXED
				? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.onSetContentView();
	}

	protected abstract void onSetContentView();

	@Override
	public void onSurfaceChanged(final int pWidth, final int pHeight) {
		if (!this.mGameCreated) {
			this.mGameCreated = true;
			this.onCreateGame();
		}
	}

	protected void onCreateGame() {
		final OnPopulateSceneCallback poblada = () -> this.onGameCreated();
		final OnCreateSceneCallback creada = (pScene) -> {
			this.mEngine.setScene(pScene);
			paso(() -> this.onPopulateScene(pScene, poblada));
		};
		paso(() -> this.onCreateResources(() -> paso(() -> this.onCreateScene(creada))));
	}

	@Override
	public void onGameCreated() {
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mEngine.getVertexBufferObjectManager();
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mEngine.runOnUpdateThread(pRunnable);
	}

	public static ViewGroup.LayoutParams createSurfaceViewLayoutParams() {
		return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}

	private interface Paso {
		void run() throws Exception;
	}

	private static void paso(final Paso pPaso) {
		try {
			pPaso.run();
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}
}
