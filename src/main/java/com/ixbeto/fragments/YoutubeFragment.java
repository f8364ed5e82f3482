package com.ixbeto.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixbeto.model.YoutubeItem;
import com.pen.sfreeplayfreeguides.R;

/**
 * Plays one YouTube video through YouTube's embed player.
 */
public class YoutubeFragment extends BaseFragment {

    YoutubeItem itemLevel2;

    /**
     * Must be set before onCreateView, which reads the video id.
     */
    public void setItemLevel2(YoutubeItem item) {
        itemLevel2 = item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = (WebView) inflater.inflate(R.layout.fragment_youtube, container, false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://www.youtube.com/embed/" + itemLevel2.getVideoId());
        return webView;
    }
}
