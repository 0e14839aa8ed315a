package com.alralio.gameutilsanengine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Diálogos comunes de los juegos.
 */
public class GUtilsDialogs {

	/**
	 * Pregunta si se sale del juego: sí cierra la actividad, no cierra solo el diálogo.
	 */
	public static void doDialogExit(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(activity)
						.setMessage(R.string.salir)
						.setPositiveButton(R.string.si, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								activity.finish();
							}
						})
						.setNegativeButton(R.string.no, null)
						.show();
			}
		});
	}
}
