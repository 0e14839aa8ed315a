package com.draralia.anatomy4kids.util;

import android.util.Log;

import com.draralia.anatomy4kids.activities.ActivityGameBasic;
import com.draralia.anatomy4kids.constants.ConstantsGeneric;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Las cartas: cuántas hay y las zonas de una, leídas de su fichero
 * grf/game<ruta>cards/card_<fase>_<lang>.txt, una zona por línea: NIVEL NOMBRE X1,Y1 X2,Y2 ...
 */
public class UtilsCards {
	private ArrayList<UtilPoints> objetos = new ArrayList<UtilPoints>();
	private ArrayList<UtilPoints> objetosRandom = new ArrayList<UtilPoints>();

	/**
	 * Número de imágenes de cartas del menú.
	 */
	public int getNumCards(ActivityGameBasic activity) {
		int total = 0;
		try {
			String[] ficheros = activity.getAssets().list("grf/menu" + ConstantsGeneric.getRuta(activity.getPaquete()) + "cards");
			for (int i = 0; i < ficheros.length; i++) {
				if (ficheros[i].endsWith(".png")) {
					total++;
				}
			}
		} catch (IOException e) {
			Log.e("ERROR", "No puedo leer las cartas", e);
		}
		return total;
	}

	/**
	 * Carga las zonas de la carta fase en el idioma lang, solo las de nivel hasta dificult.
	 */
	public void loadScreen(ActivityGameBasic activity, String lang, int fase, int dificult) {
		String fichero = "grf/game" + ConstantsGeneric.getRuta(activity.getPaquete()) + "cards/card_" + fase + "_" + lang + ".txt";
		objetos = new ArrayList<UtilPoints>();
		try {
			BufferedReader lector = new BufferedReader(new InputStreamReader(activity.getAssets().open(fichero), "UTF-8"));
			String linea;
			while ((linea = lector.readLine()) != null) {
				String[] campos = linea.trim().split("\\s+");
				if (campos.length > 3 && Integer.parseInt(campos[0]) <= dificult) {
					float[] xs = new float[campos.length - 2];
					float[] ys = new float[campos.length - 2];
					for (int i = 2; i < campos.length; i++) {
						String[] punto = campos[i].split(",");
						xs[i - 2] = Float.parseFloat(punto[0]);
						ys[i - 2] = Float.parseFloat(punto[1]);
					}
					objetos.add(new UtilPoints(campos[1], xs, ys));
				}
			}
			lector.close();
		} catch (IOException e) {
			Log.e("ERROR", "No puedo leer " + fichero, e);
		}
		objetosRandom = new ArrayList<UtilPoints>(objetos);
		Collections.shuffle(objetosRandom);
	}

	public ArrayList<UtilPoints> getObjectList() {
		return objetos;
	}

	public ArrayList<UtilPoints> getObjectListRandom() {
		return objetosRandom;
	}

	/**
	 * La primera zona que contiene el punto, o null.
	 */
	public UtilPoints getObjectInside(int x, int y) {
		for (int i = 0; i < objetos.size(); i++) {
			if (objetos.get(i).isInside(x, y)) {
				return objetos.get(i);
			}
		}
		return null;
	}
}
