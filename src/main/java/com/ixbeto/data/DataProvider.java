/*
 * Parses the guide JSON into a tree of model objects and holds it in one shared instance whose
 * root the screens read. The JSON is an array of groups, each with a title, an image and an items
 * array. An entry with a video key becomes a YoutubeItem; any other entry becomes a GuideItem and
 * must have content. Until initWithJsonData succeeds, getRoot gives an empty root with no items.
 */
package com.ixbeto.data;

import com.ixbeto.model.GuideItem;
import com.ixbeto.model.Level1Item;
import com.ixbeto.model.YoutubeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the guide data read from data.json: a list of Level1 items, each with its guides.
 */
public class DataProvider {

    static DataProvider instance;

    Level1Item root = new Level1Item("", "");

    public static DataProvider getInstance() {
        if (instance == null) {
            instance = new DataProvider();
        }
        return instance;
    }

    public Level1Item getRoot() {
        return root;
    }

    /**
     * The tree is built in a local and assigned to root only at the end. Malformed or incomplete
     * JSON therefore throws IllegalArgumentException and the previous root stays in place.
     */
    public void initWithJsonData(String json) {
        Level1Item data = new Level1Item("", "");
        try {
            JSONArray level1 = new JSONArray(json);
            for (int i = 0; i < level1.length(); i++) {
                JSONObject group = level1.getJSONObject(i);
                Level1Item item = new Level1Item(group.getString("title"), group.getString("image"));
                JSONArray guides = group.getJSONArray("items");
                for (int j = 0; j < guides.length(); j++) {
                    JSONObject guide = guides.getJSONObject(j);
                    String title = guide.getString("title");
                    String image = guide.getString("image");
                    // A guide with a video id is played from YouTube instead of an asset page.
                    if (guide.has("video")) {
                        item.getItems().add(new YoutubeItem(title, image, item, guide.getString("video")));
                    } else {
                        item.getItems().add(new GuideItem(title, image, item, guide.getString("content")));
                    }
                }
                data.getItems().add(item);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid guide data", e);
        }
        root = data;
    }
}
