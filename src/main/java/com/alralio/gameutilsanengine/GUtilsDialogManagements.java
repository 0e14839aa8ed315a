package com.alralio.gameutilsanengine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.net.URLEncoder;

import org.andengine.ui.activity.BaseGameActivity;

/**
 * Comprobaciones contra el servidor del juego al arrancar.
 */
public class GUtilsDialogManagements {
	private final Context context;
	private final String appName;
	private final BaseGameActivity activity;

	public GUtilsDialogManagements(Context context, String appName, BaseGameActivity activity) {
		this.context = context;
		this.appName = appName;
		this.activity = activity;
	}

	/**
	 * Pide al servidor la última versión de la app; si es mayor que la instalada, ofrece ir a la
	 * tienda. Se llama fuera del hilo de la interfaz.
	 */
	public void doChecks() throws Exception {
		int ultima = Integer.parseInt(GUtilsServidor.pide(this.context, "/version?app=" + URLEncoder.encode(this.appName, "UTF-8"), null).trim());
		int instalada = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
		if (ultima > instalada) {
			this.activity.runOnUiThread(new Runnable() {
				public void run() {
					new AlertDialog.Builder(activity)
							.setMessage(R.string.nueva_version)
							.setPositiveButton(R.string.si, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
									market.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									context.startActivity(market);
								}
							})
							.setNegativeButton(R.string.no, null)
							.show();
				}
			});
		}
	}
}
