/*
 * Builds a feed page of sections, and each MultiItemBean's item type picks the section: 1 is a
 * banner with four shortcut entries, 2 is a live-session list, 3 is a two-column audition-video
 * grid and 4 is an article list. Types 2 to 4 share one layout, so convert fills in the title, the
 * "more" label, the layout manager and the inner adapter for each type. Every bind builds a fresh
 * inner adapter and fresh listeners and fills them from item.getObject(). The list element type
 * must match the item type because those casts are unchecked. The host context is cast to
 * LifecycleOwner for the banner and to MainActivity for two shortcuts, so it must be both.
 */
package com.dradetia.wm1207.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.find.ArticleListActivity;
import com.dradetia.wm1207.find.AuditionListActivity;
import com.dradetia.wm1207.homepage.bean.ArticleItemBean;
import com.dradetia.wm1207.homepage.bean.CourseListBean;
import com.dradetia.wm1207.homepage.bean.MultiItemBean;
import com.dradetia.wm1207.homepage.bean.ImageListBean;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.live.LiveActivity;
import com.dradetia.wm1207.live.LiveListActivity;
import com.dradetia.wm1207.live.adapter.LiveDataAdapter;
import com.dradetia.wm1207.live.bean.LiveDataBean;
import com.dradetia.wm1207.live.bean.LiveItemBean;
import com.dradetia.wm1207.live.model.LiveModel;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.main.MainActivity;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.video.VideoCachingActivity2;
import com.dradetia.wm1207.video.VideoPlayActivity;
import com.dradetia.wm1207.web.NewsWebViewActivity;
import com.dradetia.wm1207.web.WebActivity;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is itself the click listener, so the four shortcut views of the banner section share
 * one handler that onClick dispatches by view id.
 */
public class FindPageAdapter extends BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * Host context, kept apart from getContext(); this is the one cast to LifecycleOwner and
     * MainActivity and passed to the list activities.
     */
    private Context context;

    public FindPageAdapter(List<MultiItemBean> data, Context context) {
        super(data);
        this.context = context;
        // These numbers must match the cases convert switches on; types 3 and 4 reuse the type-2
        // layout and differ only in what convert puts into it.
        addItemType(1, R.layout.item_find_page_type_1);
        addItemType(2, R.layout.item_find_page_type_2);
        addItemType(3, R.layout.item_find_page_type_2);
        addItemType(4, R.layout.item_find_page_type_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemBean item) {
        switch (item.getItemType()) {
            case 1:
                Banner banner = (Banner) helper.findView(R.id.find_banner);
                // The banner follows the host's lifecycle through this observer. It is added only
                // on the first bind of this banner view, before it has an adapter.
                if (banner.getAdapter() == null) {
                    banner.addBannerLifecycleObserver((LifecycleOwner) context);//添加生命周期观察者
                }

                // A one-element list holding an empty ImageListBean is set first so the banner has
                // a page to show before real data arrives; ImageAdapter draws the default icon for
                // it because its image is empty.
                List<ImageListBean> image_list = new ArrayList<>();
                image_list.add(new ImageListBean());
                ImageAdapter adapter = new ImageAdapter(getContext(), image_list);
                banner.setAdapter(adapter);
                banner.start();

                // Real images replace the placeholder only when the item carries a list; with
                // null, the single placeholder page stays. Type-1 items must carry a List of
                // ImageListBean for this cast to hold.
                List<ImageListBean> image_list1 = (List<ImageListBean>) item.getObject();
                if (image_list1 != null) {
                    adapter.setDatas(image_list1);
                }


                // The position indexes image_list1, the same list given to setDatas, so a click
                // matches the page shown. Logged-out users are sent to login. Logged-in users open
                // the URL in a web view only when the list exists and that entry's URL is not
                // empty.
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        if (MMKVUtils.isLogin()) {
                            if (image_list1 != null && !TextUtils.isEmpty(image_list1.get(position).getUrl())) {
                                WebActivity.actionStart(getContext(), image_list1.get(position).getUrl(), "轮播");
                            }
                        } else {
                            LoginActivity.actionStart(getContext(), 0);
                        }
                    }
                });

                // All four shortcut groups route to this adapter's onClick.
                helper.getView(R.id.find_gongkaike_group).setOnClickListener(this);
                helper.getView(R.id.find_kechng_group).setOnClickListener(this);
                helper.getView(R.id.find_lixian_group).setOnClickListener(this);
                helper.getView(R.id.find_kaoshi_group).setOnClickListener(this);
                break;
            case 2:
                helper.setText(R.id.find_item_title, "近期直播");
                helper.setText(R.id.find_item_more, "更多直播");
                // The inner list is vertical and gets a new LiveDataAdapter on every bind, so its
                // click listener always closes over the adapter that is currently attached.
                RecyclerView recyclerView1 = helper.getView(R.id.find_item_recyclerView);
                recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
                LiveDataAdapter liveDataAdapter = new LiveDataAdapter(new ArrayList<>());
                recyclerView1.setAdapter(liveDataAdapter);
                liveDataAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        if (MMKVUtils.isLogin()) {
                            // getN selects by session state: 1 and 2 fetch the live details and
                            // open the player, 3 only shows an ended toast, and any other value
                            // does nothing. Login is checked before any of this.
                            switch (liveDataAdapter.getItem(position).getN()) {
                                case 1:
                                case 2:
                                    // The details request completes later; the item at position is
                                    // read again inside onSuccess when the player starts with the
                                    // returned URL.
                                    LiveModel.getLiveDateil(getContext(),
                                            liveDataAdapter.getItem(position).getLive_field_id(), new JsonCallback<ResponseBean<LiveDataBean>>(getContext(), true) {
                                                @Override
                                                public void onSuccess(Response<ResponseBean<LiveDataBean>> response) {
                                                    // A response without a data body is reported as an
                                                    // invalid live address, and no activity starts.
                                                    if (response.body().data == null) {
                                                        ToastUtils.show(FindPageAdapter.this.getContext(), "直播地址失效！");
                                                    } else {
                                                        String url = response.body().data.getUrl();
                                                        LiveActivity.actionStart(FindPageAdapter.this.getContext(), liveDataAdapter.getItem(position), url);
                                                    }
                                                }
                                            });
                                    break;
                                case 3:
                                    ToastUtils.show(getContext(), "直播已结束！");
                                    break;
                            }
                        } else {
                            LoginActivity.actionStart(getContext(), 0);
                        }
                    }
                });
                helper.getView(R.id.find_item_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveListActivity.actionStart(getContext(), 1);
                    }
                });

                // The whole section group is hidden when the list is null or empty, so an empty
                // live section takes no space. A non-empty list sets it visible again because the
                // recycled view may come from a hidden state.
                List<LiveItemBean> object = (List<LiveItemBean>) item.getObject();
                if (object != null && object.size() > 0) {
                    helper.getView(R.id.find_item_group).setVisibility(View.VISIBLE);
                    liveDataAdapter.setList(object);
                } else {
                    helper.getView(R.id.find_item_group).setVisibility(View.GONE);
                }
                break;
            case 3:
                helper.setText(R.id.find_item_title, "精品试听");
                helper.setText(R.id.find_item_more, "更多");
                RecyclerView recyclerView2 = helper.getView(R.id.find_item_recyclerView);
                // Two-column grid; unlike the live section, this section stays visible even with
                // no items.
                recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 2));
                List<CourseListBean> data2 = new ArrayList<>();
                AuditionVideoAdapter auditionVideoAdapter = new AuditionVideoAdapter(data2, AuditionVideoAdapter.TYPE_1);
                recyclerView2.setAdapter(auditionVideoAdapter);
                auditionVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Taps here need no login, unlike banner and live items; the clicked
                        // CourseListBean is read from the adapter's current data.
                        VideoPlayActivity.playAuditionVideo(getContext(), (CourseListBean) auditionVideoAdapter.getData().get(position));
                    }
                });

                helper.getView(R.id.find_item_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored subject's id is passed when MMKV holds a subject; otherwise
                        // null is passed.
                        AuditionListActivity.actionStart(context, MMKVUtils.getSubjectData() != null ? MMKVUtils.getSubjectData().getId() : null);
                    }
                });
                // With a null list the grid stays empty; otherwise setList replaces its contents.
                List<CourseListBean> object1 = (List<CourseListBean>) item.getObject();
                if (object1 != null) {
                    auditionVideoAdapter.setList(object1);
                }
                break;
            case 4:
                helper.setText(R.id.find_item_title, "行业资讯");
                helper.setText(R.id.find_item_more, "更多");
                RecyclerView recyclerView3 = helper.getView(R.id.find_item_recyclerView);
                recyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));
                List<ArticleItemBean> data3 = new ArrayList<>();
                // data3 is the list handed to this adapter, and the click listener reads it by
                // position.
                ArtcleListAdapter artcleListAdapter = new ArtcleListAdapter(data3);
                recyclerView3.setAdapter(artcleListAdapter);
                artcleListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // No login check; the article bean at the clicked position is handed to
                        // the news web view with a fixed title.
                        NewsWebViewActivity.actionStart(getContext(), data3.get(position), "资讯详情");
                    }
                });
                helper.getView(R.id.find_item_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArticleListActivity.actionStart(context, MMKVUtils.getSubjectData() != null ? MMKVUtils.getSubjectData().getId() : null);
                    }
                });
                // The empty view is registered before data is set, so when object2 is null or
                // empty the list shows view_empty instead of nothing.
                artcleListAdapter.setEmptyView(R.layout.view_empty);
                List<ArticleItemBean> object2 = (List<ArticleItemBean>) item.getObject();
                if (object2 != null) {
                    artcleListAdapter.setList(object2);
                }
                break;
        }

    }

    /**
     * Handles the four banner-section shortcuts by id. The public-course shortcut opens the
     * audition list for the stored subject, the course and exam shortcuts switch MainActivity to
     * pages 1 and 2, and the offline shortcut opens the video cache screen; other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.find_gongkaike_group:
                AuditionListActivity.actionStart(context, MMKVUtils.getSubjectData() != null ? MMKVUtils.getSubjectData().getId() : null);
                break;
            case R.id.find_kechng_group:
                ((MainActivity) context).toPage(1);
                break;
            case R.id.find_lixian_group:
                VideoCachingActivity2.actionStart(context);
                break;
            case R.id.find_kaoshi_group:
                ((MainActivity) context).toPage(2);
                break;
        }
    }
}
