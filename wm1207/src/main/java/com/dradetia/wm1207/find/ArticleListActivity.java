/*
 * Shows a paged, pull-to-refresh list of articles for the category id carried in the launching
 * Intent, under a header with a banner image and a title. actionStart stores that id under
 * "course_category_id", and getData reads it back to ask FindModel.getArticle for one page. A
 * refresh resets the page counter to 1, so the success callback clears the list before appending;
 * load-more appends instead. Each non-null response advances the counter, and onFinish stops both
 * the refresh and load-more animations when the request ends. Tapping a row opens that article in
 * NewsWebViewActivity.
 */
package com.dradetia.wm1207.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.find.adapter.ArtcleListAdapter;
import com.dradetia.wm1207.homepage.bean.ArticleItemBean;
import com.dradetia.wm1207.find.bean.ArticleListBean;
import com.dradetia.wm1207.find.model.FindModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.utils.GlideUtils;
import com.dradetia.wm1207.web.NewsWebViewActivity;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends BaseActivity implements OnRefreshLoadMoreListener, View.OnClickListener {
    /**
     * Next page to request: starts at 1, is reset to 1 by onRefresh and is advanced after each
     * non-null response.
     */
    private int mPage = 1;
    private SmartRefreshLayout smartRefreshLayout;
    private ArtcleListAdapter adapter;
    /**
     * Same list instance the adapter displays, so changes made here appear once
     * notifyDataSetChanged is called.
     */
    private List<ArticleItemBean> articleItemBeans;
    private ImageView imageViewBanner;
    private TextView bannerTitle;


    public static void actionStart(Context context, String courseCategoryId) {
        Intent intent = new Intent(context, ArticleListActivity.class);
        intent.putExtra("course_category_id", courseCategoryId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        TextView title = findViewById(R.id.view_title);
        title.setText("行业资讯");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        articleItemBeans = new ArrayList<>();
        adapter = new ArtcleListAdapter(articleItemBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NewsWebViewActivity.actionStart(ArticleListActivity.this, articleItemBeans.get(position), "资讯详情");
            }
        });
        // The header is inflated once and attached with setHeaderView; its banner and title views
        // are kept in fields so onSuccess can fill them on each load.
        View view = LayoutInflater.from(this).inflate(R.layout.item_industry_info_header, null, false);
        imageViewBanner = view.findViewById(R.id.banner);
        bannerTitle = view.findViewById(R.id.banner_title);


        adapter.setHeaderView(view);
    }

    @Override
    protected void getData(int mPage, boolean b) {
        // The page number sent is the parameter, while the callback reads and advances the field;
        // onRefresh and onLoadMore both pass the field, so the two agree.
        FindModel.getArticle(this, mPage, getIntent().getStringExtra("course_category_id"), new JsonCallback<ArticleListBean>(ArticleListActivity.this, false) {
            @Override
            public void onSuccess(Response<ArticleListBean> response) {
                ArticleListBean data = response.body();
                if (data == null) {
                    return;
                }
                // Only page 1 clears, so a refresh replaces the list while load-more appends.
                // Example: after pages 1 and 2 have loaded, mPage is 3; a refresh sets it to 1,
                // the response clears the list and adds page 1, and mPage becomes 2.
                if (ArticleListActivity.this.mPage == 1) {
                    articleItemBeans.clear();
                }
                ArticleListBean.DataBean dataBean = data.getData();
                ArrayList<ArticleItemBean> list = dataBean.getList();
                articleItemBeans.addAll(list);
                adapter.notifyDataSetChanged();
                // The banner title comes from the first article of the whole list, so after
                // load-more it still shows the first item of page 1.
                if (articleItemBeans.size() > 0) {
                    bannerTitle.setText(articleItemBeans.get(0).getTitle());
                }
                GlideUtils.intoImageView(ArticleListActivity.this, dataBean.getHeadimg(), imageViewBanner);

                // The counter advances even when the page came back empty, so the next load-more
                // asks for the following page.
                ArticleListActivity.this.mPage++;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Guarded because the callback can run after the request ends, and it finishes
                // both states because it does not know which gesture started the request.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(mPage, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before the call makes the success callback treat the response as page 1 and
        // clear the old rows.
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
