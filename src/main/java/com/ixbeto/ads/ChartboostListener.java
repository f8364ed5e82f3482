/*
 * Maps Chartboost interstitial callbacks onto the chain. A close reports onClosed and ends the
 * chain, a load failure reports onFailed so the next provider is tried, and a dismiss is only
 * logged.
 */
package com.ixbeto.ads;

import android.util.Log;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

class ChartboostListener extends ChartboostDelegate {

    final ChartboostAd ad;

    ChartboostListener(ChartboostAd ad) {
        this.ad = ad;
    }

    @Override
    public void didCloseInterstitial(String location) {
        super.didCloseInterstitial(location);
        Log.d("showAds", "Chartboost closed");
        if (ad.listener != null) {
            ad.listener.onClosed(ad);
        }
    }

    @Override
    public void didDismissInterstitial(String location) {
        super.didDismissInterstitial(location);
        // Only logged, so the chain ends solely through the close callback.
        Log.d("showAds", "Chartboost dismiss");
    }

    @Override
    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
        super.didFailToLoadInterstitial(location, error);
        Log.d("showAds", "Chartboost fail");
        if (ad.listener != null) {
            ad.listener.onFailed(ad);
        }
    }
}
