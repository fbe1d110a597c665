/*
 * Shows the order centre as two pages, one for paid orders and one for unpaid orders. Each page is
 * an OrderFragment built with its tab's status id. The screen opens on the unpaid page. The
 * activity itself fetches nothing.
 */
package com.dradetia.wm1207.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.exam.adapter.ExamTabListPageAdapter;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.shop.fragment.OrderFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener {

    private TabLayout tabLayout;
    private ArrayList<TabLayoutItemBean> tabLayoutItems;
    private ArrayList<Fragment> tabFragmentList;
    private ExamTabListPageAdapter examTabListPageAdapter;
    private int pageType;

    /**
     * When isFinish is true, the caller is closed after the launch and is cast to
     * AppCompatActivity, so such callers must be one.
     */
    public static void actionStart(Context context, boolean isFinish) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) context;
            appCompatActivity.finish();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ((TextView) findViewById(R.id.view_title)).setText("订单中心");

        tabLayout = findViewById(R.id.tableLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);

        tabLayoutItems = new ArrayList<>();
        tabFragmentList = new ArrayList<>();

        //创建选中标签对象
        tabLayoutItems.add(new TabLayoutItemBean(2, "已付款"));
        // Paid is at index 0 and unpaid at index 1. The setCurrentItem(1) below depends on this
        // order to open on unpaid.
        tabLayoutItems.add(new TabLayoutItemBean(1, "待付款"));

        // Each fragment gets the id of the tab at the same index, so page i always lists orders of
        // status tabLayoutItems[i].
        for (int i = 0; i < tabLayoutItems.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabLayoutItems.get(i).getName()));
            tabFragmentList.add(OrderFragment.newInstance(tabLayoutItems.get(i).getId()));
        }

        examTabListPageAdapter = new ExamTabListPageAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabFragmentList, tabLayoutItems);
        viewPager.setAdapter(examTabListPageAdapter);
        // This fills the tabs from the adapter's pages, and false stops later adapter changes from
        // refreshing them.
        tabLayout.setupWithViewPager(viewPager, false);

        findViewById(R.id.view_back).setOnClickListener(this);

        //设置默认为待付款
        viewPager.setCurrentItem(1);
    }

    /**
     * No data is loaded here; each page gets only its status id, given when it was created.
     */
    @Override
    protected void getData(int page, boolean isRefresh) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back: // 返回
                finish();
                break;
            default:
                break;
        }
    }
}
