/*
 * Runnable the AppLovin provider posts one minute after a banner render; running it starts a new
 * native-ad load into the same container.
 */
package com.ixbeto.ads;

import android.widget.LinearLayout;

class BannerRefreshTask implements Runnable {

    final AppLovinAdProvider provider;
    final LinearLayout container;

    BannerRefreshTask(AppLovinAdProvider provider, LinearLayout layout) {
        this.provider = provider;
        container = layout;
    }

    @Override
    public void run() {
        provider.loadBanner(container);
    }
}
