package com.ixbeto.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Relays AdMob banner events to the chain; load failure moves the banner chain to the next
 * provider.
 */
class AdmobBannerListener extends AdListener {
    /**
     * The chain element this listener reports for; its listener may be null.
     */
    final AdmobAd ad;

    AdmobBannerListener(AdmobAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Log.d("showAds", "Admob banner fail" + errorCode);
        // With no listener the failure is only logged and the banner chain stays where it is.
        if (ad.listener != null) {
            ad.listener.onBannerFailed(ad);
        }
    }
}
