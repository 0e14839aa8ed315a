/*
 * Loads AndEngine sounds once each from .ogg assets under a base folder and caches them by name
 * for play and stop calls. A name must be loaded successfully before it is played or stopped,
 * since those methods use the map entry directly. A failed load is logged and leaves the name out
 * of the map.
 */
package com.alralio.gameutilsanengine;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.ui.activity.BaseGameActivity;

public class GUtilsSounds {
	private final BaseGameActivity activity;
	private Map<String, Sound> hashSonidos;
	private String path;

	public GUtilsSounds(BaseGameActivity activity, String path) {
		super();
		this.activity = activity;
		this.path = path;
		this.hashSonidos = new HashMap<String, Sound>();
	}

	public void load(String nombre) {
		// Si no lo tengo cargado
		if (!this.hashSonidos.containsKey(nombre)) {
			Sound sonido;
			try {
				sonido = SoundFactory.createSoundFromAsset(this.activity
						.getEngine().getSoundManager(), this.activity,
						this.path + "/" + nombre + ".ogg");
				this.hashSonidos.put(nombre, sonido);
				Log.d("SOUND", "Cargo sonido " + this.path + "/" + nombre);
			} catch (IOException e) {
				Log.e("ERROR", "Cargo mal el sonido " + this.path + "/" + nombre);
				e.printStackTrace();
			}

		}
	}

	public void load(String sonidos[]) {
		for (int i = 0; i < sonidos.length; i++) {
			load(sonidos[i]);

		}
	}

	public void play(String nombre) {
		hashSonidos.get(nombre).play();

	}

	public void play(String nombre, boolean pLooping) {
		// The looping flag stays set on the cached Sound, so later plain play calls for this name
		// keep that setting.
		hashSonidos.get(nombre).setLooping(pLooping);
		Log.d("SOUND", "Play sonido " + nombre + " con looping:" + pLooping);
		play(nombre);
	}

	public void play(String nombre, int pLoopCount) {
		// The loop count likewise stays on the cached Sound for later plays of the same name.
		hashSonidos.get(nombre).setLoopCount(pLoopCount);
		play(nombre);
	}
	public void stop(String nombre) {
		Log.d("SOUND", "Stop sonido " + nombre);
		hashSonidos.get(nombre).stop();
	}

	public void stopAll() {
		// Con un hashMap hago un Iterator
		Iterator<Entry<String, Sound>> i = hashSonidos.entrySet().iterator();

		while (i.hasNext()) {
			Map.Entry<String, Sound> entry = i.next();
			entry.getValue().stop();
		}

	}
}
