/*
 * Runnable that MainActivity.onCreate posts with a 2000 ms delay; when run, it starts the startup
 * ad chain through showAds.
 */
package com.ixbeto.activity;

class StartAdsTask implements Runnable {
    final MainActivity activity;

    StartAdsTask(MainActivity activity) {
                this.activity = activity;
            }

    @Override
    public void run() {
        activity.showAds();
    }
}
