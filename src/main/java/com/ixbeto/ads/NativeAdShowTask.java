/*
 * Renders the first native ad of a successful load into the stored container.
 */
package com.ixbeto.ads;

import android.util.Log;

import com.applovin.nativeAds.AppLovinNativeAd;

import java.util.List;

class NativeAdShowTask implements Runnable {
    final NativeAdLoadListener listener;
    final List nativeAds;

    NativeAdShowTask(NativeAdLoadListener listener, List ads) {
        this.listener = listener;
        nativeAds = ads;
    }

    @Override
    public void run() {
        Log.d("Applovin", "Total banner:" + nativeAds.size());
        // An empty list renders nothing and schedules no refresh, so the container is left
        // unchanged and no failure reaches the chain.
        if (nativeAds.size() > 0) {
            AppLovinNativeAd ad = (AppLovinNativeAd) nativeAds.get(0);
            listener.provider.renderNativeBanner(listener.container, ad);
        }
    }
}
