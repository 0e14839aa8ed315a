/* Stand-in de AdMob (play-services-ads): aquí no hay servicio de anuncios, así que nada se carga. */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
