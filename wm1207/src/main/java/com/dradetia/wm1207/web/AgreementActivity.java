/*
 * Shows a titled set of agreement pages in a pager, one web fragment per agreement, which the user
 * moves through with left and right buttons. actionStart packs an AgreementBean and a title into
 * the Intent. getData later unpacks them, creates one AgreementItemFragment per agreement URL in
 * pageList and refreshes the pager adapter. onPageSelected records the current index in
 * itemPosition and hides the arrow at either end, and onClick uses that index to step pages.
 * Confirming passes the agreement list to MainModel.agreeOn, while cancel or back simply finish
 * the activity.
 */
package com.dradetia.wm1207.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.homepage.bean.AgreementBean;
import com.dradetia.wm1207.homepage.bean.AgreementListBean;
import com.dradetia.wm1207.main.Model.MainModel;
import com.dradetia.wm1207.main.adapter.MainPageAdapter;
import com.dradetia.wm1207.view.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 用户协议
 */
public class AgreementActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private TextView viewTitle;
    private MainPageAdapter mainPageAdapter;
    private ArrayList<Fragment> pageList;
    private NoScrollViewPager viewPager;
    /**
     * Index of the page last reported by onPageSelected; it starts at 0, which is the pager's
     * first page.
     */
    private int itemPosition;
    /**
     * Kept from getData so the confirm button passes MainModel.agreeOn the same list the pages
     * were built from.
     */
    private ArrayList<AgreementListBean> agreement_list;

    public static void actionStart(Context context, AgreementBean agreement,String WEB_TITLE) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("DATA_BEAN",agreement);
        intent.putExtra("WEB_TITLE",WEB_TITLE);
        context.startActivity(intent);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agree_ment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewTitle = findViewById(R.id.view_title);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setNoScroll(true);
        pageList = new ArrayList<>();
        mainPageAdapter = new MainPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pageList);
        viewPager.setAdapter(mainPageAdapter);
        viewPager.addOnPageChangeListener(this);
        findViewById(R.id.view_back).setOnClickListener(this);
        findViewById(R.id.left).setOnClickListener(this);
        findViewById(R.id.right).setOnClickListener(this);
        findViewById(R.id.agreement_cancel).setOnClickListener(this);
        findViewById(R.id.agreement_confirm).setOnClickListener(this);
    }

    @Override
    protected void getData(int type, boolean isRefresh) {
        String WEB_TITLE = getIntent().getStringExtra("WEB_TITLE");
        AgreementBean agreement = getIntent().getParcelableExtra("DATA_BEAN");
        agreement_list = agreement.getAgreement_list();
        viewTitle.setText(WEB_TITLE);
        for (AgreementListBean bean : agreement_list) {
            pageList.add(AgreementItemFragment.newInstance(bean.getAgreement_url()));
        }
        // An offscreen limit equal to the page count keeps every created agreement page around, so
        // no web page is rebuilt when paging back; for example, 3 agreements give a limit of 3,
        // which covers every page.
        viewPager.setOffscreenPageLimit(pageList.size());
        // The adapter received pageList in initView and is refreshed only after every page has
        // been added.
        mainPageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        itemPosition = position;
        // With a single page both arrows end up hidden, because position 0 is also size - 1.
        findViewById(R.id.left).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // The right arrow disappears on the last index; for 3 pages that is position 2.
        findViewById(R.id.right).setVisibility(position == pageList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
            case R.id.agreement_cancel:
                finish();
                break;
            case R.id.agreement_confirm:
                // Confirm passes the list with true to MainModel.agreeOn; the activity itself does
                // not finish on this branch.
                MainModel.agreeOn(this,agreement_list,true);
                break;
            case R.id.left:
                // Together with the check on the right arrow, this keeps the target index within 0
                // to size - 1 even if a click arrives at an end page.
                if (itemPosition > 0) {
                    viewPager.setCurrentItem(itemPosition - 1);
                }
                break;
            case R.id.right:
                if (itemPosition != (pageList.size() - 1)) {
                    viewPager.setCurrentItem(itemPosition + 1);
                }
                break;
        }
    }
}
