/*
 * AppLovin provider for interstitials and native-ad banners. attach gets the SDK instance and
 * preloads an interstitial into loadedAd through AppLovinLoadListener. show renders that preloaded
 * ad, or else lets the dialog load one itself, with AppLovinFallbackListener reporting any
 * failure. Banners request native ads whose listener posts results back onto this provider's
 * handler, where renderNativeBanner draws one and schedules a BannerRefreshTask to load again.
 * Hiding an interstitial preloads the next one before telling the chain it closed.
 */
package com.ixbeto.ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.pen.sfreeplayfreeguides.R;
import com.squareup.picasso.Picasso;

public class AppLovinAdProvider extends AdProvider implements AppLovinAdDisplayListener {

    protected String sdkKey;
    protected AppLovinSdk sdk;
    AppLovinAd loadedAd = null;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that built the
     * provider; the native-ad follow-up tasks and the refresh task all run there.
     */
    Handler handler = new Handler();
    /**
     * Holds the pending refresh so that it can be replaced on each render and removed in
     * onDestroy.
     */
    BannerRefreshTask refreshTask;

    public AppLovinAdProvider(String key) {
        sdkKey = key;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("ApplovinAds", "on start");
        if (activity != null) {
            // Re-attaching gets the SDK again and starts a fresh interstitial preload, which
            // clears any ad already held.
            attach(activity);
        }
    }

    @Override
    public void attach(Activity activity) {
        super.attach(activity);
        AppLovinSdkSettings sdkSettings = new AppLovinSdkSettings();
        sdk = AppLovinSdk.getInstance(
                sdkKey,
                sdkSettings,
                activity
        );
        // The preload needs sdk, so it runs only after the instance above is set.
        loadNextAd();
    }

    @Override
    public void loadBanner(LinearLayout layout) {
        super.loadBanner(layout);
        Log.d("Applovin", "Show Banner Ads");
        AppLovinSdkSettings sdkSettings = new AppLovinSdkSettings();
        sdk = AppLovinSdk.getInstance(
                sdkKey,
                sdkSettings,
                activity
        );
        // Requests 10 native ads, of which NativeAdShowTask renders only the first one returned.
        sdk.getNativeAdService().loadNativeAds(10, new NativeAdLoadListener(this, layout));
    }

    // Shows the native ad as a banner and reloads it after a minute.
    public void renderNativeBanner(LinearLayout layout, AppLovinNativeAd nativeAd) {
        layout.removeAllViews();
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with a null parent, so the layout params passed to addView decide its size
        // within the container.
        View bannerView = inflater.inflate(R.layout.applovin_banner, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        );
        ImageView icon = (ImageView) bannerView.findViewById(R.id.iconBanner);

        layout.addView(bannerView, layoutParams);
        Picasso.with(activity)
                .load(nativeAd.getIconUrl())
                .into(icon);

        TextView title = (TextView) bannerView.findViewById(R.id.title);
        title.setText(nativeAd.getCtaText());

        TextView desc = (TextView) bannerView.findViewById(R.id.description);
        desc.setText(nativeAd.getDescriptionText());
        Log.d("Native ads", nativeAd.getCtaText() + " Caption test");
        Log.d("Native ads", nativeAd.getDescriptionText() + " Description test");
        bannerView.setOnClickListener(new NativeAdClickListener(this, nativeAd));
        // Each render schedules another load after 60000 ms (one minute) in place of a pending
        // one, so refreshing repeats for as long as loads succeed, until onDestroy.
        handler.removeCallbacks(refreshTask);
        refreshTask = new BannerRefreshTask(this, layout);
        handler.postDelayed(refreshTask, 60000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        Log.d("showAds", "Applovin display");

    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        Log.d("showAds", "Applovin closed");
        // Preloading first lets a later show in the same chain render at once instead of taking
        // the fallback path.
        loadNextAd();
        if (listener != null) {
            listener.onClosed(this);
        }
    }

    @Override
    public void show() {
        AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(sdk, activity);
        dialog.setAdDisplayListener(this);
        // loadedAd is null until a preload succeeds, after a failed preload, and right after
        // loadNextAd starts, so a show in any of those states takes the fallback path.
        if (loadedAd != null) {
            Log.d("showAds", "Applovin show");
            dialog.showAndRender(loadedAd);
        } else {
            // Only failures of this dialog-driven load reach the chain, because that listener only
            // logs a received ad.
            dialog.setAdLoadListener(new AppLovinFallbackListener(this));
            dialog.show();
        }
    }

    protected void loadNextAd() {
        loadedAd = null;
        sdk.getAdService().loadNextAd(
                AppLovinAdSize.INTERSTITIAL,
                new AppLovinLoadListener(this)
        );
    }
}
