/*
 * Binds the second level of the handout tree and loads its third-level files on demand. convert
 * shows the chapter name with an expand icon. onClick first toggles the node and then, while the
 * node holds no cached items, fetches them using the current subject's chapter category and this
 * chapter's id. The reply is stored on the node and swapped in as its children, so later clicks
 * only toggle.
 */
package com.dradetia.wm1207.handout.adapter.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.handout.bean.HandoutChapterSecondBean;
import com.dradetia.wm1207.handout.bean.HandoutChapterThreeBean;
import com.dradetia.wm1207.handout.bean.HandoutDataBean;
import com.dradetia.wm1207.handout.model.HandoutModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

public class HandoutSecondProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_provider_handout_2;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
        HandoutChapterSecondBean entity = (HandoutChapterSecondBean) data;
        helper.setText(R.id.handout_title, entity.getName());
        // 判断 节点 是否 展开，改变图标
        if (entity.isExpanded()) {
            helper.setImageResource(R.id.handout_right_image, R.drawable.icon_handout_v_1);
        } else {
            helper.setImageResource(R.id.handout_right_image, R.drawable.icon_handout_h_1);
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        HandoutChapterSecondBean entity = (HandoutChapterSecondBean) data;
        //判断节点是否展开，是则置为折叠，否则置为展开
        if (entity.isExpanded()) {
            getAdapter().collapse(position);
        } else {
            getAdapter().expandAndCollapseOther(position);
        }

        // The fetch runs on every click while the cache is empty, including a click that collapses
        // the node. A freshly expanded node shows no children until the reply arrives and replaces
        // them.
        if (entity.getThreadItem().size() > 0) { //已经有数据了，不需要请求后台
            return;
        }
        //请求后台求 讲义
        HandoutModel.getHandoutThreeData(getContext(), MMKVUtils.getSubjectData().getChapter_category(),
                entity.getChapter_id(), new JsonCallback<ResponseBean<HandoutDataBean>>(getContext(), false) {
                    @Override
                    public void onSuccess(Response<ResponseBean<HandoutDataBean>> response) {
                        // A reply with no body leaves the node unchanged, so the next click
                        // requests again.
                        if (response.body() != null) {
                            // Only a non-null list is cached, so the size() check above can be
                            // called on the next click, and handed to the adapter.
                            List<HandoutChapterThreeBean> list = response.body().data.getList();
                            if (list != null) {
                                entity.setThreadItem(list);
                                getAdapter().nodeReplaceChildData(entity, list);
                            }
                        }
                    }
                });
    }
}
