package com.alralio.gameutilsanengine.hiscores;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import com.alralio.gameutilsanengine.GUtilsServidor;
import com.alralio.gameutilsanengine.GUtilsSharedVariables;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Puntuaciones de una app (idApp) en el servidor del juego. El jugador es el modelo del aparato.
 */
public class GUtilsHiscoresManagement {
	private final Activity activity;
	private final int idApp;
	private GUtilsHiscoresData[] dataFinal = new GUtilsHiscoresData[0];

	public GUtilsHiscoresManagement(Activity activity, GUtilsSharedVariables shared, int idApp) {
		this.activity = activity;
		this.idApp = idApp;
	}

	/**
	 * Envía los puntos en otro hilo, sin parar el juego.
	 */
	public void saveHiscore(final int points) {
		new Thread(new Runnable() {
			public void run() {
				try {
					GUtilsServidor.pide(activity, "/hiscores", "id=" + idApp + "&user=" + URLEncoder.encode(Build.MODEL, "UTF-8") + "&score=" + points);
				} catch (IOException e) {
					Log.e("ERROR", "No he podido enviar los puntos", e);
				}
			}
		}).start();
	}

	/**
	 * Carga el ranking (filas "ranking, usuario, puntos" separadas por tabuladores) y avisa al
	 * listener. Se llama fuera del hilo de la interfaz.
	 */
	public void setHiscoreListener(HiscoreListener listener) throws IOException {
		ArrayList<GUtilsHiscoresData> filas = new ArrayList<GUtilsHiscoresData>();
		for (String linea : GUtilsServidor.pide(this.activity, "/hiscores?id=" + this.idApp, null).split("\n")) {
			String[] campos = linea.split("\t");
			if (campos.length == 3) {
				filas.add(new GUtilsHiscoresData(Integer.parseInt(campos[0]), campos[1], Integer.parseInt(campos[2])));
			}
		}
		this.dataFinal = filas.toArray(new GUtilsHiscoresData[0]);
		listener.onHiscoreLoaded();
	}

	public GUtilsHiscoresData[] getDataFinal() {
		return this.dataFinal;
	}

	public interface HiscoreListener {
		void onHiscoreLoaded();
	}
}
