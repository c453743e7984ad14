// Stand-in for the ad SDK's load error: there is no ad network here, so none is ever made.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
