/*
 * Lets the user pick a subject from a grouped list loaded from the server, with the stored choice
 * seeded as selected. Where the screen was opened from decides what a pick does. The splash route
 * stores a first-run flag and opens MainActivity, while other routes broadcast the change and
 * close. An empty view with a reload button shows while the list is empty.
 */
package com.dradetia.wm1207.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.homepage.adapter.SubjectAdapter;
import com.dradetia.wm1207.homepage.bean.FindTabBean;
import com.dradetia.wm1207.homepage.bean.SubjectBean;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.homepage.model.HomePageModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.login.event.LoginEvent;
import com.dradetia.wm1207.main.MainActivity;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.view.EmptyView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 学科选择列表
 */
public class SubjectActivity extends BaseActivity implements View.OnClickListener, SubjectAdapter.I_SubjectAdapter {
    private SubjectAdapter    subjectAdapter;
    private List<SubjectBean> subjectBeans;

    /**
     * Values for ACTION_TYPE_KEY. A missing extra is treated as ACTION_TYPE_SPLASH.
     */
    public final static int ACTION_TYPE_SPLASH = 1;
    public final static int ACTION_TYPE_OTHER = 2;

    public final static String ACTION_TYPE_KEY = "ACTION_TYPE_KEY";

    public static void actionStart(Context context, int actionType) {
        Intent intent = new Intent(context, SubjectActivity.class);
        intent.putExtra(ACTION_TYPE_KEY, actionType);
        context.startActivity(intent);

        // On the splash route the calling screen is finished, so context must be an
        // AppCompatActivity there or the cast throws.
        if (actionType == ACTION_TYPE_SPLASH) {
            ((AppCompatActivity) context).finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject;
    }

    @Override
    protected int initActionBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("学科选择");

        findViewById(R.id.view_back).setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        subjectBeans = new ArrayList<>();

        subjectAdapter = new SubjectAdapter(subjectBeans, this);
        recyclerView.setAdapter(subjectAdapter);
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_NETWORK);
        emptyView.setEmptyViewOnClick(this);
        subjectAdapter.setEmptyView(emptyView);

        SubjectItemBean subjectData = MMKVUtils.getSubjectData();
        if (subjectData != null) {
            // Seeds the adapter's selection list with the stored subject, if there is one, before
            // any data has loaded.
            subjectAdapter.getItem_selector().add(subjectData);
        }
    }

    @Override
    protected void getData(int page, boolean first) {
        HomePageModel.getSubject(this, new JsonCallback<ResponseBean<FindTabBean>>(this, true) {
            @Override
            public void onSuccess(Response<ResponseBean<FindTabBean>> response) {
                FindTabBean findTabBean = response.body().data;
                if (findTabBean == null) return;
                ArrayList<SubjectBean> list = findTabBean.getList();
                // Replaces the whole list, so a reload never duplicates groups. A null payload
                // leaves the current list and the empty view in place.
                subjectAdapter.setList(list);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
                finish();
                break;
            case R.id.empty_reload_button:
                // Retries the same subject request from the empty view.
                getData(1, true);
                break;
        }
    }

    @Override
    public void onItemClick(ArrayList<SubjectItemBean> subjectItem) {
        // Only the first selected item is used, and an empty selection does nothing.
        if (subjectItem.size() == 0)
            return;
        SubjectItemBean subjectItemBean = subjectItem.get(0);
        MMKVUtils.saveSubjectData(subjectItemBean);

        // Falls back to the splash route when the extra is missing.
        int intExtra = getIntent().getIntExtra(ACTION_TYPE_KEY, ACTION_TYPE_SPLASH);
        switch (intExtra) {
            case ACTION_TYPE_SPLASH:
                // Stores the first-run flag before opening the main screen.
                MMKV.defaultMMKV().encode("IS_FIRST", true);
                MainActivity.actionStart(this);
                break;
            case ACTION_TYPE_OTHER:
                // HandoutSelectorView posts the same code 7 with the same kind of payload for a
                // subject change.
                LiveEventBus.get(LoginEvent.class).post(new LoginEvent(7, subjectItemBean));
                finish();
                break;
        }
    }
}
