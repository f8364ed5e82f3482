// Stand-in for the AppLovin SDK, which no registry serves: there is no ad network here, so every
// request is answered from the static setting `nativeAd`. The SDK object is its own ad service
// and native ad service.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.sdk.AppLovinAdImpl;
import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;

import java.util.Collections;

public class AppLovinSdk {

    /** The native ad the network serves, or null when it has no ads; only a test or a run sets it. */
    public static AppLovinNativeAd nativeAd;

    static final int NO_FILL = 204;
    static final AppLovinSdk INSTANCE = new AppLovinSdk();

    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        return INSTANCE;
    }

    public AppLovinSdk getAdService() {
        return this;
    }

    public AppLovinSdk getNativeAdService() {
        return this;
    }

    public void loadNextAd(AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        mainHandler.post(() -> {
            if (nativeAd != null) {
                listener.adReceived(new AppLovinAdImpl());
            } else {
                listener.failedToReceiveAd(NO_FILL);
            }
        });
    }

    /**
     * count is ignored; the real service asks for that many ads.
     */
    public void loadNativeAds(int count, final AppLovinNativeAdLoadListener listener) {
        mainHandler.post(() -> {
            if (nativeAd != null) {
                listener.onNativeAdsLoaded(Collections.singletonList(nativeAd));
            } else {
                listener.onNativeAdsFailedToLoad(NO_FILL);
            }
        });
    }
}
