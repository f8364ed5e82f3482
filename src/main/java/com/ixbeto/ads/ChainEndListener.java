/*
 * Told when the ad chain ends, either after a close or once every interstitial provider has
 * failed.
 */
package com.ixbeto.ads;

public interface ChainEndListener {
    void onFinished();
}
