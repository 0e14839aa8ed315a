/* Stand-in de AdMob (play-services-ads): aquí no hay servicio de anuncios, así que nada se carga. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Una vista vacía del tamaño del banner. */
public class AdView extends View {
	private AdSize mAdSize = AdSize.BANNER;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdSize(final AdSize pAdSize) {
		this.mAdSize = pAdSize;
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void loadAd(final AdRequest pAdRequest) {
	}

	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		final float densidad = this.getResources().getDisplayMetrics().density;
		this.setMeasuredDimension(Math.round(this.mAdSize.getWidth() * densidad), Math.round(this.mAdSize.getHeight() * densidad));
	}
}
