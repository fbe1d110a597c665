package com.dradetia.wm1207.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager over the caller's own fragment list: pages added to it later show after
 * notifyDataSetChanged. changeId gives every page a new id, so a replaced list gets new fragments
 * instead of the ones cached under the old ids.
 */
public class MainPageAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;
    private long baseId = 0;

    public MainPageAdapter(@NonNull FragmentManager fm, int behavior, ArrayList<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return baseId + position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Moves the page ids past every id used so far.
     */
    public void changeId(int n) {
        baseId += getCount() + n + 1000;
    }
}
