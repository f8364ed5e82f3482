/*
 * Connects Google interstitial callbacks to the chain. A load failure reports onFailed so the next
 * provider is tried, a successful load shows the ad at once, and a close reports onClosed, which
 * ends the chain. Open events are only logged.
 */
package com.ixbeto.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdmobListener extends AdListener {
    final AdmobAd ad;

    AdmobListener(AdmobAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.d("showAds", "Admob closed");
        if (ad.listener != null) {
            ad.listener.onClosed(ad);
        }
    }


    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Log.d("showAds", "Admod Fail" + errorCode);
        if (ad.listener != null) {
            ad.listener.onFailed(ad);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.d("showAds", "Admob loaded");
        // Shows the provider's interstitial field, which holds the ad most recently requested by
        // loadInterstitial.
        ad.interstitial.show();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        Log.d("showAds", "Admob shows");
    }
}
