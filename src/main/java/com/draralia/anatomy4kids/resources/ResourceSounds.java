package com.draralia.anatomy4kids.resources;

import android.util.Log;

import com.draralia.anatomy4kids.activities.ActivityGameBasic;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;

/**
 * Clase que maneja los sonidos
 *
 */
public class ResourceSounds {
	
	//Contexto de la activity
	private final ActivityGameBasic activity;
	
	//Mapa que contiene los sonidos cargados
	private Map<String, Sound> hashSonidos;


	public ResourceSounds(ActivityGameBasic activity){
		this.activity = activity;
		this.hashSonidos = new HashMap<String, Sound>();
	}
	
	
	/**
	 * Cargo el sonido pasandole el nombre y lo guardo en memoria
	 * para su posterior uso.
	 * @param nombreSonido: nombre del fichero (sin .ogg)
	 * @param volumen: volumen con el que se tiene que cargar.
	 */
	public void load(String nombreSonido, float volumen){
		// Loads "sonidos/<name>.ogg" only once per name, so a later call keeps the first volume.
		// On IOException nothing is stored, and later plays of that name only log.
		Sound sonido;
		if (hashSonidos.containsKey(nombreSonido) == false){
			try {
				sonido = SoundFactory.createSoundFromAsset(activity.getEngine().getSoundManager(), activity, "sonidos/" + nombreSonido + ".ogg");
				sonido.setVolume(volumen);
				hashSonidos.put(nombreSonido, sonido);
				Log.e("SONIDO", "Cargo en " + nombreSonido);
			} catch (IOException e) {
				Log.e("ERROR", "Cargo mal el sonido");
				e.printStackTrace();
			}
		}
	}

	
	/**
	 * Reproduce el sonido
	 * @param nombreSonido
	 */
	public void play(String nombreSonido){
		try{
			// A name never loaded gives null here; the catch turns that into a log line instead of
			// a crash.
			hashSonidos.get(nombreSonido).play();
		}catch (Exception e){
			Log.e("ERROR","No he podido hacer play en el sonido " + nombreSonido);
		}
	}	
	
	
}
