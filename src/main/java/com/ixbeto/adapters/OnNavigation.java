/*
 * Navigation callbacks implemented by MainActivity: opening a guide, opening a Level1Item's list
 * and going back from a fragment.
 */
package com.ixbeto.adapters;

import com.ixbeto.model.GuideItem;
import com.ixbeto.model.Level1Item;
import com.ixbeto.fragments.BaseFragment;

public interface OnNavigation {
    public void onNagivateToGuide(GuideItem item);
    public void onNagivateToLevelItem2(Level1Item item);
    public void onBack(BaseFragment baseFragment);
}
