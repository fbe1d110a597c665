/*
 * Hosts five page fragments in a view pager and keeps a bottom tab bar of the same size in step
 * with it. Tab clicks move only the pager, and the pager's page-selected callback moves the tab
 * highlight, so the two stay aligned whatever changes the page. getData clears dialogs, starts the
 * version check and player setup, and subscribes to MainEvent, which other code uses to switch
 * pages or recreate the screen. Back must be pressed twice within two seconds to finish.
 */
package com.dradetia.wm1207.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.main.Model.MainModel;
import com.dradetia.wm1207.main.adapter.MainBottomAdapter;
import com.dradetia.wm1207.main.adapter.MainPageAdapter;
import com.dradetia.wm1207.main.bean.MainBottomBean;
import com.dradetia.wm1207.main.event.MainEvent;
import com.dradetia.wm1207.main.fragment.AllLiveFragment;
import com.dradetia.wm1207.main.fragment.HomePageFragment;
import com.dradetia.wm1207.main.fragment.MinePageFragment;
import com.dradetia.wm1207.main.fragment.PracticeFragment;
import com.dradetia.wm1207.main.fragment.StudyPageFragment;
import com.dradetia.wm1207.utils.InstanceDialogUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.view.NoScrollViewPager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面;
 * <p>
 * tips:
 * 1.首页;
 * 2.学习;
 * 3.直播;
 * 4.题库;
 * 5.我的;
 */
public class MainActivity extends BaseActivity implements OnItemClickListener, ViewPager.OnPageChangeListener, Observer<MainEvent> {


    private NoScrollViewPager mainViewPager;
    private RecyclerView mainBottomRecyclerView;
    private MainBottomAdapter bottomAdapter;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long lastClickBackTime;

    /**
     * Finishes the caller after starting this screen, so mContext must be an Activity or the cast
     * throws.
     */
    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext, MainActivity.class));
        ((Activity) mContext).finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mainViewPager = findViewById(R.id.main_ViewPager);
        mainBottomRecyclerView = findViewById(R.id.main_Bottom_RecyclerView);

        // The order here sets page indices 0 to 4 and must match the order of the tab beans added
        // below.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomePageFragment());
        fragments.add(new StudyPageFragment());
        fragments.add(new AllLiveFragment());
        fragments.add(new PracticeFragment());
        fragments.add(new MinePageFragment());

        // A limit equal to the page count keeps every other page's fragment alive, so switching
        // tabs does not rebuild them.
        mainViewPager.setOffscreenPageLimit(fragments.size());
        // 1: only the current fragment is resumed
        MainPageAdapter mainPageAdapter = new MainPageAdapter(getSupportFragmentManager(), 1, fragments);
        // The pager opens on index 0, matching setSelector(0) on the tab bar below.
        mainViewPager.setCurrentItem(0);
        mainViewPager.setAdapter(mainPageAdapter);

        // The span count equals the page count, so all five tabs sit in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, fragments.size());
        mainBottomRecyclerView.setLayoutManager(gridLayoutManager);

        // Each entry pairs a label with two icons and two colours. Its list position is the page
        // index that onItemClick passes to the pager.
        List<MainBottomBean> mainBottomBeans = new ArrayList<>();
        mainBottomBeans.add(new MainBottomBean(
                getString(R.string.bottom_tab_home_page),
                R.drawable.icon_bottom_tab_home_page,
                R.drawable.icon_bottom_tab_home_page_un,
                R.color.color_3E7EFF,
                R.color.color_999999));

        mainBottomBeans.add(new MainBottomBean(
                getString(R.string.bottom_tab_study),
                R.drawable.icon_bottom_tab_study,
                R.drawable.icon_bottom_tab_study_un,
                R.color.color_3E7EFF,
                R.color.color_999999));

        mainBottomBeans.add(new MainBottomBean(
                getString(R.string.bottom_tab_all_live),
                R.drawable.icon_bottom_tab_live,
                R.drawable.icon_bottom_tab_live_un,
                R.color.color_3E7EFF,
                R.color.color_999999));

        mainBottomBeans.add(new MainBottomBean(
                getString(R.string.bottom_tab_item_bank),
                R.drawable.icon_bottom_tab_item_bank,
                R.drawable.icon_bottom_tab_item_bank_un,
                R.color.color_3E7EFF,
                R.color.color_999999));

        mainBottomBeans.add(new MainBottomBean(
                getString(R.string.bottom_tab_mine),
                R.drawable.icon_bottom_tab_mine,
                R.drawable.icon_bottom_tab_mine_un,
                R.color.color_3E7EFF,
                R.color.color_999999));
        bottomAdapter = new MainBottomAdapter(mainBottomBeans);
        // Highlights tab 0 to match the first page. Every later change comes from onPageSelected.
        bottomAdapter.setSelector(0);
        mainBottomRecyclerView.setAdapter(bottomAdapter);

        // The listener is registered after setup, so the initial page choice triggers no callback
        // here.
        mainViewPager.addOnPageChangeListener(this);

        bottomAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void getData(int page, boolean showDialog) {

        //移除所有弹窗
        InstanceDialogUtils.getInstance().removeAllDialog();

        //检查版本更新
        MainModel.checkVersion(this);

        //初始化保利威播放器
        MainModel.initPolyvPlayer(this, null);

        // Binds the observer to this activity's lifecycle, so onChanged receives events only while
        // the activity is active, and the subscription ends when it is destroyed.
        LiveEventBus.get(MainEvent.class).observe(this, this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the pager is changed here; the tab highlight follows through onPageSelected.
        mainViewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the highlighted tab equal to the visible page, whether a tab click, toPage or a
        // MainEvent moved it.
        bottomAdapter.setSelector(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a press at 10000 ms after one at 8500 ms (a gap of 1500) finishes. After one at
        // 7000 ms (a gap of 3000), it shows the toast and makes 10000 the new baseline.
        if ((currentTimeMillis - lastClickBackTime) > (2 * 1000)) {
            lastClickBackTime = currentTimeMillis;
            ToastUtils.show(this, "再按一次,退出应用!");
        } else finish();
    }

    /**
     * 跳转到指定页面;
     */
    public void toPage(int position) {
        // Valid indices run from 0 to the tab count minus one. Values such as 5 or -1 are ignored
        // rather than passed to the pager.
        if (position >= 0 && position < bottomAdapter.getData().size())
            mainViewPager.setCurrentItem(position);
    }


    @Override
    public void onChanged(MainEvent event) {
        // MAIN_EVENT_TO_PAGE switches page, and its object must be a non-null Integer page index.
        // MAIN_EVENT_SWITCH_TEXT_SIZE recreates the activity. Other types are ignored.
        int type = event.getmType();
        switch (type) {
            case MainEvent.MAIN_EVENT_TO_PAGE:
                toPage((Integer) event.getObject());
                break;
            case MainEvent.MAIN_EVENT_SWITCH_TEXT_SIZE:
                initRecreate();
                break;
            default:
                break;
        }
    }
}
