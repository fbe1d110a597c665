/*
 * Drives the three-level tree list of cached videos: getItemType maps first-level chapters,
 * second-level chapters and video beans to types 1, 2 and 3, and one node provider is registered
 * for each level. The adapter creates the selection map, hands it to ThirdFileProvider and exposes
 * it through getHashMap, so the activity reads and clears that same instance.
 */
package com.dradetia.wm1207.video.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dradetia.wm1207.video.adapter.provider.FirstFileProvider;
import com.dradetia.wm1207.video.adapter.provider.SecondFileProvider;
import com.dradetia.wm1207.video.adapter.provider.ThirdFileProvider;
import com.dradetia.wm1207.video.datautils.bean.BlvDownInfoBean;
import com.dradetia.wm1207.video.datautils.bean.OneDirectorItemBean;
import com.dradetia.wm1207.video.datautils.bean.TwoDirectorItemBean;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;

/**
 * 视频缓存（文件夹管理器）
 */
public class VideoCachingFileAdapter extends BaseNodeAdapter {
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;
    private HashMap<String, BlvDownInfoBean> hashMap;

    public HashMap<String, BlvDownInfoBean> getHashMap() {
        return hashMap;
    }


    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof OneDirectorItemBean) {
            return 1;
        } else if (node instanceof TwoDirectorItemBean) {
            return 2;
        } else if (node instanceof BlvDownInfoBean) {
            return 3;
        }
        return -1;
    }

    public VideoCachingFileAdapter(View view, I_ThirdFileProvider i_thirdFileProvider) {
        super();
        // Created before the providers so ThirdFileProvider receives the same map instance that
        // getHashMap later returns.
        hashMap = new HashMap<>();
        this.addNodeProvider(new FirstFileProvider());
        this.addNodeProvider(new SecondFileProvider());
        this.addNodeProvider(new ThirdFileProvider(view, hashMap, i_thirdFileProvider));
    }

    /**
     * 三级点击回调
     */
    public interface I_ThirdFileProvider {
        /**
         * Passed to ThirdFileProvider; the activity's implementation refreshes its select-all icon
         * from the selection size.
         */
        void thirdItemClick();
    }
}
