/*
 * Shows a vertical list of live-broadcast entries. initView wires the back view, gives the
 * RecyclerView a linear layout, builds a fixed list of six items of two kinds and hands it to
 * LiveTelecastAdapter, which picks a row layout for each kind. getData fetches nothing, so the
 * list is always the same hard-coded six rows, and a click on the back view ends the screen.
 */
package com.dradetia.wm1207.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.mine.adapter.LiveTelecastAdapter;
import com.dradetia.wm1207.mine.bean.LiveTelecastItem;

import java.util.ArrayList;
import java.util.List;

public class LiveTelecastActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Starts this screen from any Context; no extras are put on the Intent, so the screen needs no
     * input.
     */
    public static void actionStart(Context context){
        context.startActivity(new Intent(context,LiveTelecastActivity.class));
    }
    @Override
    protected void getData(int page, boolean refresh) {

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
    protected void initView(Bundle savedInstanceStatestate) {
        findViewById(R.id.view_back).setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The order start, start, end, start, end, end decides which row layout appears at each
        // position, since the adapter maps LIVE_START and LIVE_END to different layouts.
        List<LiveTelecastItem> list = new ArrayList<>();
        list.add(new LiveTelecastItem(LiveTelecastItem.LIVE_START));
        list.add(new LiveTelecastItem(LiveTelecastItem.LIVE_START));
        list.add(new LiveTelecastItem(LiveTelecastItem.LIVE_END));
        list.add(new LiveTelecastItem(LiveTelecastItem.LIVE_START));
        list.add(new LiveTelecastItem(LiveTelecastItem.LIVE_END));
        list.add(new LiveTelecastItem(LiveTelecastItem.LIVE_END));

        LiveTelecastAdapter adapter = new LiveTelecastAdapter(list);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.view_back:
                finish();
                break;
        }
    }
}
