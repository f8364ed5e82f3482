/*
 * Stores the result of an interstitial preload on the provider: loadedAd is set on success and
 * null on failure, so show knows whether it can render directly.
 */
package com.ixbeto.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class AppLovinLoadListener implements AppLovinAdLoadListener {

    final AppLovinAdProvider provider;

    AppLovinLoadListener(AppLovinAdProvider provider) {
        this.provider = provider;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        provider.loadedAd = appLovinAd;
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        provider.loadedAd = null;
    }
}
