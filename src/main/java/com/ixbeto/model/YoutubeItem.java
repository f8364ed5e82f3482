package com.ixbeto.model;

/**
 * A guide that is one YouTube video; its image is a full URL.
 */
public class YoutubeItem extends GuideItem {

    String videoId;

    public YoutubeItem(String title, String image, Level1Item parent, String videoId) {
        // No asset page, so the content path is null; the video id is what plays.
        super(title, image, parent, null);
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
