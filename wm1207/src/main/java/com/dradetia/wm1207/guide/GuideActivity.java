/*
 * Shows four full-screen guide images in a ViewPager, and tapping a page moves to the next one. A
 * tap on the last page records that the guide has been seen, opens the settings screen with
 * argument 2 and closes this screen. Each page fragment gets this activity as its tap callback.
 */
package com.dradetia.wm1207.guide;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.main.adapter.MainPageAdapter;
import com.dradetia.wm1207.mine.SettingActivity;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity implements GuideItemFragment.I_GuideItemFragment {
    private ViewPager viewPager;
    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewPager=findViewById(R.id.viewPager);
        fragments =new ArrayList<>();
        // The order of these adds sets the page order, and the last-page check below depends on
        // the list size.
        fragments.add(GuideItemFragment.newInstance(R.drawable.icon_guide_view_1,this));
        fragments.add(GuideItemFragment.newInstance(R.drawable.icon_guide_view_2,this));
        fragments.add(GuideItemFragment.newInstance(R.drawable.icon_guide_view_3,this));
        fragments.add(GuideItemFragment.newInstance(R.drawable.icon_guide_view_4,this));
        MainPageAdapter mainPageAdapter = new MainPageAdapter(getSupportFragmentManager(), 1, fragments);
        viewPager.setAdapter(mainPageAdapter);
    }

    @Override
    protected void getData(final int type,boolean showDialog) {

    }

    @Override
    public void onClickGuideItem() {
        LogUtils.e("TAG","viewPager"+viewPager.getCurrentItem());
        // With four pages, taps on pages 0, 1 and 2 advance to the next page. A tap on page 3
        // saves the flag and finishes, with i still 3, so setCurrentItem keeps the same page.
        int i = viewPager.getCurrentItem();
        if(i<fragments.size()-1){
            i+=1;
        }else{
            MMKVUtils.saveGuide(true);
            SettingActivity.actionStart(this,2);
            finish();
        }
        viewPager.setCurrentItem(i);
    }
}
