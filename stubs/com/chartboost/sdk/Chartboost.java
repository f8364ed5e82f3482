// Stand-in for the Chartboost SDK, which no registry serves: there is no ad network here, so an
// interstitial request is answered from the static setting `filled`; a filled one shows as a plain
// window with a Close button over the last activity that started or created the SDK.
package com.chartboost.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import com.chartboost.sdk.Model.CBError;

public class Chartboost {

    /** Whether the network has an ad to serve; only a test or a run sets it. */
    public static boolean filled;

    static Activity activity;
    static ChartboostDelegate delegate;
    static Dialog showing;

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Chartboost.activity = activity;
    }

    public static void onCreate(Activity activity) {
        Chartboost.activity = activity;
    }

    public static void onStart(Activity activity) {
        Chartboost.activity = activity;
    }

    public static void setDelegate(ChartboostDelegate delegate) {
        Chartboost.delegate = delegate;
    }

    public static void showInterstitial(final String location) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!filled) {
                delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
                return;
            }
            showing = new Dialog(activity);
            showing.setTitle("Chartboost interstitial");
            Button close = new Button(activity);
            close.setText("Close");
            close.setOnClickListener(v -> showing.cancel());
            showing.setContentView(close);
            showing.setOnCancelListener(d -> {
                showing = null;
                // The real SDK also calls didDismissInterstitial here; this stub calls only
                // didCloseInterstitial.
                delegate.didCloseInterstitial(location);
            });
            showing.show();
        });
    }

    /** Closes a showing interstitial and returns true; returns false when none shows. */
    public static boolean onBackPressed() {
        if (showing == null) {
            return false;
        }
        showing.cancel();
        return true;
    }
}
