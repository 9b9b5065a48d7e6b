/*
 * Feeds a ViewPager one FlyerPageFragment for each entry of a SparseIntArray that maps 1-based
 * page numbers to image ids. The page count is the size of that array.
 */
package com.lanlemex.view.flyers;

import android.util.SparseIntArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class FlyersPagerAdapter extends FragmentStatePagerAdapter {

    private final SparseIntArray distances;

    public FlyersPagerAdapter(FragmentManager fm, SparseIntArray distances) {
        super(fm);
        this.distances = distances;
    }

    @Override
    public int getCount() {
        return distances.size();
    }

    /**
     * Example: position 0 reads key 1, and a missing key yields SparseIntArray's default of 0.
     */
    @Override
    public Fragment getItem(int i) {
        // Keys are 1-based page numbers
        return FlyerPageFragment.newInstance(distances.get(i + 1));
    }
}
