package com.ixbeto.utils;

import android.content.Context;

import java.io.IOException;
import java.util.Scanner;

public class AssetReader {

    /**
     * Returns the whole text of a file in the assets folder.
     */
    public static String readAsset(Context context, String name) {
        try (Scanner scanner = new Scanner(context.getAssets().open(name), "UTF-8")) {
            // \A matches only at the start of input, so next() returns the whole file; an empty
            // file throws NoSuchElementException.
            return scanner.useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read asset " + name, e);
        }
    }
}
