// Stand-in for the ad SDK's impression data: there is no ad network here, so none is ever made.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
