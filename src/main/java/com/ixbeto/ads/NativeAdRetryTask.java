/*
 * Runs after a failed native-ad load and reports onBannerFailed to the provider's chain listener,
 * which moves the banner chain to its next provider.
 */
package com.ixbeto.ads;

class NativeAdRetryTask implements Runnable {
    final NativeAdLoadListener listener;

    NativeAdRetryTask(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.provider.listener != null) {
            listener.provider.listener.onBannerFailed(listener.provider);
        }
    }
}
