/*
 * Lists OkGo download tasks, each with its progress, a button that pauses or starts it, and an
 * optional check box. Checked rows live in a map keyed by adapter position.
 * setShow_checkbox(false) clears that map, and allSelector fills or empties it. Every change to
 * the selection through a check box or allSelector calls the listener, so the host can react.
 */
package com.dradetia.wm1207.video.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadTask;

import java.util.HashMap;
import java.util.List;

/**
 * Unfinished downloads: file name, percentage and state, a start/pause button, and in manage mode
 * a check box; the checked tasks are in getHashMap (by position).
 */
public class DownloadAdapter extends BaseQuickAdapter<DownloadTask, BaseViewHolder> {

    private final I_OnCheckedChangeListener listener;
    /**
     * Keyed by row position, with the task in that row as the value.
     */
    private final HashMap<Integer, DownloadTask> hashMap = new HashMap<>();
    private boolean show_checkbox = false;

    public DownloadAdapter(Context context, List<DownloadTask> data, I_OnCheckedChangeListener listener) {
        super(R.layout.item_down_load, data);
        this.listener = listener;
    }

    public void setShow_checkbox(boolean show_checkbox) {
        this.show_checkbox = show_checkbox;
        if (!show_checkbox) {
            // Leaving manage mode drops every check, while entering it keeps the map as it is.
            hashMap.clear();
        }
    }

    public HashMap<Integer, DownloadTask> getHashMap() {
        return hashMap;
    }

    /**
     * Checks every task, or none.
     */
    public void allSelector(boolean selectAll) {
        // Clearing first lets select-all replace a partial selection, and leaves an empty map when
        // unselecting.
        hashMap.clear();
        if (selectAll) {
            for (int i = 0; i < getData().size(); i++) {
                hashMap.put(i, getData().get(i));
            }
        }
        notifyDataSetChanged();
        listener.onCheckedChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, DownloadTask task) {
        Progress progress = task.progress;
        int position = getItemPosition(task);
        holder.setText(R.id.item_down_title, progress.fileName);
        // Percent comes from bytes and is guarded against an unknown total: 512 of 2048 gives 25%,
        // and a totalSize of 0 or less shows 0%. currentSize * 100 is computed in long before the
        // division.
        int percent = progress.totalSize > 0 ? (int) (progress.currentSize * 100 / progress.totalSize) : 0;
        holder.setText(R.id.item_down_progress, percent + "%");
        holder.setText(R.id.item_down_state, stateText(progress.status));
        holder.getView(R.id.item_down_state).setOnClickListener(v -> {
            // Status is read at tap time. A loading or waiting task is paused; any other state,
            // including error and finish, starts the task.
            if (progress.status == Progress.LOADING || progress.status == Progress.WAITING) {
                task.pause();
            } else {
                task.start();
            }
            // The position is looked up again at tap time instead of reusing the one captured at
            // bind time.
            notifyItemChanged(getItemPosition(task));
        });
        CheckBox checkBox = holder.getView(R.id.item_down_check_box);
        checkBox.setVisibility(show_checkbox ? View.VISIBLE : View.GONE);
        // The old listener is removed before setChecked, so restoring a recycled row's state does
        // not put or remove the previous row's task.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(hashMap.containsKey(position));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                hashMap.put(position, task);
            } else {
                hashMap.remove(position);
            }
            listener.onCheckedChanged();
        });
    }

    /**
     * A running task is labelled "暂停" because tapping it pauses; after an error the label is "重试";
     * any status not listed, such as paused or none, gets "下载".
     */
    private String stateText(int status) {
        switch (status) {
            case Progress.LOADING:
                return "暂停";
            case Progress.WAITING:
                return "等待中";
            case Progress.ERROR:
                return "重试";
            case Progress.FINISH:
                return "已完成";
            default:
                return "下载";
        }
    }

    public interface I_OnCheckedChangeListener {
        void onCheckedChanged();
    }
}
