// Stand-in for com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager (InfiniteCycleViewPager
// library): not served on Maven Central. The app only inflates it and calls setAdapter, so it is a plain
// support ViewPager here (no endless cycling, no scaling of the side pages).
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class HorizontalInfiniteCycleViewPager extends ViewPager {
    public HorizontalInfiniteCycleViewPager(Context context) {
        super(context);
    }

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
