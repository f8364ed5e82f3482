/*
 * Google Mobile Ads provider. show loads a fresh interstitial that AdmobListener displays once it
 * has loaded, and loadBanner builds a new smart-size banner view inside the given layout. Both
 * need the activity from attach, since each call builds its views from it. onDestroy releases the
 * last banner view made.
 */
package com.ixbeto.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAd extends AdProvider {

    String interstitialUnitId;
    String bannerUnitId;
    InterstitialAd interstitial;
    boolean shown = false;
    AdView banner;

    public AdmobAd(String iUnitId, String bUnitId) {
        interstitialUnitId = iUnitId;
        bannerUnitId = bUnitId;
    }

    @Override
    public void attach(Activity activity) {
        super.attach(activity);
        shown = false;
    }

    @Override
    public void loadBanner(LinearLayout layout) {
        super.loadBanner(layout);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // A new AdView is made on every call, and only the latest one is kept in banner, so
        // onDestroy destroys just that one.
        banner = new AdView(activity);
        banner.setAdSize(AdSize.SMART_BANNER);
        banner.setAdUnitId(bannerUnitId);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("8C05990B39BFC05F690247D31C7A5786")
                .build();
        banner.setAdListener(new AdmobBannerListener(this));
        banner.loadAd(adRequest);
        // The view is added right away, while its load request is still pending.
        layout.addView(banner, layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            banner.destroy();
        }
    }

    @Override
    public void show() {
        super.show();
        loadInterstitial();
    }

    // The interstitial is shown by the listener as soon as it has loaded.
    void loadInterstitial() {
        // Each show builds a new InterstitialAd, so an earlier one is replaced and nothing is
        // preloaded between shows.
        interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(interstitialUnitId);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("8C05990B39BFC05F690247D31C7A5786")
                .build();
        interstitial.setAdListener(new AdmobListener(this));
        interstitial.loadAd(adRequest);
    }
}
