/*
 * Receives native-ad load results and posts the follow-up onto the provider's handler instead of
 * acting inside the callback. Success goes to NativeAdShowTask to render, and failure goes to
 * NativeAdRetryTask, which tells the chain to try its next banner provider.
 */
package com.ixbeto.ads;

import android.util.Log;
import android.widget.LinearLayout;

import com.applovin.nativeAds.AppLovinNativeAdLoadListener;

import java.util.List;

class NativeAdLoadListener implements AppLovinNativeAdLoadListener {

    final AppLovinAdProvider provider;
    final LinearLayout container;


    NativeAdLoadListener(AppLovinAdProvider provider, LinearLayout layout) {
        this.provider = provider;
        container = layout;
    }


    @Override
    public void onNativeAdsFailedToLoad(int errorCode) {
        Log.d("Applovin", "Show Applovin Banner Fail");
        provider.handler.post(new NativeAdRetryTask(this));
    }

    @Override
    public void onNativeAdsLoaded(List list) {
        provider.handler.post(new NativeAdShowTask(this, list));
    }
}
