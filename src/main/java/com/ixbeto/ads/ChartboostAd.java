/*
 * Chartboost provider for interstitials only. attach starts the SDK with the stored app ID and
 * signature, onCreate and onStart forward those lifecycle steps to the SDK, and show installs a
 * ChartboostListener before asking for the interstitial at the "Default" location. loadBanner adds
 * nothing to the base behaviour, so as a banner provider it shows nothing and reports nothing.
 */
package com.ixbeto.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;

public class ChartboostAd extends AdProvider {

    String appId;
    String appSignature;

    public ChartboostAd(String id, String signature) {
        appId = id;
        appSignature = signature;
    }

    @Override
    public void onStart() {
        super.onStart();
        Chartboost.onStart(activity);
    }

    @Override
    public void attach(Activity activity) {
        super.attach(activity);
        Chartboost.startWithAppId(activity, appId, appSignature);
    }

    @Override
    public void loadBanner(LinearLayout layout) {
        super.loadBanner(layout);
    }

    @Override
    public void show() {
        // The delegate is set again on each show, so callbacks go to the listener made for the
        // latest show.
        Chartboost.setDelegate(new ChartboostListener(this));
        Chartboost.showInterstitial("Default");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Chartboost.onCreate(activity);
    }

    @Override
    public boolean isReady() {
        return Chartboost.onBackPressed();
    }
}
