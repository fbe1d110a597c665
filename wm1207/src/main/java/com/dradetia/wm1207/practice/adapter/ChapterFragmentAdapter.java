/*
 * Serves a fixed, caller-built list of fragments to a ViewPager2, one page per list entry.
 */
package com.dradetia.wm1207.practice.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ChapterFragmentAdapter extends FragmentStateAdapter {

    private ArrayList<Fragment> fragments;

    /**
     * The list is stored as given, not copied, so the caller's later changes alter what
     * getItemCount returns.
     */
    public ChapterFragmentAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance itself rather than building a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero pages.
        return fragments == null ? 0 : fragments.size();
    }
}
