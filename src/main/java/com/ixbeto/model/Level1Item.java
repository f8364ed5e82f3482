package com.ixbeto.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of entries; the data's root is one too, holding the Level1 items.
 */
public class Level1Item extends LevelItem {

    List<LevelItem> items = new ArrayList<>();

    public Level1Item(String title, String image) {
        super(title, image);
    }

    /**
     * Returns the live list; the parser adds to it directly.
     */
    public List<LevelItem> getItems() {
        return items;
    }
}
