package com.app.baseui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FmPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FmPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        // A recreated screen that builds its pager at once hands in new pages. The pages the system
        // restored under the pager's tags, which have no view yet, are dropped, or the pager would
        // show them instead of the ones the screen fills. A pager built later, once the restored
        // pages show and load their own lists, keeps them.
        FragmentTransaction dropRestored = fm.beginTransaction();
        for (Fragment restored : fm.getFragments()) {
            if (restored.getTag() != null && restored.getTag().startsWith("android:switcher:") && restored.getView() == null)
                dropRestored.remove(restored);
        }
        dropRestored.commitNowAllowingStateLoss();
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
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
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
