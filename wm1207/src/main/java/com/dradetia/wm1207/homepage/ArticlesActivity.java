/*
 * Shows a paged list of articles for one course category, with pull-to-refresh and load-more,
 * under a header that holds a banner image and the first article's title. The category id travels
 * in the launching Intent and is read again on every request. mPage is the next page to fetch:
 * refresh resets it to 1, each successful response with data increments it, and a response that
 * arrives while it is 1 replaces the list instead of appending. Tapping a row hands the article to
 * HomePageModel.actionArticle.
 */
package com.dradetia.wm1207.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.homepage.adapter.ArticleListAdapter;
import com.dradetia.wm1207.homepage.bean.ArticleItemBean;
import com.dradetia.wm1207.homepage.bean.ArticleListBean;
import com.dradetia.wm1207.homepage.model.HomePageModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.utils.GlideUtils;
import com.dradetia.wm1207.view.EmptyView;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表
 */
public class ArticlesActivity extends BaseActivity implements  OnRefreshLoadMoreListener, View.OnClickListener {

    private SmartRefreshLayout smartRefreshLayout;
    private ArticleListAdapter adapter;
    private List<ArticleItemBean> articleItemBeans;
    /**
     * Starts at 1 and advances only after a response with data, so a failed load-more, or one
     * whose data is null, requests the same page again.
     */
    private int mPage = 1;


    private ImageView imageViewBanner;
    private TextView bannerTitle;

    /**
     * Stores the category id under the same key that getData reads back.
     */
    public static void actionStart(Context context, String course_category_id) {
        Intent intent = new Intent(context, ArticlesActivity.class);
        intent.putExtra("course_category_id", course_category_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected int initActionBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("行业资讯");

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);


        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        articleItemBeans = new ArrayList<>();
        adapter = new ArticleListAdapter(articleItemBeans, ArticleListAdapter.TYPE_LIST);

        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        adapter.setEmptyView(emptyView);
        // Keeps the banner header visible above the empty view when there are no articles.
        adapter.setHeaderWithEmptyEnable(true);

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ArticleItemBean articleItemBean = articleItemBeans.get(position);
                HomePageModel.actionArticle(ArticlesActivity.this, articleItemBean);
            }
        });
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_industry_info_header, null, false);
        imageViewBanner = inflate.findViewById(R.id.banner);
        bannerTitle = inflate.findViewById(R.id.banner_title);
        // The header is inflated once here, and getData only updates its image and title.
        adapter.setHeaderView(inflate);
    }

    @Override
    protected void getData(int page, boolean first) {
        // getStringExtra gives null when the extra is absent, and the value is passed on
        // unchanged.
        String course_category_id = getIntent().getStringExtra("course_category_id");

        HomePageModel.getArticle(this, page, course_category_id, new JsonCallback<ResponseBean<ArticleListBean>>(this, false) {
            @Override
            public void onSuccess(Response<ResponseBean<ArticleListBean>> response) {
                ArticleListBean data = response.body().data;
                if (data == null) return;
                // This checks the mPage field rather than the page argument. The callers here pass
                // mPage, so the two match. Example: refresh sets mPage to 1, page 1 arrives and
                // replaces the rows, and mPage becomes 2. The next load-more then fetches page 2
                // and appends it.
                if (mPage == 1) {
                    articleItemBeans.clear();
                }
                ArrayList<ArticleItemBean> list = data.getList();
                articleItemBeans.addAll(list);
                // The title always comes from the first article of the whole list, so later pages
                // leave it unchanged.
                if (articleItemBeans.size() > 0) {
                    bannerTitle.setText(articleItemBeans.get(0).getTitle());
                }
                // The banner image is reloaded from the headimg of every response, later pages
                // included.
                GlideUtils.intoImageView(ArticlesActivity.this, data.getHeadimg(), imageViewBanner);
                adapter.notifyDataSetChanged();
                mPage++;
            }

            @Override
            public void onFinish() {
                // Stops both the refresh and the load-more indicators, whichever one started the
                // request. OkGo calls onFinish after success and after error alike.
                super.onFinish();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests whatever page the last successful response advanced mPage to.
        getData(mPage, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting before the request makes the response clear the existing rows instead of
        // appending to them.
        mPage = 1;
        getData(mPage, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_back) {
            finish();
        }
    }
}
