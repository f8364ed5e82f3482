/*
 * Callbacks a provider uses to tell its chain that an interstitial failed or closed, or that a
 * banner failed.
 */
package com.ixbeto.ads;

public interface AdChainListener {

    void onFailed(AdProvider provider);

    void onClosed(AdProvider provider);

    void onBannerFailed(AdProvider provider);
}
