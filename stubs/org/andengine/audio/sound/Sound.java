/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.audio.sound;

import android.util.Log;

/** Guarda volumen y bucle; al sonar solo lo dice en el log, con etiqueta "Sound". */
public class Sound {
	private final String mAssetPath;
	private float mVolume = 1;
	private boolean mLooping = false;

	Sound(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public void play() {
		Log.i("Sound", "play " + this.mAssetPath + " volumen " + this.mVolume + (this.mLooping ? " en bucle" : ""));
	}

	public void stop() {
		Log.i("Sound", "stop " + this.mAssetPath);
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public void setLoopCount(final int pLoopCount) {
	}
}
