/*
 * Runs a waterfall of ad providers. Interstitials are tried one at a time in list order until one
 * closes or all fail, and then a ChainEndListener is told; banners fall through their own list in
 * the same way into one container. The chain registers itself as each provider's AdChainListener
 * just before using it, so provider callbacks move the indexes forward. init must run before any
 * other call, since it stores the lists and attaches every provider to the activity; create does
 * both in one step.
 */
package com.ixbeto.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.List;

public class AdChain implements AdChainListener {

    List<AdProvider> interstitials;
    List<AdProvider> banners;
    LinearLayout bannerContainer;

    int interstitialIndex = 0;
    int bannerIndex = 0;
    ChainEndListener listener;

    public static AdChain create(Activity context, List<AdProvider> interstitials, List<AdProvider> banners) {
        AdChain adChain = new AdChain();
        adChain.init(context, interstitials, banners);
        return adChain;
    }

    /**
     * True as soon as any interstitial provider reports ready; an empty list gives false.
     */
    public boolean hasReadyInterstitial() {
        for (AdProvider inter : interstitials) {
            if (inter.isReady()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Restarts from the first interstitial with no end listener, so reaching the end of the list
     * or a close notifies nobody.
     */
    public void reset() {
        listener = null;
        interstitialIndex = 0;
        showNext();
    }

    /**
     * Must be called before showNextBanner or onBannerFailed, since both use the stored container.
     */
    public void showBanner(LinearLayout layout) {
        bannerIndex = 0;
        bannerContainer = layout;
        showNextBanner();
    }

    public void start(ChainEndListener listener) {
        this.listener = listener;
        interstitialIndex = 0;
        showNext();
    }

    @Override
    public void onFailed(AdProvider provider) {
        // Example: with three providers, failures at index 0 and 1 move on to index 2; a third
        // failure makes the index 3, equal to the size, so showNext ends the chain.
        interstitialIndex++;
        showNext();
    }

    // Tries the providers in order; a failed provider moves on to the next one.
    public void showNext() {
        if (interstitials == null || interstitialIndex >= interstitials.size()) {
            if (listener != null) {
                listener.onFinished();
            }
            return;
        }

        interstitials.get(interstitialIndex).setListener(this);
        interstitials.get(interstitialIndex).show();
    }

    public void init(Activity activity, List<AdProvider> interstitials, List<AdProvider> banners) {
        this.interstitials = interstitials;
        this.banners = banners;

        for (AdProvider inter : this.interstitials) {
            inter.attach(activity);
        }
        for (AdProvider banner : this.banners) {
            banner.attach(activity);
        }
    }

    @Override
    public void onClosed(AdProvider provider) {
        // A close from any provider ends the chain at once, and later providers are not tried.
        if (listener != null) {
            listener.onFinished();
        }
    }

    public void showNextBanner() {
        // Views are cleared before the bounds check, so once every banner has failed the container
        // stays empty.
        bannerContainer.removeAllViews();
        if (banners == null || bannerIndex >= banners.size()) {
            return;
        }
        banners.get(bannerIndex).setListener(this);
        banners.get(bannerIndex).loadBanner(bannerContainer);
    }

    @Override
    public void onBannerFailed(AdProvider provider) {
        bannerIndex++;
        showNextBanner();
    }

    /**
     * Create and start are forwarded only to interstitial providers, and destroy only to banner
     * providers.
     */
    public void notifyCreate() {
        for (AdProvider inter : interstitials) {
            inter.onCreate();
        }
    }

    public void notifyStart() {
        for (AdProvider inter : interstitials) {
            inter.onStart();
        }
    }

    public void notifyDestroy() {
        for (AdProvider banner : banners) {
            banner.onDestroy();
        }
    }
}
