/*
 * Shows the downloads stored by OkGo's DownloadManager and lets the user delete one record or all
 * of them, together with their files, or open a finished file. getData reads every stored
 * Progress, flips the order and hands the list to HandoutRecordAdapter. It also shows the
 * delete-all control only while records exist. Pull-to-refresh and both delete dialogs call
 * getData again or edit the adapter list directly, so the adapter list and that control's
 * visibility are the state they share. A tap on a row opens the file through HandoutDownUtils, but
 * only when its status is FINISH.
 */
package com.dradetia.wm1207.handout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.handout.adapter.HandoutRecordAdapter;
import com.dradetia.wm1207.handout.utils.HandoutDownUtils;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.view.EmptyView;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles clicks on the back and delete-all views itself, along with refresh gestures and row and
 * row-child clicks.
 */
public class HandoutRecordActivity extends BaseActivity
        implements View.OnClickListener, OnRefreshLoadMoreListener, OnItemChildClickListener, OnItemClickListener {

    private SmartRefreshLayout smartRefreshLayout;
    private HandoutRecordAdapter recordAdapter;

    /**
     * Opens the record screen; it needs no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, HandoutRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_handout_record;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle bundle) {
        TextView titleText = findViewById(R.id.view_title);
        titleText.setText("下载记录");
        findViewById(R.id.view_back).setOnClickListener(this);
        findViewById(R.id.delete_all_group).setOnClickListener(this);

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more stays off because getData always reads every record in one pass, so there is
        // no second page to fetch.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<Progress> list = new ArrayList<>();
        // The adapter starts on an empty list and is filled only when getData runs.
        recyclerView.setAdapter(recordAdapter = new HandoutRecordAdapter(list));
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        // The empty view appears whenever the adapter list has no rows, for example after
        // delete-all.
        recordAdapter.setEmptyView(emptyView);
        // Only the delete view inside a row reports a child click; a tap anywhere else in the row
        // goes to onItemClick.
        recordAdapter.addChildClickViewIds(R.id.handout_delete);
        recordAdapter.setOnItemChildClickListener(this);
        recordAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void getData(int page_num, boolean isLoadMore) {
        List<Progress> allList = DownloadManager.getInstance().getAll();
        if (allList != null && allList.size() > 0) {
            // Flips the order the database returned, so records A, B, C are listed as C, B, A.
            Collections.reverse(allList);
            // Records kept by an earlier process get their tasks back, so a row can be removed.
            OkDownload.restore(allList);
            recordAdapter.setList(allList);
            findViewById(R.id.delete_all_group).setVisibility(View.VISIBLE);
        } else {
            // The existing list is cleared and redrawn so that stale rows disappear and the empty
            // view shows.
            recordAdapter.getData().clear();
            recordAdapter.notifyDataSetChanged();
            // The delete-all control is hidden when there is nothing to delete.
            findViewById(R.id.delete_all_group).setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_back:
                finish();
                break;
            case R.id.delete_all_group:
                DialogUtils.currencyDialog(HandoutRecordActivity.this
                        , "确定删除所有下载记录及文件吗？"
                        , "取消"
                        , R.color.color_3E7EFF
                        , "确定"
                        , R.color.color_E73928, new DialogUtils.I_CURRENCY_DIALOG() {
                    @Override
                    public void confirm() {
                        // Passing true removes every task along with its downloaded file, and then
                        // getData reloads the now-empty store, which hides the delete-all control.
                        OkDownload.getInstance().removeAll(true);
                        getData(1, false);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Closes the footer at once, since paging is disabled and nothing is loaded.
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The data is reloaded synchronously before the header is closed.
        getData(1, false);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The confirm callback runs later, so the row is looked up by the position captured at
        // click time.
        DialogUtils.currencyDialog(HandoutRecordActivity.this
                , "确定删除本条下载记录及文件吗？"
                , "取消"
                , R.color.color_3E7EFF
                , "确定"
                , R.color.color_E73928, new DialogUtils.I_CURRENCY_DIALOG() {
            @Override
            public void confirm() {
                Progress progress = (Progress) recordAdapter.getData().get(position);
                String tag = progress.tag;
                // The task is found by the record's tag so that its file can be deleted with it.
                DownloadTask task = OkDownload.getInstance().getTask(tag);
                task.remove(true);
                // Removes the record by object, which updates only that row rather than reloading
                // the whole store.
                recordAdapter.remove(progress);
                // The delete-all control is hidden when this deletion empties the list, for
                // example when the last of one row is removed.
                findViewById(R.id.delete_all_group)
                        .setVisibility(recordAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The record is read from the adapter's current list at the tapped position.
        Progress progress = (Progress) recordAdapter.getData().get(position);
        // A finished download opens in an app that can show it.
        if (progress.status == Progress.FINISH) HandoutDownUtils.openFileByPath(this, progress.filePath);
    }
}
