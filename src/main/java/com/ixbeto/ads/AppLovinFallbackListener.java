/*
 * Load listener for an interstitial dialog shown without a preloaded ad. Receiving an ad is only
 * logged, while a failure tells the chain, which then moves on to its next interstitial provider.
 */
package com.ixbeto.ads;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class AppLovinFallbackListener implements AppLovinAdLoadListener {

    final AppLovinAdProvider provider;

    AppLovinFallbackListener(AppLovinAdProvider provider) {
        this.provider = provider;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        Log.d("showAds", "Applovin recieved");
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        Log.d("showAds", "Applovn fail" + errorCode);
        if (provider.listener != null) {
            provider.listener.onFailed(provider);
        }
    }
}
