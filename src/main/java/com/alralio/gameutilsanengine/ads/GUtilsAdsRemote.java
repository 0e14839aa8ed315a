package com.alralio.gameutilsanengine.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

/**
 * Decide si el juego lleva publicidad: un paquete premium (acabado en "premium") no lleva.
 */
public class GUtilsAdsRemote {
	private final String packageName;

	public GUtilsAdsRemote(Context context, String packageName) {
		this.packageName = packageName;
	}

	public void checkPubli(Activity activity, FrameLayout frame, String idAd, String idAdInterstitial, AdSize bannerSize) {
		if (!this.packageName.endsWith("premium")) {
			GUtilsAdsAdmob admob = new GUtilsAdsAdmob(activity);
			admob.showBanner(frame, idAd, bannerSize);
			admob.showInterstitial(idAdInterstitial);
		}
	}
}
