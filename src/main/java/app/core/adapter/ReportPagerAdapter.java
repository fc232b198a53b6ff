/*
 * Feeds a ViewPager with fragments and titles registered through addFragment. getCount,
 * getPageTitle and getItem all index into two parallel lists, so those lists must stay the same
 * length. Pages have to be added before the pager first reads the count.
 */
package app.core.adapter;

import android.support.v4.app.FragmentPagerAdapter;


import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class ReportPagerAdapter extends FragmentPagerAdapter  {

    private String tabTitles[] = new String[] { "Dashboard" , "Report"  };
    private int selectedIndex=0;

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    Context context;

    public ReportPagerAdapter(FragmentManager fm) {
        super(fm);
        this.context=context;

    }


    @Override
    public int getCount() {
        // Zero pages are reported until addFragment has been called.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return titles.get(position);
    }

    /**
     * Appending to both lists in one call keeps index i of titles as the label of fragment i.
     */
    public void addFragment(Fragment fragment, String title){
        fragments.add(fragment);
        titles.add(title);

    }


    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
