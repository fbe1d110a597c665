/*
 * Binds one schedule group per date: the date label, a divider above every group except the first,
 * and a nested non-scrolling list of that date's sessions. Tapping a live or upcoming session
 * fetches its stream URL through LiveModel and opens LiveActivity, while tapping an ended one only
 * shows a toast. Tapping a session's handout entry opens HandoutLiveActivity with that session's
 * live_field_id.
 */
package com.dradetia.wm1207.live.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.handout.HandoutLiveActivity;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.live.LiveActivity;
import com.dradetia.wm1207.live.bean.LiveDataBean;
import com.dradetia.wm1207.live.bean.LiveItemBean;
import com.dradetia.wm1207.live.bean.LiveListItemBean;
import com.dradetia.wm1207.live.model.LiveModel;
import com.dradetia.wm1207.utils.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播课
 */
public class LiveItemAdapter extends BaseQuickAdapter<LiveListItemBean, BaseViewHolder> {

    public LiveItemAdapter(List<LiveListItemBean> mData) {
        super(R.layout.item_live_list_item, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListItemBean item) {
        helper.setText(R.id.live_ing_time, item.getDate());
        // getItemPosition finds the item in the data list; only position 0 hides the divider, and
        // INVISIBLE keeps its space.
        if (getItemPosition(item) != 0) {
            helper.getView(R.id.line_view2).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.line_view2).setVisibility(View.INVISIBLE);
        }

        ArrayList<LiveItemBean> live = item.getLive();
        RecyclerView view = helper.getView(R.id.recyclerView);
        // Vertical scrolling is disabled so the inner list lays out all its cards and the outer
        // list does the scrolling.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        view.setLayoutManager(manager);
        // A new inner adapter and new listeners are created on each bind, so the click closures
        // capture this group's list and adapter.
        LiveDataAdapter2 liveDataAdapter = new LiveDataAdapter2(live);
        view.setAdapter(liveDataAdapter);
        liveDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (liveDataAdapter.getItem(position).getN()) {
                    case 1:
                    case 2:
                        // States 1 and 2 request the session detail by live_field_id; the activity
                        // starts only after the response arrives.
                        LiveModel.getLiveDateil(getContext(), liveDataAdapter.getItem(position).getLive_field_id(), new JsonCallback<ResponseBean<LiveDataBean>>(getContext(), true) {
                            @Override
                            public void onSuccess(Response<ResponseBean<LiveDataBean>> response) {
                                // A null data payload shows an invalid-address toast instead of
                                // opening the player.
                                if (response.body().data == null) {
                                    ToastUtils.show(LiveItemAdapter.this.getContext(), "直播地址失效！");
                                } else {
                                    // The returned URL is passed to LiveActivity together with the
                                    // tapped session item.
                                    String cacheFilePath = response.body().data.getUrl();
                                    LiveActivity.actionStart(LiveItemAdapter.this.getContext(), liveDataAdapter.getItem(position), cacheFilePath);
                                }
                            }
                        });
                        break;
                    case 3:
                        ToastUtils.show(getContext(), "直播已结束！");
                        break;
                }
            }
        });

        // Only the handout group is registered for child clicks; LiveDataAdapter2 hides it for
        // ended sessions.
        liveDataAdapter.addChildClickViewIds(R.id.live_handout_group);
        liveDataAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                HandoutLiveActivity.actionStart(getContext(), live.get(position).getLive_field_id());
            }
        });
    }
}
