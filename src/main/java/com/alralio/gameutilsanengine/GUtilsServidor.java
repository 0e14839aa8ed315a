package com.alralio.gameutilsanengine;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Peticiones al servidor del juego, cuya dirección es el recurso R.string.servidor.
 */
public class GUtilsServidor {

	/**
	 * GET de la ruta, o POST del formulario cuando hay cuerpo; devuelve el texto de la respuesta.
	 */
	public static String pide(Context context, String ruta, String cuerpo) throws IOException {
		HttpURLConnection conexion = (HttpURLConnection) new URL(context.getString(R.string.servidor) + ruta).openConnection();
		conexion.setConnectTimeout(5000);
		conexion.setReadTimeout(5000);
		if (cuerpo != null) {
			conexion.setDoOutput(true);
			conexion.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream salida = conexion.getOutputStream();
			salida.write(cuerpo.getBytes("UTF-8"));
			salida.close();
		}
		StringBuilder respuesta = new StringBuilder();
		BufferedReader lector = new BufferedReader(new InputStreamReader(conexion.getInputStream(), "UTF-8"));
		try {
			String linea;
			while ((linea = lector.readLine()) != null) {
				respuesta.append(linea).append('\n');
			}
		} finally {
			lector.close();
		}
		return respuesta.toString();
	}
}
