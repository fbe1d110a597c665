/*
 * Binds the home page's vertical list: each MultiItemBean's item type picks a layout in the
 * constructor and an init method in convert, which fills that section from the bean's getObject
 * payload. Four section types share one list layout. Each section builds a fresh inner
 * RecyclerView adapter and new click listeners on every bind, so rebinding a recycled row replaces
 * its content. Click handlers check login through MMKVUtils before opening screens that need an
 * account. Some handlers fetch data through HomePageModel or LiveModel before starting an
 * activity. The course id set through setGoods_id is read only when a course entry is tapped.
 */
package com.dradetia.wm1207.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.exam.ExamInfoActivity;
import com.dradetia.wm1207.exam.StartTheExamActivity2;
import com.dradetia.wm1207.handout.HandoutChapterActivity;
import com.dradetia.wm1207.homepage.ArticlesActivity;
import com.dradetia.wm1207.homepage.MocksActivity;
import com.dradetia.wm1207.homepage.TeachersActivity;
import com.dradetia.wm1207.homepage.VideosActivity;
import com.dradetia.wm1207.homepage.bean.ArticleItemBean;
import com.dradetia.wm1207.homepage.bean.CourseListBean;
import com.dradetia.wm1207.homepage.bean.ImageListBean;
import com.dradetia.wm1207.homepage.bean.MultiItemBean;
import com.dradetia.wm1207.homepage.bean.NoticeItemBean;
import com.dradetia.wm1207.homepage.bean.QuickItemBean;
import com.dradetia.wm1207.homepage.bean.ShopItemBean;
import com.dradetia.wm1207.homepage.bean.TeacherItemBean;
import com.dradetia.wm1207.homepage.model.HomePageModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.live.AllLiveListActivity;
import com.dradetia.wm1207.live.LiveActivity;
import com.dradetia.wm1207.live.adapter.LiveDataAdapter;
import com.dradetia.wm1207.live.bean.LiveDataBean;
import com.dradetia.wm1207.live.bean.LiveItemBean;
import com.dradetia.wm1207.live.model.LiveModel;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.main.event.MainEvent;
import com.dradetia.wm1207.mine.MyTeacherActivity;
import com.dradetia.wm1207.practice.bean.MockInfoBean;
import com.dradetia.wm1207.practice.bean.MockItemBean;
import com.dradetia.wm1207.shop.GoodsInfoActivity;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.GlideUtils;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.video.VideoCachingActivity2;
import com.dradetia.wm1207.video.VideoPlayActivity;
import com.dradetia.wm1207.view.EmptyView;
import com.dradetia.wm1207.view.LinearSpacingItemDecoration;
import com.dradetia.wm1207.view.marqueeview.MarqueeRecyclerViews;
import com.dradetia.wm1207.view.marqueeview.interfaces.CallBackItem;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页适配器
 */
public class HomePageAdapter extends BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder> {

    /**
     * Context given at construction. initBanner casts it to LifecycleOwner, so it must be one
     * whenever a banner row is bound; most other code uses the base adapter's getContext()
     * instead.
     */
    private Context context;
    /**
     * Course id read at tap time by the shop image and the first quick entry, so a later
     * setGoods_id call takes effect without rebinding; null or empty makes those taps show a toast
     * instead of opening GoodsInfoActivity.
     */
    private String goods_id;

    /**
     * Only stores the id; no row is rebound, because the value is read when a course entry is
     * tapped.
     */
    public void setGoods_id(String string) {
        this.goods_id = string;
    }

    /**
     * Registers one layout per item type. Types 2, 3, 4 and 7 reuse item_find_page_list, which has
     * a title, a "more" link, a group and an inner RecyclerView, and they differ only in how
     * convert fills it.
     */
    public HomePageAdapter(List<MultiItemBean> data, Context context) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.item_find_page_banner);
        addItemType(5, R.layout.item_find_page_notice);//公告
        addItemType(6, R.layout.item_home_page_quick);//快速入口
        addItemType(7, R.layout.item_find_page_list);//模拟考试
        addItemType(2, R.layout.item_find_page_list);//直播视频
        addItemType(8, R.layout.item_find_page_shop);//精选课程
        addItemType(3, R.layout.item_find_page_list);//精品试听
        addItemType(9, R.layout.item_home_page_teacher);//老师力量
        addItemType(4, R.layout.item_find_page_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemBean s) {
        // Dispatches on the item type; any type other than the nine listed falls to default and
        // the row is left unfilled.
        switch (s.getItemType()) {
            case 1:
                initBanner(holder, s);
                break;
            case 2:
                /*
                近期直播
                 */
                initLive(holder, s);
                break;
            case 3:
                /*
                精品试听
                 */
                initAuditionVideo(holder, s);
                break;
            case 4:
                /*
                行业资讯
                 */
                initArticle(holder, s);
                break;
            case 6:
                initQuick(holder, s);
                break;
            case 5:
                initNotice(holder, s);
                break;
            case 9:
                initTeacher(holder, s);
                break;
            case 8:
                initShop(holder, s);
                break;
            case 7:
                initMocks(holder, s);
                break;
            default:
                break;
        }
    }

    /**
     * 新闻资讯
     */
    private void initArticle(BaseViewHolder holder, MultiItemBean s) {
        // Titles and link text are set in code because several section types share this one
        // layout.
        holder.setText(R.id.find_item_title, "行业资讯");
        holder.setText(R.id.find_item_more, "更多");
        RecyclerView find_item_recyclerView = holder.getView(R.id.find_item_recyclerView);

        //禁止列表自身纵向滚动
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        find_item_recyclerView.setLayoutManager(manager);

        List<ArticleItemBean> articleItemBeans = new ArrayList<>();
        ArticleListAdapter articleListAdapter = new ArticleListAdapter(articleItemBeans, ArticleListAdapter.TYPE_FIND);
        find_item_recyclerView.setAdapter(articleListAdapter);
        //新闻资讯详情
        articleListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomePageModel.actionArticle(getContext(), articleItemBeans.get(position));
            }
        });

        holder.getView(R.id.find_item_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored subject's id, or null when MMKV holds no subject data;
                // getSubjectData is called once to test and once to read.
                ArticlesActivity.actionStart(context, MMKVUtils.getSubjectData() != null ? MMKVUtils.getSubjectData().getId() : null);
            }
        });

        //设置加载为空的占位图
        EmptyView emptyView = new EmptyView(getContext(), null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        articleListAdapter.setEmptyView(emptyView);

        // Unchecked cast of the payload. A null payload leaves the adapter empty, so the EmptyView
        // set above is shown instead of hiding the section as other sections do.
        List<ArticleItemBean> list = (List<ArticleItemBean>) s.getObject();
        if (list != null) {
            articleListAdapter.setList(list);
        }

    }

    /**
     * 老师力量
     */
    private void initTeacher(BaseViewHolder holder, MultiItemBean s) {
        holder.setText(R.id.find_item_title, "师资力量");
        holder.setText(R.id.find_item_more, "查看更多");
        RecyclerView find_item_recyclerView = holder.getView(R.id.find_item_recyclerView);

        // Horizontal row that also refuses vertical scroll, so only sideways swipes move the
        // teachers.
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        find_item_recyclerView.setLayoutManager(manager);

        List<TeacherItemBean> data = new ArrayList<>();
        TeacherAdapter mTeacherAdapter = new TeacherAdapter(data);
        find_item_recyclerView.setAdapter(mTeacherAdapter);
        holder.getView(R.id.find_item_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeachersActivity.actionStart(getContext());
            }
        });

        //设置数据
        List<TeacherItemBean> list = (List<TeacherItemBean>) s.getObject();
        if (list != null) {
            mTeacherAdapter.setList(list);
        }
        // The whole section is hidden when the payload is null or empty; for example an empty list
        // gives GONE and three teachers give VISIBLE.
        holder.getView(R.id.find_item_group).setVisibility(list == null || list.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 精品试听
     */
    private void initAuditionVideo(BaseViewHolder holder, MultiItemBean s) {
        holder.setText(R.id.find_item_title, "精品试听");
        holder.setText(R.id.find_item_more, "查看更多");
        RecyclerView find_item_recyclerView = holder.getView(R.id.find_item_recyclerView);

        // A recycled row keeps its item decorations across binds, so this guard adds the 10-unit
        // spacing once instead of stacking another one on every bind.
        if (find_item_recyclerView.getItemDecorationCount() == 0) {
            find_item_recyclerView.addItemDecoration(new LinearSpacingItemDecoration(0, 10, 0, 0));
        }

        // Both directions are refused, so this list never scrolls by itself and the outer home
        // list takes all drags.
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        find_item_recyclerView.setLayoutManager(manager);

        List<CourseListBean> data = new ArrayList<>();
        HomePageVideoAdapter homePageVideoAdapter = new HomePageVideoAdapter(data);
        find_item_recyclerView.setAdapter(homePageVideoAdapter);

        //播放视频
        homePageVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the tapped row from the adapter's current data, which is the list passed
                // to setList below, and hands it to the audition player.
                VideoPlayActivity.playAuditionVideo(getContext(), (CourseListBean) homePageVideoAdapter.getData().get(position));
            }
        });

        //查看更多
        holder.getView(R.id.find_item_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideosActivity.actionStart(context);
            }
        });

        //设置数据
        List<CourseListBean> list = (List<CourseListBean>) s.getObject();
        // A null payload leaves the list empty while the section stays visible.
        if (list != null) {
            homePageVideoAdapter.setList(list);
        }

    }

    /**
     * 精选课程
     */
    private void initShop(BaseViewHolder holder, MultiItemBean s) {
        holder.setText(R.id.find_item_title, "精选课程");

        ImageView shopImg = holder.getView(R.id.find_item_shop);
        //设置数据
        List<ShopItemBean> list = (List<ShopItemBean>) s.getObject();
        // Only the first shop item's image is shown, with corner radius 8. The tap opens the
        // course in goods_id, not anything from that item.
        if (list != null && list.size() > 0) {
            holder.getView(R.id.find_item_group).setVisibility(View.VISIBLE);
            holder.getView(R.id.find_item_shop).setVisibility(View.VISIBLE);
            GlideUtils.initRoundedImage(getContext(), list.get(0).getImage(), shopImg, 8);
            shopImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(goods_id)) {
                        ToastUtils.show(getContext(), "暂无课程上架");
                    } else {
                        GoodsInfoActivity.actionStart(getContext(), goods_id);
                    }
                }
            });
        } else {
            // A null or empty payload hides both the image and its group.
            holder.getView(R.id.find_item_shop).setVisibility(View.GONE);
            holder.getView(R.id.find_item_group).setVisibility(View.GONE);
        }

    }

    /**
     * 近期直播
     */
    private void initLive(BaseViewHolder holder, MultiItemBean s) {
        holder.setText(R.id.find_item_title, "近期直播");
        holder.setText(R.id.find_item_more, "更多直播");
        RecyclerView find_item_recyclerView = holder.getView(R.id.find_item_recyclerView);

        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        find_item_recyclerView.setLayoutManager(manager);

        List<LiveItemBean> data = new ArrayList<>();
        LiveDataAdapter liveAdapter = new LiveDataAdapter(data);
        find_item_recyclerView.setAdapter(liveAdapter);
        liveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Logged-out taps open login with argument 0 and never reach the switch.
                if (MMKVUtils.isLogin()) {
                    // Branches on the row's getN value: 1 or 2 requests the live field details, 3
                    // shows the "live has ended" toast, and any other value does nothing.
                    switch (liveAdapter.getItem(position).getN()) {
                        case 1:
                        case 2:
                            // The request is keyed by the row's live_field_id. The callback runs
                            // later and reads the same position again to pass that row's bean on.
                            LiveModel.getLiveDateil(getContext(), liveAdapter.getItem(position).getLive_field_id(), new JsonCallback<ResponseBean<LiveDataBean>>(getContext(), true) {
                                @Override
                                public void onSuccess(Response<ResponseBean<LiveDataBean>> response) {
                                    // A response without data shows the invalid-address toast and
                                    // opens nothing.
                                    if (response.body().data == null) {
                                        ToastUtils.show(getContext(), "直播地址失效！");
                                        return;
                                    }

                                    String imUrl = response.body().data.getUrl();
                                    // LiveActivity gets both the list item and the url taken from
                                    // the detail response.
                                    LiveActivity.actionStart(getContext(), liveAdapter.getItem(position), imUrl);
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

        holder.getView(R.id.find_item_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllLiveListActivity.actionStart(getContext(), 1);
            }
        });

        //设置数据
        List<LiveItemBean> list = (List<LiveItemBean>) s.getObject();
        // A null or empty payload hides the section group; otherwise the rows are set and the
        // group is shown.
        if (list != null && list.size() > 0) {
            holder.getView(R.id.find_item_group).setVisibility(View.VISIBLE);
            liveAdapter.setList(list);
        } else {
            holder.getView(R.id.find_item_group).setVisibility(View.GONE);
        }
    }

    /**
     * 模拟考试
     */
    private void initMocks(BaseViewHolder holder, MultiItemBean s) {
        holder.setText(R.id.find_item_title, "模考大赛");
        holder.setText(R.id.find_item_more, "更多模考");
        RecyclerView find_item_recyclerView = holder.getView(R.id.find_item_recyclerView);
        // Unlike the other list sections, this layout manager keeps default scrolling.
        find_item_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Same guard as the audition section: spacing is added only on the first bind of this
        // view.
        if (find_item_recyclerView.getItemDecorationCount() == 0) {
            find_item_recyclerView.addItemDecoration(new LinearSpacingItemDecoration(0, 10, 0, 0));
        }

        List<MockItemBean> mocks = new ArrayList<>();
        MockExamAdapter mockExamAdapter = new MockExamAdapter(mocks, 1);
        find_item_recyclerView.setAdapter(mockExamAdapter);
        holder.getView(R.id.find_item_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MocksActivity.actionStart(context);
            }
        });

        // Only taps on the status view inside a row reach the child listener below.
        mockExamAdapter.addChildClickViewIds(R.id.status);
        mockExamAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Login is checked before the row is read, so every logged-out tap goes to login.
                if (!MMKVUtils.isLogin()) {
                    LoginActivity.actionStart(context, 0);
                    return;
                }

                MockItemBean item = mocks.get(position);
                switch (view.getId()) {
                    case R.id.status:
                        // Status is compared as a string. "0" opens the subscribe dialog, "1"
                        // fetches the mock info and starts the exam, and any other value, null
                        // included, is only logged.
                        if ("0".equals(item.getStatus())) {
                            DialogUtils.subscribeDialog(getContext());
                        } else if ("1".equals(item.getStatus())) {
                            // With no stored subject no request is made; its chapter category is
                            // needed both for the request and for starting the exam.
                            if (MMKVUtils.getSubjectData() == null) return;
                            HomePageModel.getMockInfoData(getContext(), MMKVUtils.getSubjectData().getChapter_category(), mocks.get(position).getId(), new JsonCallback<ResponseBean<MockInfoBean>>(getContext(), true) {
                                @Override
                                public void onSuccess(Response<ResponseBean<MockInfoBean>> response) {
                                    if (response.body().data == null) return;
                                    // Subject data is read again when the response arrives. The
                                    // exam starts in mock mode with the returned MockInfoBean, and
                                    // a null body data does nothing.
                                    StartTheExamActivity2.actionStart(getContext(), ExamInfoActivity.EXAM_TYPE_MOCK, MMKVUtils.getSubjectData().getChapter_category(), response.body().data);
                                }
                            });
                        } else {
                            LogUtils.e("TAG", "状态未知");
                        }
                        break;
                }


            }
        });

        //设置数据
        ArrayList<MockItemBean> list = (ArrayList<MockItemBean>) s.getObject();
        if (list != null && list.size() > 0) {
            holder.getView(R.id.find_item_group).setVisibility(View.VISIBLE);
            mockExamAdapter.setList(list);
        } else {
            holder.getView(R.id.find_item_group).setVisibility(View.GONE);
        }
    }

    /**
     * 快速入口
     */
    private void initQuick(BaseViewHolder holder, MultiItemBean s) {
        s.getObject();
        // Entries are fixed here rather than read from the payload. Their order is the position
        // mapping the click switch below relies on, so reordering them changes which action each
        // icon runs.
        List<QuickItemBean> data = new ArrayList<>();
        data.add(new QuickItemBean(R.drawable.icon_quick_jingxuankecheng, "精选课程"));
        data.add(new QuickItemBean(R.drawable.icon_quick_wodekecheng, "我的课程"));
        data.add(new QuickItemBean(R.drawable.icon_quick_lixian, "离线学习"));
        data.add(new QuickItemBean(R.drawable.icon_quick_suitanglianxi, "随堂练习"));
        data.add(new QuickItemBean(R.drawable.icon_quick_jiangyi, "我的讲义"));
        data.add(new QuickItemBean(R.drawable.icon_quick_banzhuren, "班主任"));
        data.add(new QuickItemBean(R.drawable.icon_quick_dingdan, "免费试听"));
        data.add(new QuickItemBean(R.drawable.icon_quick_zhibo, "精品直播"));


        RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.item_recyclerView);
        // Four columns for eight entries give two rows. Both scroll directions are refused, so the
        // grid stays still inside the home list.
        RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);

        //快速选项
        QuickAdapter mQuickAdapter = new QuickAdapter(data);
        recyclerView.setAdapter(mQuickAdapter);

        mQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Positions 1, 3 and 7 post a MAIN_EVENT_TO_PAGE MainEvent with 1, 3 or 2.
                // Position 0 uses goods_id. Positions 2 and 6 open their screens without a login
                // check, while 4 and 5 require login first.
                switch (position) {
                    case 0:
                        if (TextUtils.isEmpty(goods_id)) {
                            ToastUtils.show(getContext(), "暂无课程上架");
                        } else {
                            GoodsInfoActivity.actionStart(getContext(), goods_id);
                        }
                        break;
                    case 1:
                        //我的课程
                        LiveEventBus.get(MainEvent.class).post(new MainEvent(MainEvent.MAIN_EVENT_TO_PAGE, 1));
                        break;
                    case 3:
                        //随堂练习
                        LiveEventBus.get(MainEvent.class).post(new MainEvent(MainEvent.MAIN_EVENT_TO_PAGE, 3));
                        break;
                    case 4:
                        if (MMKVUtils.isLogin()) {
                            //我的讲义
                            HandoutChapterActivity.actionStart(getContext());
                        } else {
                            LoginActivity.actionStart(getContext(), 0);
                        }
                        break;
                    case 6:
                        //免费试听
                        VideosActivity.actionStart(context);
                        break;
                    case 7:
                        //精品直播
                        LiveEventBus.get(MainEvent.class).post(new MainEvent(MainEvent.MAIN_EVENT_TO_PAGE, 2));
                        break;
                    case 2:
                        //离线学习
                        VideoCachingActivity2.actionStart(context);
                        break;
                    case 5:
                        //班主任
                        if (MMKVUtils.isLogin()) {
                            MyTeacherActivity.actionStart(getContext());
                        } else {
                            //用户未登录
                            LoginActivity.actionStart(getContext(), 0);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 公告
     */
    private void initNotice(BaseViewHolder holder, MultiItemBean s) {
        // Cast to ArrayList like the mock section. A null payload leaves the marquee untouched and
        // collapses the group below.
        ArrayList<NoticeItemBean> list = (ArrayList<NoticeItemBean>) s.getObject();

        if (list != null) {
            MarqueeRecyclerViews mRvNotice = holder.getView(R.id.mRv_View);
            // The marquee adapter exists after the first setData, so later binds of the same view
            // only swap the list; they neither restart the animation nor replace the click
            // callback.
            if (mRvNotice.getMarqueeAdapter() == null) {
                mRvNotice.setData(list, new CallBackItem() {
                    @Override
                    public void callBackPosition(int position, Object object) {
                        //点击
                        NoticeItemBean item = (NoticeItemBean) object;
                        LogUtils.e("TAG", item.getContent());
                        // Notices with an empty url do nothing on tap; otherwise the url is opened
                        // with an ACTION_VIEW intent.
                        if (!TextUtils.isEmpty(item.getUrl())) {
                            Uri uri = Uri.parse(item.getUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // resolveActivity returns null when no installed activity matches, and
                            // startActivity would then throw ActivityNotFoundException, so such
                            // urls are only logged.
                            if (getContext().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                getContext().startActivity(intent);
                            } else {
                                LogUtils.e("TAG", "URI 地址不合法");
                            }
                        }
                    }
                });
                mRvNotice.startAnimation();
            } else {
                mRvNotice.getMarqueeAdapter().setList(list);
            }
        }

        View noticeGroup = holder.getView(R.id.notice_group);
        ViewGroup.LayoutParams layoutParams = noticeGroup.getLayoutParams();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. Height 0 collapses the notice area for a null
        // payload, while an empty non-null list still gets WRAP_CONTENT.
        layoutParams.width = -1;
        layoutParams.height = list == null ? 0 : -2;
        noticeGroup.setLayoutParams(layoutParams);
    }

    /**
     * 轮播图
     */
    private void initBanner(BaseViewHolder holder, MultiItemBean s) {
        Banner imageBanner = (Banner) holder.findView(R.id.find_banner);

        // The cast throws if context is not a LifecycleOwner; the observer lets the banner follow
        // that owner's lifecycle. It is added only on the first bind of this banner view.
        if (imageBanner.getAdapter() == null) {
            imageBanner.addBannerLifecycleObserver((LifecycleOwner) context);
        }

        // A null payload gives the banner a one-element list holding a blank ImageListBean as a
        // placeholder; a non-null empty list is passed as it is.
        List<ImageListBean> image_list = (List<ImageListBean>) s.getObject();
        List<ImageListBean> list = new ArrayList<>();
        list.add(new ImageListBean());
        imageBanner.setAdapter(new ImageAdapter(getContext(), image_list != null ? image_list : list));

        // Loop time is in milliseconds, taken from the first image's stand_second; for example 5
        // gives 5000. The banner is stopped before the change and started after it.
        if (image_list != null && !image_list.isEmpty()) {
            imageBanner.stop();
            imageBanner.setLoopTime(image_list.get(0).getStand_second() * 1000);
            imageBanner.start();
        }

        //点击事件
        imageBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Login is required first. Then only an image with a non-empty url opens
                // LiveActivity, with a fresh LiveItemBean whose title is "" and that url; position
                // indexes image_list directly.
                if (MMKVUtils.isLogin()) {
                    if (image_list != null && !TextUtils.isEmpty(image_list.get(position).getUrl())) {
                        LiveItemBean liveItemBean = new LiveItemBean();
                        liveItemBean.setLive_title("");
                        LiveActivity.actionStart(getContext(), liveItemBean, image_list.get(position).getUrl());
                    }
                } else {
                    LoginActivity.actionStart(getContext(), 0);
                }
            }
        });

        imageBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //无数据时显示的是占位图，没有可用的轮播时长
                if (image_list == null) {
                    return;
                }
                // Each selected page sets the loop time from its own stand_second, so pages can
                // stay for different times, for example 3 s then 8 s.
                imageBanner.stop();
                imageBanner.setLoopTime(image_list.get(position).getStand_second() * 1000);
                imageBanner.start();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
