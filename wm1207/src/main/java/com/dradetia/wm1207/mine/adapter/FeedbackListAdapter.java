/*
 * Binds each feedback entry to a row showing the user's problem text, the creation time and the
 * official reply, hiding the reply line when there is none.
 */
package com.dradetia.wm1207.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.mine.bean.FeedbackItemBean;

import java.util.List;

public class FeedbackListAdapter extends BaseQuickAdapter<FeedbackItemBean, BaseViewHolder> {

    public FeedbackListAdapter(@Nullable List<FeedbackItemBean> data) {
        super(R.layout.item_feedback, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FeedbackItemBean bean) {
        holder.setText(R.id.item_feedback_content, "问题说明:" + bean.getContent());
        holder.setText(R.id.item_feedback_time, bean.getCreatetime());
        // The reply text is always set first. The next line hides the view when the reply is null
        // or empty, so the prefix never shows on its own.
        holder.setText(R.id.item_feedback_content2, "官方反馈：" + bean.getReply());
        holder.getView(R.id.item_feedback_content2).setVisibility(TextUtils.isEmpty(bean.getReply()) ? View.GONE : View.VISIBLE);
    }
}
