/*
 * Shows an entrance as a set of tabs. getData reads the EntranceBean from the launch intent and
 * sets the title. For each tab_list entry it then adds a TabLayoutItemBean, a TabLayout tab and an
 * EntranceItemFragment built from the tab id and the entrance api path. The item and fragment
 * lists are the ones ExamTabListPageAdapter received in initView, so initView must have run first.
 * notifyDataSetChanged is then called on the pager adapter once all tabs are added.
 */
package com.dradetia.wm1207.entrance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.entrance.fragment.EntranceItemFragment;
import com.dradetia.wm1207.exam.adapter.ExamTabListPageAdapter;
import com.dradetia.wm1207.login.bean.EntranceBean;
import com.dradetia.wm1207.login.bean.TabListBean;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.utils.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class EntranceActivity2 extends BaseActivity implements View.OnClickListener {


    /**
     * Passes the entrance under the "EntranceBean" extra key, which getData reads.
     */
    public static void actionStart(Context context, EntranceBean entranceBean) {
        Intent intent = new Intent(context, EntranceActivity2.class);
        intent.putExtra("EntranceBean", entranceBean);
        context.startActivity(intent);
    }

    private TextView view_title;
    private TabLayout tabLayout;
    private ArrayList<TabLayoutItemBean> tabLayoutItems;
    private ArrayList<Fragment> tabFragmentList;
    private ExamTabListPageAdapter examTabListPageAdapter;
    private EntranceBean entranceBean;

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
        findViewById(R.id.view_back).setOnClickListener(this);
        view_title = findViewById(R.id.view_title);
        tabLayout = findViewById(R.id.tableLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);
        tabLayoutItems = new ArrayList<>();
        tabFragmentList = new ArrayList<>();
        examTabListPageAdapter = new ExamTabListPageAdapter(getSupportFragmentManager(), 1, tabFragmentList, tabLayoutItems);
        viewPager.setAdapter(examTabListPageAdapter);
        // With autoRefresh set to false, the TabLayout does not rebuild its tabs when the adapter
        // changes, so getData adds each tab itself.
        tabLayout.setupWithViewPager(viewPager, false);
    }

    @Override
    protected void getData(int page, boolean loadMore) {
        entranceBean = getIntent().getParcelableExtra("EntranceBean");
        LogUtils.e("TAG", new Gson().toJson(entranceBean));
        // A missing extra leaves the screen with no title and no tabs.
        if (entranceBean != null) {
            view_title.setText(entranceBean.getTitle());
            List<TabListBean> tabList = entranceBean.getTab_list();
            // All three lists are filled in the same order, so index i in each refers to the same
            // tab. Each tab id is a number.
            for (int i = 0; i < tabList.size(); i++) {
                // Integer.valueOf throws NumberFormatException on an id that is not a whole
                // number, which stops the loop partway through.
                tabLayoutItems.add(new TabLayoutItemBean(Integer.valueOf(tabList.get(i).getId()), tabList.get(i).getName()));
                tabLayout.addTab(tabLayout.newTab().setText(tabList.get(i).getName()));
                // Each fragment gets the raw string id and the same api path, so the tabs differ
                // only by id.
                tabFragmentList.add(EntranceItemFragment.newInstance(tabList.get(i).getId(), entranceBean.getApi()));
            }
            examTabListPageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.view_back) {
            finish();
        }
    }
}
