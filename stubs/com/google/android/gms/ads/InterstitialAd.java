// Stand-in for the AdMob SDK, which no registry serves: an interstitial is a plain window with a
// Close button; closing it, or backing out of it, reports it closed.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

public class InterstitialAd {

    final Context context;
    AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.answer(() -> listener.onAdLoaded(), listener);
    }

    /**
     * Shows even when unloaded; the real one then shows nothing.
     */
    public void show() {
        final Dialog dialog = new Dialog(context);
        dialog.setTitle("AdMob interstitial");
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.cancel());
        dialog.setContentView(close);
        dialog.setOnCancelListener(d -> listener.onAdClosed());
        dialog.show();
        listener.onAdOpened();
    }
}
