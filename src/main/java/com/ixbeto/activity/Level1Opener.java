/*
 * Builds the main screen after the startup ad chain ends: it swaps the splash layout for
 * activity_main, attaches the banner, then shows Level1Fragment.
 */
package com.ixbeto.activity;

import android.widget.LinearLayout;

import com.ixbeto.ads.ChainEndListener;
import com.ixbeto.fragments.Level1Fragment;
import com.pen.sfreeplayfreeguides.R;

class Level1Opener implements ChainEndListener {
    final MainActivity activity;

    Level1Opener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        // The layout must be set first, because the banner container and the fragment container
        // used by showFragment are looked up in activity_main.
        activity.setContentView(R.layout.activity_main);
        Level1Fragment fragment = new Level1Fragment();
        activity.adManager.showBanner((LinearLayout) activity.findViewById(R.id.adContrainer));

        activity.showFragment(fragment, "Level1Fragment");
    }
}
