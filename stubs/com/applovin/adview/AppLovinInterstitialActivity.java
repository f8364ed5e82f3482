// Stand-in for the AppLovin SDK, which no registry serves: shows the current dialog's ad as a
// plain window with a Close button. Its display listener is h, which hands the events back here.
package com.applovin.adview;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.applovin.impl.sdk.AppLovinAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialActivity extends Activity {

    /** The ad on screen. */
    AppLovinAdImpl g;
    /** Set once the display has been reported. */
    boolean i;

    AppLovinInterstitialAdDialog dialog;
    AppLovinAdDisplayListener listener;

    static void access$3600(AppLovinInterstitialActivity activity, AppLovinAd ad) {
        activity.i = true;
        activity.dialog.displayListener.adDisplayed(ad);
    }

    static void access$3300(AppLovinInterstitialActivity activity, AppLovinAd ad) {
        activity.dialog.displayListener.adHidden(ad);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("AppLovin interstitial");
        dialog = AppLovinInterstitialAdDialog.current;
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> onBackPressed());
        setContentView(close);
        listener = new h(this);
        listener.adDisplayed(dialog.ad);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        listener.adHidden(g);
    }
}
