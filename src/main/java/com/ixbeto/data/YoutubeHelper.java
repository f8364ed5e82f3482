package com.ixbeto.data;

import android.content.Context;

/**
 * Keeps the context and the YouTube API key given at start.
 */
public class YoutubeHelper {

    static YoutubeHelper instance;

    Context context;
    String apiKey;

    public static YoutubeHelper getInstance() {
        if (instance == null) {
            instance = new YoutubeHelper();
        }
        return instance;
    }

    /**
     * Each call replaces both stored values; before the first call both are null.
     */
    public void initWithContext(Context context, String key) {
        this.context = context;
        this.apiKey = key;
    }
}
