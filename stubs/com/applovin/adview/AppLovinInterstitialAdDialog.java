// Stand-in for the AppLovin SDK, which no registry serves: shows an ad through
// AppLovinInterstitialActivity, loading one first when it is given none.
package com.applovin.adview;

import android.app.Activity;
import android.content.Intent;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/**
 * In the AppLovin SDK this is an interface that the SDK implements. This stub makes it a concrete
 * class with a package-private constructor, reached through AppLovinInterstitialAd.create.
 */
public class AppLovinInterstitialAdDialog implements AppLovinAdLoadListener {

    /** The dialog whose ad the interstitial activity shows. */
    static AppLovinInterstitialAdDialog current;

    final AppLovinSdk sdk;
    final Activity activity;
    AppLovinAdDisplayListener displayListener;
    AppLovinAdLoadListener loadListener;
    AppLovinAd ad;

    AppLovinInterstitialAdDialog(AppLovinSdk sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        loadListener = listener;
    }

    public void showAndRender(AppLovinAd ad) {
        this.ad = ad;
        current = this;
        activity.startActivity(new Intent(activity, AppLovinInterstitialActivity.class));
    }

    public void show() {
        sdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        loadListener.adReceived(ad);
        showAndRender(ad);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        loadListener.failedToReceiveAd(errorCode);
    }
}
