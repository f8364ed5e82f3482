// Stand-in for the AdMob SDK, which no registry serves: a banner is a plain text view that
// shows once the request is answered with an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {

    AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Drops the listener, so an answer still on its way reaches no one. */
    public void destroy() {
        listener = new AdListener() {
        };
    }

    /**
     * Loads even without a size set; the real AdView throws here.
     */
    public void loadAd(AdRequest request) {
        request.answer(() -> {
            setText("AdMob banner");
            setBackgroundColor(0xFFFFE082);
            listener.onAdLoaded();
        }, listener);
    }
}
