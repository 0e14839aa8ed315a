/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.engine;

import android.view.MotionEvent;
import android.view.View;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.controller.MultiTouchController;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Motor sin hilo propio: quien lo mueve llama a onUpdate con el tiempo de cada fotograma, y la
 * superficie le pasa sus toques por onTouch.
 */
public class Engine implements View.OnTouchListener {
	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final Queue<Runnable> mUpdateThreadRunnables = new ConcurrentLinkedQueue<Runnable>();
	private Scene mScene;
	private boolean mMultiTouch = false;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public void onUpdate(final long pNanosecondsElapsed) {
		final float segundos = pNanosecondsElapsed / 1000000000f;
		Runnable pendiente;
		while ((pendiente = this.mUpdateThreadRunnables.poll()) != null) {
			pendiente.run();
		}
		if (this.mScene != null) {
			this.mScene.onUpdate(segundos);
		}
		if (this.getCamera().getHUD() != null) {
			this.getCamera().getHUD().onUpdate(segundos);
		}
	}

	/**
	 * Cada puntero (todos con el MultiTouchController, si no solo el primero) es un TouchEvent:
	 * primero para el HUD, en coordenadas de cámara sin zoom, y si no lo toma, para la escena.
	 */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final int accion = pMotionEvent.getActionMasked();
		int desde = pMotionEvent.getActionIndex();
		int hasta = desde;
		int tipo = TouchEvent.ACTION_UP;
		if (accion == MotionEvent.ACTION_MOVE) {
			tipo = TouchEvent.ACTION_MOVE;
			desde = 0;
			hasta = this.mMultiTouch ? pMotionEvent.getPointerCount() - 1 : 0;
		} else if (accion == MotionEvent.ACTION_DOWN || accion == MotionEvent.ACTION_POINTER_DOWN) {
			tipo = TouchEvent.ACTION_DOWN;
		} else if (accion == MotionEvent.ACTION_CANCEL) {
			tipo = TouchEvent.ACTION_CANCEL;
		}
		if (!this.mMultiTouch && desde > 0) {
			return true;
		}
		final Camera camara = this.getCamera();
		for (int i = desde; i <= hasta; i++) {
			final float x = pMotionEvent.getX(i) / pView.getWidth();
			final float y = pMotionEvent.getY(i) / pView.getHeight();
			final int id = pMotionEvent.getPointerId(i);
			if (camara.getHUD() != null && camara.getHUD().onSceneTouchEvent(
					new TouchEvent(tipo, x * camara.getWidth(), y * camara.getHeight(), id, pMotionEvent))) {
				continue;
			}
			if (this.mScene != null) {
				this.mScene.onSceneTouchEvent(new TouchEvent(tipo, camara.getXMin() + x * camara.getVisibleWidth(),
						camara.getYMin() + y * camara.getVisibleHeight(), id, pMotionEvent));
			}
		}
		return true;
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mUpdateThreadRunnables.add(pRunnable);
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	public Camera getCamera() {
		return this.mEngineOptions.getCamera();
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	/**
	 * This stub ignores the controller passed in and only turns on handling of every pointer.
	 * AndEngine instead keeps the given controller and routes touch events through it.
	 */
	public void setTouchController(final MultiTouchController pTouchController) {
		this.mMultiTouch = true;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}
}
