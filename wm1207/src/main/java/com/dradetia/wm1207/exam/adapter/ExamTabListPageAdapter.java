/*
 * Pages through a given list of fragments and takes each page's tab title from a parallel list of
 * tab beans, so entry i of both lists must describe the same page.
 */
package com.dradetia.wm1207.exam.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;

import java.util.ArrayList;

public class ExamTabListPageAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> list;
    private ArrayList<TabLayoutItemBean> tabs;


    public ExamTabListPageAdapter(FragmentManager fm, int behavior, ArrayList<Fragment> list, ArrayList<TabLayoutItemBean> tabs) {
        super(fm, behavior);
        this.list = list;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int i) {
        return list.get(i);
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages.
        return list == null ? 0 : list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Assumes tabs has at least as many entries as list; a shorter tabs list fails here.
        return tabs.get(position).getName();
    }
}
