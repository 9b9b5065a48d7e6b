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
        Fragment fragment = LinkStructureFragment.newInstance();
        // Replaces the current content and returns the fragment so the activity can offer back
        // presses to it.
        replaceFragment(fragment);
        return fragment;
    }
}
