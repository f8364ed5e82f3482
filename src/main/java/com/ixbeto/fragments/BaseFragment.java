/*
 * Base screen that keeps its host activity as OnNavigation from onAttach on. A host that does not
 * implement OnNavigation fails there with ClassCastException.
 */
package com.ixbeto.fragments;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.ixbeto.adapters.OnNavigation;

/**
 * Screens reach the activity only through OnNavigation.
 */
public class BaseFragment extends Fragment {

    protected OnNavigation navigation;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        navigation = (OnNavigation) activity;
    }
}
