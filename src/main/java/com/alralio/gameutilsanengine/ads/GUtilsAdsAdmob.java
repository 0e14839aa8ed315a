/*
 * Shows AdMob ads for the activity given at construction. showBanner adds a banner to a frame
 * layout, and showInterstitial requests a full-screen ad that shows itself as soon as it loads.
 * Each call builds a new ad object and keeps no reference to it.
 */
package com.alralio.gameutilsanengine.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Publicidad de AdMob: el banner y el intersticial.
 */
public class GUtilsAdsAdmob {
	private final Activity activity;

	public GUtilsAdsAdmob(Activity activity) {
		this.activity = activity;
	}

	/**
	 * El banner abajo y centrado en el frame, por encima del juego.
	 */
	public void showBanner(FrameLayout frame, String idAd, AdSize bannerSize) {
		AdView adView = new AdView(this.activity);
		adView.setAdSize(bannerSize);
		adView.setAdUnitId(idAd);
		// Sized to its content and placed bottom-centre. Added after the frame's existing
		// children, so it is drawn over the game view.
		frame.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		// The request is made after the view is attached, and the banner fills in whenever the ad
		// arrives.
		adView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * El intersticial se muestra en cuanto carga.
	 */
	public void showInterstitial(String idAdInterstitial) {
		// final so the listener below can reach it.
		final InterstitialAd interstitial = new InterstitialAd(this.activity);
		interstitial.setAdUnitId(idAdInterstitial);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Shows the ad whatever screen is up at the moment it loads. Only onAdLoaded is
				// overridden, so a failed load shows nothing.
				interstitial.show();
			}
		});
		interstitial.loadAd(new AdRequest.Builder().build());
	}
}
