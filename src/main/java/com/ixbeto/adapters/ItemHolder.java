/*
 * View holder stored as a list row's tag, so Level2ItemAdapter can reuse a recycled row's image
 * and title views without finding them again.
 */
package com.ixbeto.adapters;

import android.widget.ImageView;
import android.widget.TextView;

public class ItemHolder {
    public ImageView itemImage;
    public TextView itemTitle;
}
