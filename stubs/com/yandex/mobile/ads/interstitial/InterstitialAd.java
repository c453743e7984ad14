// Stand-in for the ad SDK's interstitial: there is no ad network here. A load succeeds at once,
// and show() writes one log line naming the ad unit in place of the ad.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.util.Log;

import com.yandex.mobile.ads.common.AdRequest;

public class InterstitialAd {
	
	private String adUnitId;
	private InterstitialAdEventListener listener;
	
	public InterstitialAd(Context context) {
	}
	
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}
	
	public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
		this.listener = listener;
	}
	
	public void loadAd(AdRequest adRequest) {
		listener.onAdLoaded();
	}
	
	public void show() {
		Log.i("InterstitialAd", "interstitial shown for ad unit " + adUnitId);
		listener.onAdShown();
	}
}
