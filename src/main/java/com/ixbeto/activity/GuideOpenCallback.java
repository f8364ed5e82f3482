/*
 * Opens a guide once the ad chain started in MainActivity.onNagivateToGuide calls back. YouTube
 * items get a YoutubeFragment pushed onto the main back stack. Every other item is handed to
 * WebViewActivity through its static currentItem field, and then that activity is started.
 */
package com.ixbeto.activity;

import android.content.Intent;

import com.ixbeto.ads.ChainEndListener;
import com.ixbeto.model.GuideItem;
import com.ixbeto.model.YoutubeItem;
import com.ixbeto.fragments.YoutubeFragment;

class GuideOpenCallback implements ChainEndListener {
    final MainActivity activity;
    final GuideItem item;

    GuideOpenCallback(MainActivity activity, GuideItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onFinished() {
        if (item instanceof YoutubeItem) {
            YoutubeFragment youtubeFragment = new YoutubeFragment();
            youtubeFragment.setItemLevel2((YoutubeItem) item);
            activity.showFragment(youtubeFragment, "youtube");
        } else {
            // This must be set before startActivity, because WebViewActivity.onCreate reads
            // currentItem in loadContent without receiving it any other way.
            WebViewActivity.currentItem = item;
            activity.startActivity(new Intent(activity, WebViewActivity.class));
        }
    }
}
