/* Stand-in de AdMob (play-services-ads): aquí no hay servicio de anuncios, así que nada se carga. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
