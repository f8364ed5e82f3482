/*
 * Click handler for a rendered native banner; it opens the ad's click URL through the AppLovin
 * SDK, using the activity of the provider that drew the banner.
 */
package com.ixbeto.ads;

import android.view.View;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

class NativeAdClickListener implements View.OnClickListener {

    final AppLovinAdProvider provider;
    final AppLovinNativeAd nativeAd;

    NativeAdClickListener(AppLovinAdProvider provider, AppLovinNativeAd ad) {
        this.provider = provider;
        nativeAd = ad;
    }

    @Override
    public void onClick(View v) {
        AppLovinSdkUtils.launchNativeAdClickUrl(provider.activity, nativeAd);
    }
}
