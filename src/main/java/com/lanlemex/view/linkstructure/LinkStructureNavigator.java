package com.lanlemex.view.linkstructure;

import androidx.fragment.app.Fragment;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;

import javax.inject.Inject;

public class LinkStructureNavigator extends FragmentNavigator {

    @Inject
    public LinkStructureNavigator(LinkStructureActivity activity) {
        // Fragments are placed into R.id.container through the activity's support fragment
        // manager.
        super(R.id.container, activity.getSupportFragmentManager());
    }


    public Fragment createFragment() {
        Fragment shown = fragmentManager.findFragmentById(containerId);
        Fragment fragment = shown instanceof LinkStructureFragment ? shown : LinkStructureFragment.newInstance();
        // Replaces the current content unless the list is already shown, and returns the list on
        // screen so the activity can offer back presses to it.
        replaceFragment(fragment);
        return fragment;
    }
}
