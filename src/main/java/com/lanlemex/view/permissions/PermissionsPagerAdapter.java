/*
 * Maps an ordered list of tutorial steps to fragments for a ViewPager. The welcome step gets its
 * own fragment, and every other step gets a settings fragment that is told its position and the
 * last valid index.
 */
package com.lanlemex.view.permissions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanlemex.view.permissions.model.PermissionStep;

import java.util.List;

/**
 * Adapter for the permissions pager ViewPager.
 */
public class PermissionsPagerAdapter extends FragmentPagerAdapter {

    List<PermissionStep> pages;

    public PermissionsPagerAdapter(FragmentManager fm, List<PermissionStep> pgs) {
        super(fm);
        this.pages = pgs;
    }


    public PermissionStep getPage(int position) {
        return pages.get(position);
    }


    @Override
    public int getCount() {
        // A null list reads as an empty pager.
        return pages != null ? pages.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        PermissionStep type = pages.get(position);
        switch (type) {
            case WELCOME:
                return new WelcomeFragment();
            default:
                // Passes getCount() - 1, the last index, as the count. With six pages, CAMERA at
                // position 4 becomes newInstance(CAMERA, 4, 5).
                return PermissionsSettingsFragment.newInstance(type, position, getCount() - 1);
        }
    }
}
