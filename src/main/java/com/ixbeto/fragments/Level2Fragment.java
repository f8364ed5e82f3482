/*
 * Shows one group's guides under a title bar. A tapped guide goes to the activity, and buttonMenu
 * asks the activity to go back, passing this fragment.
 */
package com.ixbeto.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixbeto.adapters.Level2ItemAdapter;
import com.ixbeto.model.GuideItem;
import com.ixbeto.model.Level1Item;
import com.pen.sfreeplayfreeguides.R;

/**
 * Lists the guides of one Level1 item under a title bar with a back control.
 */
public class Level2Fragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    Level1Item itemLevel1;

    /**
     * Must be called before the view is created: onCreateView reads the title and rows from this
     * item without a null check.
     */
    public void setItemLevel1(Level1Item item) {
        itemLevel1 = item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_level2, container, false);
        ((TextView) view.findViewById(R.id.titleTitle)).setText(itemLevel1.getTitle());
        view.findViewById(R.id.buttonMenu).setOnClickListener(this);
        ListView listView = (ListView) view.findViewById(R.id.listItems);
        listView.setAdapter(new Level2ItemAdapter(getActivity(), itemLevel1));
        listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both guide kinds pass this cast, since YoutubeItem extends GuideItem. The activity then
        // picks WebViewActivity or the YouTube screen.
        navigation.onNagivateToGuide((GuideItem) parent.getItemAtPosition(position));
    }

    @Override
    public void onClick(View v) {
        navigation.onBack(this);
    }
}
