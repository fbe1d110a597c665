/*
 * Binds the top level of a three-level collapsible list, where each node is an OneDirectorItemBean
 * showing its chapter category name. Tapping a row opens or closes its children through the node
 * adapter.
 */
package com.dradetia.wm1207.video.adapter.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.video.adapter.VideoCachingFileAdapter;
import com.dradetia.wm1207.video.datautils.bean.OneDirectorItemBean;

public class FirstFileProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // The levels use types 1, 2 and 3 across the three providers, which keeps each level's
        // layout and click handling apart.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_first;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
        helper.setText(R.id.item_first_title, ((OneDirectorItemBean) data).getChapter_category_name());
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // Both flags are true, so the change is animated and notified, and the shared payload
        // constant goes with the notification for this parent row.
        getAdapter().expandOrCollapse(position, true, true, VideoCachingFileAdapter.EXPAND_COLLAPSE_PAYLOAD);
    }

}
