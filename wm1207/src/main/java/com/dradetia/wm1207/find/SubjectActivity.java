/*
 * Lets the user pick a subject from a list fetched with FindModel.getSubject, with any subject
 * saved earlier in MMKVUtils shown as pre-selected. When the adapter reports a selection, the
 * first selected item is saved. Then the action type from the Intent decides what happens: the
 * splash type stores true under "IS_FIRST" and opens MainActivity, while the other type posts the
 * item on LiveEventBus under "LIVE_EVENT_KEY_SUBJECT" and closes. actionStart with the splash type
 * also finishes the calling screen.
 */
package com.dradetia.wm1207.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.find.adapter.SubjectAdapter;
import com.dradetia.wm1207.find.bean.FindTabBean;
import com.dradetia.wm1207.homepage.bean.SubjectBean;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.find.model.FindModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.main.MainActivity;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class SubjectActivity extends BaseActivity implements View.OnClickListener, SubjectAdapter.I_SubjectAdapter {
    /**
     * Launch mode in which a finished selection opens the main screen; it is also the default when
     * the Intent lacks the extra.
     */
    public static final int ACTION_TYPE_SPLASH = 1;
    /**
     * Launch mode in which a finished selection is posted on the event bus and this screen closes.
     */
    public static final int ACTION_TYPE_OTHER = 2;
    public static final String ACTION_TYPE_KEY = "ACTION_TYPE_KEY";
    private SubjectAdapter subjectAdapter;
    private List<SubjectBean> subjectBeans;

    /**
     * When actionType is ACTION_TYPE_SPLASH, context is cast to AppCompatActivity, so any other
     * context type throws ClassCastException.
     */
    public static void actionStart(Context context, int actionType) {
        Intent intent = new Intent(context, SubjectActivity.class);
        intent.putExtra(ACTION_TYPE_KEY, actionType);
        context.startActivity(intent);
        // The caller is finished after the new screen is started, so back navigation from here
        // does not return to it.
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
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView title = findViewById(R.id.view_title);
        title.setText("学科选择");
        findViewById(R.id.view_back).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        subjectBeans = new ArrayList<>();

        subjectAdapter = new SubjectAdapter(subjectBeans, this);
        recyclerView.setAdapter(subjectAdapter);
        // Shown while subjectBeans is empty, which is the case until getData's response fills the
        // adapter.
        subjectAdapter.setEmptyView(R.layout.view_empty);
        if (MMKVUtils.getSubjectData() != null) {
            // The saved item goes into the adapter's selection list before any data loads, so it
            // shows as selected once the list arrives.
            subjectAdapter.getItem_selector().add(MMKVUtils.getSubjectData());
        }

    }

    @Override
    protected void getData(int mPage, boolean b) {
        FindModel.getSubject(this, new JsonCallback<FindTabBean>(this, true) {
            @Override
            public void onSuccess(Response<FindTabBean> response) {
                FindTabBean bean = response.body();
                if (bean == null) {
                    return;

                }
                FindTabBean.DataBean data = bean.getData();
                if (data == null) {
                    return;
                }

                ArrayList<SubjectBean> list = data.getList();
                // setList replaces the adapter's data; a null body or null data returns earlier
                // and leaves the current list as it is.
                subjectAdapter.setList(list);

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(ArrayList<SubjectItemBean> item_selector) {
        // An empty selection saves nothing and neither navigates nor closes.
        if (item_selector.size() == 0) {
            return;
        }
        MMKVUtils.saveSubjectData(item_selector.get(0));
        // A missing extra falls back to ACTION_TYPE_SPLASH, so a launch without it acts like the
        // splash flow.
        int actionType = getIntent().getIntExtra(ACTION_TYPE_KEY, ACTION_TYPE_SPLASH);
        switch (actionType) {
            case ACTION_TYPE_SPLASH:
                // The flag is written before MainActivity starts; in this branch this screen is
                // not finished.
                MMKV.defaultMMKV().encode("IS_FIRST", true);
                MainActivity.actionStart(this);
                break;
            case ACTION_TYPE_OTHER:
                // Observers of this key receive the same item that was just saved, then this
                // screen closes.
                LiveEventBus.get("LIVE_EVENT_KEY_SUBJECT").post(item_selector.get(0));
                finish();
                break;

        }

    }
}
