/* Stand-in de AdMob (play-services-ads): aquí no hay servicio de anuncios, así que nada se carga. */
package com.google.android.gms.ads;

import android.content.Context;

/** Nunca llega a cargar, así que su listener no se llama y no se muestra. */
public class InterstitialAd {
	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void setAdListener(final AdListener pAdListener) {
	}

	public void loadAd(final AdRequest pAdRequest) {
	}

	public void show() {
	}
}
