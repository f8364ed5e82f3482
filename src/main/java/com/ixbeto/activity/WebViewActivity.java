/*
 * Shows one guide's local HTML content in a WebView with a title, a close button and a banner ad.
 * The guide comes from the static currentItem, which GuideOpenCallback sets just before starting
 * this activity. onCreate binds the views, loads the content, then builds its own ad chain for the
 * banner. Back presses may also trigger an interstitial.
 */
package com.ixbeto.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbeto.ads.AdChain;
import com.ixbeto.ads.AdProvider;
import com.ixbeto.ads.AdmobAd;
import com.ixbeto.ads.AppLovinAdProvider;
import com.ixbeto.ads.ChartboostAd;
import com.ixbeto.model.GuideItem;
import com.pen.sfreeplayfreeguides.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WebViewActivity extends Activity {

    WebView webView;
    TextView titleView;
    AdChain adManager;

    /**
     * Static hand-off from GuideOpenCallback; it must be non-null when onCreate runs, because
     * loadContent dereferences it directly.
     */
    public static GuideItem currentItem;

    public void initAds() {
        List<AdProvider> primary = new ArrayList<>();
        List<AdProvider> secondary = new ArrayList<>();

        AdProvider admob = new AdmobAd("YOUR_ADMOB_AD_UNIT_ID_1", "YOUR_ADMOB_AD_UNIT_ID_2");

        primary.add(admob);
        primary.add(new ChartboostAd("YOUR_CHARTBOOST_APP_ID","YOUR_CHARTBOOST_APP_SIGNATURE"));

        secondary.add(admob);
        secondary.add(new AppLovinAdProvider("YOUR_APPLOVIN_SDK_KEY"));

        adManager = AdChain.create(this, primary, secondary);
    }

    public boolean shouldShowAd(float percent) {
        // Returns true with roughly percent% probability; for example, a draw of half of
        // Integer.MAX_VALUE maps to 50.0, which passes a 70 threshold.
        Random rand = new Random();
        int value = rand.nextInt(Integer.MAX_VALUE);

        return ((value * 100f) / Integer.MAX_VALUE) <= percent;
    }

    public void showInterstitialAd() {
        adManager.reset();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back press is processed first, which finishes this activity, and then in about 70%
        // of cases the ad chain is reset to request an interstitial.
        if (shouldShowAd(70f)) {
            showInterstitialAd();
        }
    }

    public void loadContent() {
        // The title shown comes from the item's parent, not from the guide item itself.
        titleView.setText(currentItem.getParent().getTitle());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new IgnoreErrorWebViewClient(this));
        String path = "file:///android_asset/" + currentItem.getContentPath();
        webView.loadUrl(path);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_webview);
        webView = (WebView) findViewById(R.id.webView);
        findViewById(R.id.buttonMenu).setOnClickListener(new CloseClickListener(this));
        titleView = (TextView) findViewById(R.id.titleTitle);
        loadContent();

        // adManager is only created here, so onDestroy's notifyDestroy relies on onCreate having
        // reached this point.
        initAds();
        adManager.showBanner((LinearLayout) findViewById(R.id.adContrainer));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adManager.notifyDestroy();
    }
}
