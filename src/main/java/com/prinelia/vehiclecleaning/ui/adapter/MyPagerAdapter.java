/*
 * Serves a fixed list of fragments and their matching tab titles to a ViewPager through
 * FragmentPagerAdapter.
 */
package com.prinelia.vehiclecleaning.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prinelia.vehiclecleaning.base.BaseFragment;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {
    /**
     * Both lists are kept by reference and read on every call. titles needs an entry for each
     * fragment index, because getPageTitle indexes it by the fragment position.
     */
    private List<BaseFragment> fragments;
    private List<String> titles;

    public MyPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
