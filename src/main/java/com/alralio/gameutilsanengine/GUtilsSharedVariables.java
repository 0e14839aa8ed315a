package com.alralio.gameutilsanengine;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Variables guardadas en las preferencias del juego, un fichero por nombre de app.
 */
public class GUtilsSharedVariables {
	private final SharedPreferences preferencias;

	public GUtilsSharedVariables(Context context, String appName) {
		this.preferencias = context.getSharedPreferences(appName, Context.MODE_PRIVATE);
	}

	// null si no se ha guardado nunca
	public String getVariable(String nombre) {
		return this.preferencias.getString(nombre, null);
	}

	public void setVariable(String nombre, String valor) {
		this.preferencias.edit().putString(nombre, valor).commit();
	}

	// 0 si no se ha guardado nunca
	public int getVariableInt(String nombre) {
		return this.preferencias.getInt(nombre, 0);
	}

	public void setVariableInt(String nombre, int valor) {
		this.preferencias.edit().putInt(nombre, valor).commit();
	}
}
