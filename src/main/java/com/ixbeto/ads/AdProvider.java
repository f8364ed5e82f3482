/*
 * Base ad provider whose lifecycle, show and banner methods do nothing and whose isReady is false,
 * so subclasses override only what they support. attach must come before other calls, since
 * subclasses build SDK objects from the stored activity. The chain calls setListener before each
 * show or banner load.
 */
package com.ixbeto.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

public class AdProvider {

    protected AdChainListener listener;
    protected Activity activity;

    public void onCreate() {

    }

    public void onStart() {

    }

    public void onDestroy() {

    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void setListener(AdChainListener listener) {
        Log.d("setListener", this.getClass().toString());
        this.listener = listener;
    }

    public void show() {

    }

    public void loadBanner(LinearLayout layout) {

    }

    public boolean isReady() {
        return false;
    }
}
