/*
 * Shows the root's groups as a list and hands a tapped group to the activity, which opens its
 * Level2 screen.
 */
package com.ixbeto.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixbeto.adapters.Level2ItemAdapter;
import com.ixbeto.data.DataProvider;
import com.ixbeto.model.Level1Item;
import com.pen.sfreeplayfreeguides.R;

/**
 * Lists the top-level items of the guide data.
 */
public class Level1Fragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.fragment_level1, container, false);
        // The root is read when the view is made, so data loaded later shows only in a new view.
        listView.setAdapter(new Level2ItemAdapter(getActivity(), DataProvider.getInstance().getRoot()));
        listView.setOnItemClickListener(this);
        return listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast holds because the root that DataProvider builds contains only Level1Item
        // groups.
        navigation.onNagivateToLevelItem2((Level1Item) parent.getItemAtPosition(position));
    }
}
