// Stand-in for the ad SDK's ad request: there is no ad network here. Only what MainActivity calls.
package com.yandex.mobile.ads.common;

public class AdRequest {
	
	public static class Builder {
		
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
