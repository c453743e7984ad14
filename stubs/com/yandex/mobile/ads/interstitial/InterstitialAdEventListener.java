// Stand-in for the ad SDK's interstitial listener: the events that MainActivity overrides.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface InterstitialAdEventListener {
	
	void onAdLoaded();
	
	void onAdFailedToLoad(AdRequestError adRequestError);
	
	void onAdShown();
	
	void onAdDismissed();
	
	void onImpression(ImpressionData impressionData);
	
	void onAdClicked();
	
	void onLeftApplication();
	
	void onReturnedToApplication();
}
