package com.draralia.anatomy4kids.util;

import android.content.Context;

import com.draralia.anatomy4kids.constants.ConstantsGeneric;
import com.google.android.gms.ads.AdSize;

/**
 * Lo que depende del paquete instalado: qué app es, si es premium y su publicidad.
 */
public class UtilsPackage {
	private final String nombrePaquete;

	public UtilsPackage(Context context) {
		this.nombrePaquete = context.getPackageName();
	}

	/**
	 * Devuelve la constante misma, porque los llamadores la comparan con ==.
	 */
	public String getAppName() {
		if (this.nombrePaquete.contains("englishcards")) {
			return ConstantsGeneric.APPNAME_ENGLISH;
		}
		return ConstantsGeneric.APPNAME_BODY;
	}

	public boolean isPremium() {
		return this.nombrePaquete.endsWith("premium");
	}

	public String getIdAd() {
		if (this.getAppName() == ConstantsGeneric.APPNAME_ENGLISH) {
			return ConstantsGeneric.MY_AD_UNIT_ID_ENGLISHCARDS;
		}
		return ConstantsGeneric.MY_AD_UNIT_ID_ANATOMY4KIDS;
	}

	public String getIdAdInterstitial() {
		if (this.getAppName() == ConstantsGeneric.APPNAME_ENGLISH) {
			return ConstantsGeneric.MY_AD_UNIT_ID_ENGLISHCARDS_INTERSTITIAL;
		}
		return ConstantsGeneric.MY_AD_UNIT_ID_ANATOMY4KIDS_INTERSTITIAL;
	}

	public AdSize getBannerSize() {
		return AdSize.BANNER;
	}
}
