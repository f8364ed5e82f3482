package com.ixbeto.model;

/**
 * One entry of the guide data: a title and an image.
 */
public class LevelItem {

    String title;
    String image;

    /**
     * Both values are stored as given, including the root's empty strings.
     */
    public LevelItem(String title, String image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
