/*
 * Shows the user page: a header with avatar, nickname, subject and head teacher, plus a menu list
 * whose items open local screens or, for server-supplied entries, targets chosen by style and
 * template codes. getData draws the header from saved login data and rebuilds the fixed menu.
 * onResume, when logged in, fetches the user center, merges some fields into the saved login and
 * inserts the server entries into the same menu list. LoginEvent either reruns getData or
 * refreshes only the header. Most actions send a logged-out user to LoginActivity instead.
 */
package com.dradetia.wm1207.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.entrance.EntranceActivity1;
import com.dradetia.wm1207.entrance.EntranceActivity2;
import com.dradetia.wm1207.handout.HandoutChapterActivity;
import com.dradetia.wm1207.http.Config;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.live.MyLiveActivity;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.login.bean.EntranceBean;
import com.dradetia.wm1207.login.bean.IndexSubjectBean;
import com.dradetia.wm1207.login.bean.UserBean;
import com.dradetia.wm1207.login.event.LoginEvent;
import com.dradetia.wm1207.login.model.LoginModel;
import com.dradetia.wm1207.mine.EditUserDataActivity;
import com.dradetia.wm1207.mine.EditUserInfoActivity;
import com.dradetia.wm1207.mine.FeedbackActivity;
import com.dradetia.wm1207.mine.MyTeacherActivity;
import com.dradetia.wm1207.mine.SettingActivity;
import com.dradetia.wm1207.mine.StressListActivity;
import com.dradetia.wm1207.mine.adapter.MineAdapter;
import com.dradetia.wm1207.mine.model.MineModel;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.HtmlUtils;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.video.VideoCachingActivity;
import com.dradetia.wm1207.video.VideoCachingActivity2;
import com.dradetia.wm1207.video.datautils.LocalDataBase;
import com.dradetia.wm1207.web.WebActivity;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 我的页面
 */
public class MinePageFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener, Observer<LoginEvent> {

    private MineAdapter mineAdapter;
    private ImageView mine_image;
    private TextView mine_phone;
    private TextView mine_subject, mine_subject_show;
    private ImageView mine_subject_image, mine_teacher_info_image;
    private TextView mine_teacher_info_name,mine_teacher_info_action;

    /**
     * Shared by getData (fixed entries), onResume (server entries inserted at index 2) and
     * onItemClick (lookup by position); the adapter is built from this list and notified after
     * each change.
     */
    private List<EntranceBean> items;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {

        mine_image = rootView.findViewById(R.id.mine_image);
        mine_phone = rootView.findViewById(R.id.mine_phone);
        mine_subject = rootView.findViewById(R.id.mine_subject);
        mine_subject_show = rootView.findViewById(R.id.mine_subject_show);

        mine_subject_image = rootView.findViewById(R.id.mine_subject_image);
        mine_teacher_info_image = rootView.findViewById(R.id.mine_teacher_info_image);
        mine_teacher_info_name = rootView.findViewById(R.id.mine_teacher_info_name);
        mine_teacher_info_action = rootView.findViewById(R.id.mine_teacher_info_action);

        View view_title_setting = rootView.findViewById(R.id.view_title_setting);
        view_title_setting.setOnClickListener(this);

        rootView.findViewById(R.id.user_group).setOnClickListener(this);
        rootView.findViewById(R.id.mine_subject_group).setOnClickListener(this);

        mine_teacher_info_action.setOnClickListener(this);

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        items = new ArrayList<>();

        mineAdapter = new MineAdapter(items);
        recyclerView.setAdapter(mineAdapter);
        mineAdapter.setOnItemClickListener(this);

        LiveEventBus.get(LoginEvent.class).observe(this, this);
    }

    /**
     * 链接替换
     */
    private String initUrl(EntranceBean entranceBean) {
        // Fills the _OSTYPE_, _TOKEN_ and _APPVER_ placeholders in the entry URL with URL-encoded
        // values; the placeholders have no regex metacharacters, so replaceAll matches them
        // literally. It reads the saved token, which is present because this is reached only
        // through actionStyleCode, and that is called only when logged in.
        String osType = HtmlUtils.urlEncoded(String.valueOf(Config.OS_TYPE));
        String token = HtmlUtils.urlEncoded(MMKVUtils.getLoginData().getToken());
        String appVersion = HtmlUtils.urlEncoded("3.2.2");

        String url = entranceBean.getUrl();
        url = url.replaceAll("_OSTYPE_", osType);
        url = url.replaceAll("_TOKEN_", token);
        url = url.replaceAll("_APPVER_", appVersion);
        return url;
    }

    @Override
    protected void getData(int page, boolean isRefresh) {

        // Header fields come from saved login data, not from a request; the logged-out branch
        // resets every field, hiding the subject label and the teacher avatar.
        if (MMKVUtils.isLogin()) {
            mine_image.setImageResource(MineModel.getUserImage(MMKVUtils.getLoginData().getAvatar()));
            mine_phone.setText(MMKVUtils.getLoginData().getNickname());

            mine_subject.setVisibility(View.VISIBLE);
            mine_subject_show.setText(MMKVUtils.getLoginData().getCourse_category_name());

            mine_subject_image.setVisibility(View.VISIBLE);

            // Without teacher info the avatar is hidden and 暂无班主任 is shown; onResume applies the
            // same rule to fresh data.
            if (MMKVUtils.getLoginData().getTeacher_info() != null) {
                mine_teacher_info_image.setVisibility(View.VISIBLE);
                mine_teacher_info_name.setText(MMKVUtils.getLoginData().getTeacher_info().getNickname());
            } else {
                mine_teacher_info_image.setVisibility(View.GONE);
                mine_teacher_info_name.setText("暂无班主任");
            }
        } else {
            mine_image.setImageResource(R.drawable.icon_mine_default);
            mine_phone.setText("登录/注册");

            mine_subject.setVisibility(View.GONE);
            mine_subject_show.setText("点击登录 学习更多精彩知识");

            mine_subject_image.setVisibility(View.GONE);

            mine_teacher_info_image.setVisibility(View.GONE);
            mine_teacher_info_name.setText("暂无班主任");
        }

        // Rebuilding from scratch drops any server entries onResume inserted; they come back only
        // after the next successful onResume request. The old offline item appears only when
        // LocalDataBase reports an old database, and it shifts every later position by one.
        items.clear();
        items.add(new EntranceBean("离线课程", R.drawable.icon_mine_lixian, null));
        if (LocalDataBase.isOldDataBase()) {
            items.add(new EntranceBean("离线课程(旧版本)", R.drawable.icon_mine_lixian, null));
        }
        items.add(new EntranceBean("我的直播课", R.drawable.icon_mine_zhiboke, null));
        items.add(new EntranceBean("我的讲义", R.drawable.icon_mine_jiangyi, null));
        items.add(new EntranceBean("重读申请", R.drawable.icon_mine_stress, null));
        items.add(new EntranceBean("问题反馈", R.drawable.icon_mine_feedback, "版本号:3.2.2"));
        items.add(new EntranceBean("用户协议", R.drawable.icon_mine_xy, null));
        items.add(new EntranceBean("隐私政策", R.drawable.icon_mine_zc, null));
        items.add(new EntranceBean("联系我们", R.drawable.icon_mine_phone, "周一至周五:9:00-17:00"));

        mineAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_title_setting:
                SettingActivity.actionStart(getActivity(), 1);
                break;
            case R.id.mine_subject_group:
                if (MMKVUtils.isLogin()) {
                    // Logged-in users get the subject list fetched and passed to
                    // setSubjectDialog2; logged-out users are sent to login.
                    LoginModel.index(getActivity(), new JsonCallback<ResponseBean<List<IndexSubjectBean>>>(getActivity(), true) {
                        @Override
                        public void onSuccess(Response<ResponseBean<List<IndexSubjectBean>>> response) {
                            List<IndexSubjectBean> data = response.body().data;
                            DialogUtils.setSubjectDialog2(getActivity(), data);
                        }
                    });
                } else {
                    LoginActivity.actionStart(getActivity(), 0);
                }
                break;
            case R.id.mine_teacher_info_action:
                if (MMKVUtils.isLogin()) {
                    MyTeacherActivity.actionStart(getContext());
                } else {
                    LoginActivity.actionStart(getActivity(), 0);
                }
                break;
            case R.id.user_group:
                if (MMKVUtils.isLogin()) {
                    EditUserInfoActivity.actionStart(getActivity());
                } else {
                    LoginActivity.actionStart(getActivity(), 0);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Dispatch goes by title, not position, so the position shifts in getData do not matter; a
        // server entry whose title equals a fixed one takes that fixed branch. Both offline
        // entries, 联系我们, 用户协议 and 隐私政策 work while logged out, and the rest need login.
        EntranceBean item = items.get(position);
        String title = items.get(position).getTitle();
        switch (title) {
            case "离线课程":
                VideoCachingActivity2.actionStart(getActivity());
                break;
            case "离线课程(旧版本)":
                VideoCachingActivity.actionStart(getActivity());
                break;
            case "我的直播课":
                if (MMKVUtils.isLogin()) {
                    MyLiveActivity.actionStart(getContext());
                } else {
                    LoginActivity.actionStart(getActivity(), 0);
                }
                break;
            case "我的讲义":
                if (MMKVUtils.isLogin()) {
                    HandoutChapterActivity.actionStart(getActivity());
                } else {
                    LoginActivity.actionStart(getActivity(), 0);
                }
                break;
            case "重读申请":
                if (MMKVUtils.isLogin()) {
                    StressListActivity.actionStart(getActivity());
                } else {
                    LoginActivity.actionStart(getActivity(), 0);
                }
                break;
            case "问题反馈":
                if (MMKVUtils.isLogin()) {
                    FeedbackActivity.actionStart(getActivity());
                } else {
                    LoginActivity.actionStart(getActivity(), 0);
                }
                break;
            case "联系我们":
                DialogUtils.phoneDialog(getActivity());
                break;
            case "用户协议":
                WebActivity.actionStart(getActivity(), "https://edu.example/user-agreement.html", "用户协议");
                break;
            case "隐私政策":
                WebActivity.actionStart(getActivity(), "https://edu.example/privacy-policy.html", "隐私政策");
                break;
            // No fixed item in getData has this title, so only a server-supplied entry can reach
            // this branch.
            case "用户资料":
                if (MMKVUtils.isLogin()) {
                    EditUserDataActivity.actionStart(getActivity());
                } else {
                    LoginActivity.actionStart(getActivity(), 0);
                }
                break;
            default:
                // Any other title is treated as a server entry and dispatched by its style code,
                // only when logged in, which also keeps the token lookup in initUrl valid.
                if (MMKVUtils.isLogin()) {
                    actionStyleCode(item, title);
                } else {
                    LoginActivity.actionStart(getActivity(), 0);
                }
                break;
        }
    }

    /**
     * 入口分发
     */
    private void actionStyleCode(EntranceBean item, String title) {
        // Style 1 opens a screen chosen by template code, 2 opens the filled URL in WebActivity
        // with the item title, and 3 passes it to HtmlUtils.actionWeb; other codes are only
        // logged.
        switch (item.getStyle_code()) {
            case 1:
                actionTemplateCode(item);
                break;
            case 2:
                WebActivity.actionStart(getContext(), initUrl(item), title);
                break;
            case 3:
                HtmlUtils.actionWeb(getContext(), initUrl(item));
                break;
            default:
                LogUtils.e("TAG", "暂不支持");
                break;
        }
    }

    /**
     * 入口模板设置
     */
    private void actionTemplateCode(EntranceBean item) {
        // Templates 1 and 2 open EntranceActivity1 or EntranceActivity2 with the entry itself; any
        // other code does nothing and logs nothing.
        switch (item.getTemplate_code()) {
            case 1:
                EntranceActivity1.actionStart(getContext(), item);
                break;
            case 2:
                EntranceActivity2.actionStart(getActivity(), item);
                break;
        }
    }

    @Override
    public void onChanged(LoginEvent loginEvent) {
        LogUtils.e("LiveEventBus", "MinePageFragment" + new Gson().toJson(loginEvent));
        // Types 1 and 4 rebuild the header and the menu; type 6 refreshes only nickname, subject
        // and avatar from saved data and leaves the menu, including server entries, untouched.
        switch (loginEvent.getmType()) {
            case 1:
            case 4:
                getData(1, false);
                break;
            case 6:
                UserBean login1 = MMKVUtils.getLoginData();
                mine_phone.setText(MMKVUtils.getLoginData().getNickname());
                mine_subject_show.setText(login1.getCourse_category_name());
                mine_image.setImageResource(MineModel.getUserImage(MMKVUtils.getLoginData().getAvatar()));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-out users skip the request, and the header stays as getData last drew it.
        if (!MMKVUtils.isLogin()) {
            return;
        }

        MineModel.getUserCenter(getContext(), new JsonCallback<ResponseBean<UserBean>>(getContext(), false) {
            @Override
            public void onSuccess(Response<ResponseBean<UserBean>> response) {
                UserBean bean = response.body().data;
                if (bean == null) {
                    return;
                }
                // Only the four agreement fields and teacher info are copied into the saved login;
                // a missing teacher_info keeps the saved value while the screen shows 暂无班主任.
                UserBean login = MMKVUtils.getLoginData();
                login.setAgreement_cert_number(bean.getAgreement_cert_number());
                login.setAgreement_contact(bean.getAgreement_contact());
                login.setAgreement_fullname(bean.getAgreement_fullname());
                login.setAgreement_cert_type(bean.getAgreement_cert_type());

                if (bean.getTeacher_info() != null) {
                    login.setTeacher_info(bean.getTeacher_info());
                    mine_teacher_info_image.setVisibility(View.VISIBLE);
                    mine_teacher_info_name.setText(bean.getTeacher_info().getNickname());
                } else {
                    mine_teacher_info_image.setVisibility(View.GONE);
                    mine_teacher_info_name.setText("暂无班主任");
                }

                // Saved before the menu merge, so later reads through MMKVUtils see the new
                // agreement and teacher fields.
                MMKVUtils.saveLoginData(login);

                ArrayList<EntranceBean> entrance = bean.getEntrance();

                if (entrance != null) {
                    // removeAll first drops items that equal the new entries under EntranceBean's
                    // equality, then the entries are inserted at index 2. For example, without the
                    // old offline item, [离线课程, 我的直播课, 我的讲义, ...] becomes [离线课程, 我的直播课, E1, E2,
                    // 我的讲义, ...]; with that item, they land before 我的直播课.
                    items.removeAll(entrance);
                    items.addAll(2, entrance);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Notified in onFinish, so the list redraws after success or failure, including
                // after the merge above.
                mineAdapter.notifyDataSetChanged();
            }
        });

    }
}
