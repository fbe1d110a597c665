/*
 * Lists unfinished download tasks and lets the user select, start, pause or delete them. initView
 * restores every stored task through OkDownload, drops those whose status is FINISH, reverses the
 * rest and passes that list to DownloadAdapter, which calls onCheckedChanged whenever a checkbox
 * changes. The 管理 button toggles a management mode that shows the action bar and the adapter's
 * checkboxes. deleteTask reads the adapter's map of checked tasks, calls remove(true) on each,
 * drops each from restore, and then leaves management mode.
 */
package com.dradetia.wm1207.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.video.adapter.DownloadAdapter;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DownLoadActivity extends BaseActivity implements View.OnClickListener, DownloadAdapter.I_OnCheckedChangeListener {
    private TextView view_setting;
    private LinearLayout viewEmptyGroup;
    private LinearLayout down_action_group;
    private Button all_select, all_down, all_stop, all_delete;
    private DownloadAdapter downloadAdapter;
    private OkDownload okDownload;
    /**
     * Unfinished tasks in display order; deleteTask removes entries from it, and the empty-state
     * check counts it.
     */
    private List<DownloadTask> restore;
    public static void actionStart(Context context){
        context.startActivity(new Intent(context,DownLoadActivity.class));
    }
    @Override
    protected void getData(int page, boolean refresh) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_down_load;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceStatestate) {
        findViewById(R.id.view_back).setOnClickListener(this);

        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("下载管理");

        view_setting = findViewById(R.id.view_setting);
        view_setting.setText("管理");
        view_setting.setOnClickListener(this);

        viewEmptyGroup = findViewById(R.id.view_empty_group);
        down_action_group = findViewById(R.id.down_action_group);
        all_select = findViewById(R.id.all_select);
        all_down = findViewById(R.id.all_down);
        all_stop = findViewById(R.id.all_stop);
        all_delete = findViewById(R.id.all_delete);
        all_select.setOnClickListener(this);
        all_down.setOnClickListener(this);
        all_stop.setOnClickListener(this);
        all_delete.setOnClickListener(this);

        //当前所有下载任务
        okDownload = OkDownload.getInstance();
        // Every record held by the DownloadManager is wrapped as a DownloadTask here, finished
        // ones included, which is why the next loop filters them.
        restore = OkDownload.restore(DownloadManager.getInstance().getAll());
        //存放已完成的任务，随后从列表中移除
        List<DownloadTask> newTask = new ArrayList<>();
        for (DownloadTask task : restore) {
            if(task.progress.status == Progress.FINISH){
                newTask.add(task);
            }
        }
        // Finished tasks are collected first and removed afterwards, because removing from restore
        // inside the for-each loop would throw ConcurrentModificationException.
        restore.removeAll(newTask);


        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The reversal is done before the adapter is built, so rows appear in the opposite order
        // to the one the store returned.
        Collections.reverse(restore); //数据逆序
        downloadAdapter = new DownloadAdapter(this, restore,this);
        recyclerView.setAdapter(downloadAdapter);

        //空白判断
        viewEmptyGroup.setVisibility(restore.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.view_back:
                finish();
                break;
            case R.id.view_setting:
                // With no rows there is nothing to manage, so management mode cannot be entered.
                if(downloadAdapter.getItemCount() == 0){
                    return;
                }
                // The label flips between the two texts: "管理".endsWith("管理") is true and gives
                // "取消管理", while "管理".endsWith("取消管理") is false and gives "管理" back.
                view_setting.setText("管理".endsWith(view_setting.getText().toString()) ? "取消管理" : "管理");
                down_action_group.setVisibility(down_action_group.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // The checkbox flag follows the action bar's new visibility, so the two switch
                // together; notifyDataSetChanged then redraws the rows so the checkboxes appear or
                // vanish.
                downloadAdapter.setShow_checkbox(down_action_group.getVisibility() == View.VISIBLE);
                downloadAdapter.notifyDataSetChanged();
                break;
            case R.id.all_select:
                // Passes true while the label reads 全选, so the same button selects every row and,
                // once onCheckedChanged has relabelled it, clears the selection.
                downloadAdapter.allSelector(all_select.getText().toString().equals("全选"));
                break;
            case R.id.all_down:
                // startAll and pauseAll go through the OkDownload singleton and take no selection
                // from the adapter.
                okDownload.startAll();
                break;
            case R.id.all_stop:
                okDownload.pauseAll();
                break;
            case R.id.all_delete:
                deleteTask();
                break;
        }
    }

    /**
     * Returns at once when nothing is checked. Otherwise it removes each checked task, refreshes
     * the rows and the empty-state view, and puts the screen back into normal mode.
     */
    private void deleteTask(){
        HashMap<Integer, DownloadTask> taskMap = downloadAdapter.getHashMap();
        if(taskMap.isEmpty()){
            return;
        }

        Iterator<Map.Entry<Integer, DownloadTask> > itr = taskMap.entrySet().iterator();

        while(itr.hasNext()){
            Map.Entry<Integer,DownloadTask> entry = itr.next();

            DownloadTask value = entry.getValue();
            value.remove(true);
            restore.remove(value);
        }
        downloadAdapter.notifyDataSetChanged();

        // The bar is hidden before setShow_checkbox reads its visibility, so the checkboxes are
        // switched off; swapping these two steps would leave them on.
        down_action_group.setVisibility(View.GONE);

        viewEmptyGroup.setVisibility(restore.size() > 0 ? View.GONE : View.VISIBLE);
        downloadAdapter.setShow_checkbox(down_action_group.getVisibility() == View.VISIBLE);

        view_setting.setText("管理");
    }

    @Override
    public void onCheckedChanged() {
        // Any non-empty selection, even one item, relabels the button to 取消全选 and enables the
        // three action buttons; an empty selection restores 全选 and disables them.
        HashMap<Integer, DownloadTask>  taskMap = downloadAdapter.getHashMap();
        Log.e("TAG",""+taskMap.size());
        all_select.setText(taskMap.size() == 0 ? "全选" : "取消全选");
        all_down.setEnabled(taskMap.size() != 0);
        all_stop.setEnabled(taskMap.size() != 0);
        all_delete.setEnabled(taskMap.size() != 0);
    }
}
