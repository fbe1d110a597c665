/*
 * Shows the detail page for one goods item whose id arrives in the "GOODS_ID" extra. initView
 * builds the banner, text views and three tab fragments with empty containers, and getData then
 * requests the item through ShopModel.getGoodsInfo. On success it fills those containers and hands
 * each fragment its part of the response. goodsInfoBean is shared between the response callback
 * and the buy button: it stays null until a response arrives. Buying needs a login, and confirming
 * the login dialog opens LoginActivity.
 */
package com.dradetia.wm1207.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.exam.adapter.ExamTabListPageAdapter;
import com.dradetia.wm1207.homepage.adapter.ImageAdapter;
import com.dradetia.wm1207.homepage.bean.ImageListBean;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.shop.bean.GoodsInfoBean;
import com.dradetia.wm1207.shop.fragment.CatalogueFragment;
import com.dradetia.wm1207.shop.fragment.IntroduceFragment;
import com.dradetia.wm1207.shop.fragment.TeacherFragment;
import com.dradetia.wm1207.shop.model.ShopModel;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 */
public class GoodsInfoActivity extends BaseActivity implements View.OnClickListener, DialogUtils.I_CURRENCY_DIALOG {


    /**
     * Position matters: getData casts index 0, 1 and 2 to IntroduceFragment, CatalogueFragment and
     * TeacherFragment, so this list must stay in the same order as tabLayoutItems and those casts.
     */
    private ArrayList<Fragment> tabFragmentList;
    private ArrayList<TabLayoutItemBean> tabLayoutItems;
    private ViewPager mViewPager;
    private TabLayout tabLayout;
    private ExamTabListPageAdapter examTabListPageAdapter;
    private TextView mCourseTitle, mCoursePrice, mCourseService, mCourseData;
    /**
     * This same list instance is given to mBannerAdapter, so getData adds images to it and then
     * passes it back through setDatas.
     */
    private List<ImageListBean> mBannerImages;
    private ImageAdapter mBannerAdapter;
    /**
     * Null means no response has arrived yet; onClick relies on this to refuse a purchase.
     */
    private GoodsInfoBean goodsInfoBean;

    /**
     * The id is stored under "GOODS_ID", the key getData reads, so both places must use the same
     * key.
     */
    public static void actionStart(Context context, String goods_id) {
        Intent intent = new Intent(context, GoodsInfoActivity.class);
        intent.putExtra("GOODS_ID", goods_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_info;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ((TextView) findViewById(R.id.view_title)).setText("商品详情");

        Banner mBanner = findViewById(R.id.course_banner);
        // Registers this activity as the banner's lifecycle owner, so the banner follows the
        // activity's lifecycle.
        mBanner.addBannerLifecycleObserver(this);
        mBannerImages = new ArrayList<>();
        mBannerAdapter = new ImageAdapter(this, mBannerImages);
        mBanner.setAdapter(mBannerAdapter);

        mCoursePrice = findViewById(R.id.course_price);
        mCourseTitle = findViewById(R.id.course_title);
        tabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.noScrollViewPager);
        mCourseService = findViewById(R.id.course_service);
        mCourseData = findViewById(R.id.course_data);

        tabLayoutItems = new ArrayList<>();
        tabLayoutItems.add(new TabLayoutItemBean(1, "课程介绍"));
        tabLayoutItems.add(new TabLayoutItemBean(2, "课程目录"));
        tabLayoutItems.add(new TabLayoutItemBean(3, "授课讲师"));


        tabFragmentList = new ArrayList<>();
        tabFragmentList.add(IntroduceFragment.newInstance());
        tabFragmentList.add(CatalogueFragment.newInstance());
        tabFragmentList.add(TeacherFragment.newInstance());

        // With only three pages, a limit of 3 keeps every fragment alive once created, so
        // getData's setData calls reach fragments that are not on screen.
        mViewPager.setOffscreenPageLimit(3);
        //初始化paper页面
        examTabListPageAdapter = new ExamTabListPageAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabFragmentList, tabLayoutItems);
        mViewPager.setAdapter(examTabListPageAdapter);
        // TabLayout builds its tabs from the adapter's pages. Passing false means later adapter
        // changes are not pushed to the tabs automatically.
        tabLayout.setupWithViewPager(mViewPager, false);

        findViewById(R.id.buy_now_button).setOnClickListener(this);
        findViewById(R.id.view_back).setOnClickListener(this);

        examTabListPageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void getData(int page, boolean isRefresh) {
        // May be null if the activity was started without actionStart.
        String goods_id = getIntent().getStringExtra("GOODS_ID");
        ShopModel.getGoodsInfo(this, goods_id, new JsonCallback<ResponseBean<GoodsInfoBean>>(this, false) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsInfoBean>> response) {
                goodsInfoBean = response.body().data;

                //顶部轮播图片
                ArrayList<String> images = goodsInfoBean.getImages();
                // With no image list the banner stays empty, but the text fields are still filled.
                if (images != null) {
                    for (String image : images) {
                        mBannerImages.add(new ImageListBean(image));
                    }
                    mBannerAdapter.setDatas(mBannerImages);
                }

                //商品名称
                mCourseTitle.setText(goodsInfoBean.getTitle());
                //商品价格
                StringBuffer stringBuffer = new StringBuffer();
                // Builds a range such as min 99 and max 199 into "¥99 ～ ¥199"; both ends are
                // always shown, even when they are equal.
                stringBuffer.append("¥");
                stringBuffer.append(goodsInfoBean.getCourse_min_price());
                stringBuffer.append(" ～ ");
                stringBuffer.append("¥");
                stringBuffer.append(goodsInfoBean.getCourse_max_price());
                mCoursePrice.setText(stringBuffer);
                //服务内容
                mCourseService.setText(goodsInfoBean.getServe_content());
                //配套资料
                mCourseData.setText(goodsInfoBean.getBook_content());

                //商品介绍
                ((IntroduceFragment) tabFragmentList.get(0)).setData(goodsInfoBean.getCourse_description());
                //课程目录
                ((CatalogueFragment) tabFragmentList.get(1)).setData(goodsInfoBean.getChapter_list());
                //授课讲师
                ((TeacherFragment) tabFragmentList.get(2)).setData(goodsInfoBean.getFaculty_list());
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy_now_button:
                // A tap before the response arrives, or after a request that never succeeded, only
                // shows a toast.
                if (goodsInfoBean == null) {
                    ToastUtils.show(this, "暂无课程上架");
                    return;
                }
                if (MMKVUtils.isLogin()) {
                    //购买
                    DialogUtils.courseDialog(this, goodsInfoBean);
                } else {
                    // Passes this activity as the dialog listener, so confirm() or cancel() below
                    // receives the user's choice.
                    DialogUtils.currencyDialog(this, "购买课程需要登录账户！", "取消", R.color.color_666666, "确定", R.color.color_3E7EFF, this);
                }
                break;
            case R.id.view_back: // 返回
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void confirm() {

        // Confirming the login prompt opens the login screen; this activity stays on the back
        // stack.
        LoginActivity.actionStart(this, 0);
    }

    @Override
    public void cancel() {

    }
}
