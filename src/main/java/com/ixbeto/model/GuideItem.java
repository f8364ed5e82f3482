package com.ixbeto.model;

/**
 * A guide page; its content path is relative to the assets folder.
 */
public class GuideItem extends LevelItem {

    /**
     * The group this guide is listed under.
     */
    Level1Item parent;
    /**
     * Null for a YoutubeItem, which has no asset page.
     */
    String contentPath;

    public GuideItem(String title, String image, Level1Item parent, String contentPath) {
        super(title, image);
        this.parent = parent;
        this.contentPath = contentPath;
    }

    public Level1Item getParent() {
        return parent;
    }

    public String getContentPath() {
        return contentPath;
    }
}
