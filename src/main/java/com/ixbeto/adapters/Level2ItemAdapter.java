/*
 * List adapter that shows the child items of one Level1Item as rows with an image and a title.
 * getView inflates item_simple only when no recycled row is passed in and caches its views in an
 * ItemHolder tag. It then colours the row by position parity, loads the image with Picasso and
 * sets the title.
 */
package com.ixbeto.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbeto.model.Level1Item;
import com.ixbeto.model.LevelItem;
import com.ixbeto.model.YoutubeItem;
import com.pen.sfreeplayfreeguides.R;
import com.squareup.picasso.Picasso;

public class Level2ItemAdapter extends BaseAdapter {

    Context mContext;

    Level1Item level1Item;

    public Level2ItemAdapter(Context context, Level1Item item) {
        this.mContext = context;
        this.level1Item = item;
    }

    @Override
    public int getCount() {
        return level1Item.getItems().size();
    }

    @Override
    public Object getItem(int i) {
        return level1Item.getItems().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow list order and are not tied to items.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;

        // A new row is inflated and its holder attached only here; recycled rows carry their
        // holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_simple, parent, false);
            holder = new ItemHolder();
            holder.itemImage = (ImageView) convertView.findViewById(R.id.imageItem);
            holder.itemTitle = (TextView) convertView.findViewById(R.id.titleItem);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // Positions 0, 2, 4… get item_background_color_event and odd positions get
        // item_background_color. The colour is set on every call because a recycled row keeps
        // whatever colour it had before.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.item_background_color_event));
        } else {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.item_background_color));
        }

        LevelItem data = level1Item.getItems().get(position);

        // For YouTube items the image string is loaded unchanged; for all other items it is
        // treated as a path under the assets folder.
        if (data instanceof YoutubeItem) {
            Picasso.with(mContext).load(data.getImage()).into(holder.itemImage);
        } else {
            Picasso.with(mContext).load("file:///android_asset/" + data.getImage()).into(holder.itemImage);
        }

        holder.itemTitle.setText(data.getTitle());
        // The text size is reapplied at 16 sp on each bind, so recycled and new rows look the
        // same.
        holder.itemTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        return convertView;
    }

}
