/*
 * Shows one multiple-answer question in the same list layout as the single-answer page: a header
 * with the question, option rows, and a footer with a confirm button, the user's answer, the
 * correct key and the analysis. Taps pass options to the adapter until the confirm button is
 * pressed with at least two selected. Confirming locks the adapter, hides the button, fills in the
 * answer text and right or error icon, and refreshes the option rows. After confirmation the
 * analysis block follows ChapterActivity.is_show_answer_analysis, rechecked on each
 * LIVE_EVENT_KEY_ANALYSIS event and in onResume.
 */
package com.dradetia.wm1207.questionbank.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.questionbank.ChapterActivity;
import com.dradetia.wm1207.questionbank.adapter.TypeMoreAdapter;
import com.dradetia.wm1207.questionbank.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.GlideUtils;
import com.dradetia.wm1207.utils.HtmlUtils;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class TypeMoreFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created once per fragment instance and reused when initView runs again, so selected options
     * and the confirmed state are kept.
     */
    private TypeMoreAdapter typeMoreAdapter;
    private ChapterInfoItemBean itemBean;
    private View footView;
    /**
     * Footer views are kept in fields so the confirm handler and the analysis toggles can update
     * them later.
     */
    private TextView determineButton;
    private TextView myAnswer;
    private ImageView myAnswerImage;
    private View answerAnalysisGroup;

    public static TypeMoreFragment newInstance(ChapterInfoItemBean itemBean) {
        TypeMoreFragment fragment = new TypeMoreFragment();
        Bundle args = new Bundle();
        args.putParcelable("itemBean", itemBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restores the bean stored under "itemBean" by newInstance, so the question is
            // available after the fragment is re-created.
            itemBean = getArguments().getParcelable("itemBean");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void initView(Bundle savedInstanceStance, View view) {
        RecyclerView recyclerView = view.findViewById(R.id.type_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (null == typeMoreAdapter) {

            // Unlike the single-answer page, no callback is passed: the result is read from the
            // adapter when the user confirms.
            typeMoreAdapter = new TypeMoreAdapter(itemBean.getItemList(), itemBean.getAnswer());

            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.header_view_type, null, false);
            TextView content = inflate.findViewById(R.id.content);
            WebView webView_content = inflate.findViewById(R.id.webView_content);
            ImageView image_content = inflate.findViewById(R.id.image_content);

            // Metatype 2 loads the question as HTML in a WebView, 3 loads it with Glide as an
            // image that opens a dialog on tap, and any other value shows plain text.
            if (2 == itemBean.getQu_metatype()) {
                webView_content.setVisibility(View.VISIBLE);
                webView_content.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(itemBean.getQu_content()), "text/html", "utf-8", null);

            } else if (3 == itemBean.getQu_metatype()) {
                image_content.setVisibility(View.VISIBLE);
                GlideUtils.intoImageView(getContext(), itemBean.getQu_content(), image_content);
                image_content.setOnClickListener(this);

            } else {
                content.setVisibility(View.VISIBLE);
                content.setText(itemBean.getQu_content());
            }

            typeMoreAdapter.setHeaderView(inflate);

            footView = LayoutInflater.from(getContext()).inflate(R.layout.foot_view_analysis, null, false);
            determineButton = footView.findViewById(R.id.determine_button);
            // The confirm button is shown only on this page and uses the fragment's shared click
            // handler.
            determineButton.setVisibility(View.VISIBLE);
            determineButton.setOnClickListener(this);
            myAnswer = footView.findViewById(R.id.my_answer);
            myAnswerImage = footView.findViewById(R.id.my_answer_image);
            TextView rightKey = footView.findViewById(R.id.right_key);
            rightKey.setText(itemBean.getAnswer());

            answerAnalysisGroup = footView.findViewById(R.id.answer_analysis_group);
            TextView answerAnalysis = footView.findViewById(R.id.answer_analysis);
            WebView webView_answer_analysis = footView.findViewById(R.id.webView_answer_analysis);
            ImageView image_answer_analysis = footView.findViewById(R.id.image_answer_analysis);

            // The analysis uses the same metatype rule: 2 is HTML, 3 is a tappable image, and
            // anything else is text.
            if (2 == itemBean.getAn_detail_metatype()) {
                webView_answer_analysis.setVisibility(View.VISIBLE);
                webView_answer_analysis.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(itemBean.getAn_detail_content()), "text/html", "utf-8", null);

            } else if (3 == itemBean.getAn_detail_metatype()) {
                image_answer_analysis.setVisibility(View.VISIBLE);
                GlideUtils.intoImageView(getContext(), itemBean.getAn_detail_content(), image_answer_analysis);
                image_answer_analysis.setOnClickListener(this);

            } else {
                answerAnalysis.setVisibility(View.VISIBLE);
                answerAnalysis.setText(itemBean.getAn_detail_content());
            }

            typeMoreAdapter.setFooterView(footView);
        }
        recyclerView.setAdapter(typeMoreAdapter);

        typeMoreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Once the answer is confirmed, the selection is frozen and taps do nothing.
                if (typeMoreAdapter.isDetermine()) return;

                // Passes the tapped position to the adapter's multi-select handling; nothing in
                // the footer changes until confirmation.
                typeMoreAdapter.setMoreSelect(position);
            }
        });
    }

    @Override
    protected void getData(int PAGE, boolean isLoadMore) {

        LiveEventBus.get("LIVE_EVENT_KEY_ANALYSIS", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                // The posted Boolean is only logged; visibility is taken from the static flag, and
                // only after the answer is confirmed.
                LogUtils.e("TAG", String.valueOf(aBoolean));

                if (typeMoreAdapter.isDetermine())
                    answerAnalysisGroup.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.image_content:
                DialogUtils.imagesDialog(getContext(), itemBean.getQu_content(), null);
                break;

            case R.id.determine_button:

                // With fewer than two options selected, a toast is shown and nothing is locked, so
                // the user can keep choosing.
                if (typeMoreAdapter.getSelectData().size() < 2) {
                    ToastUtils.show(getContext(), "至少选择两个答案");
                    return;
                }

                // Locking first makes later taps, events and onResume treat the question as
                // answered.
                typeMoreAdapter.setDetermine(true);
                determineButton.setVisibility(View.GONE);

                // getMyAws supplies the answer text shown to the user, and isItCorrect picks the
                // right or error icon.
                myAnswer.setText(typeMoreAdapter.getMyAws());
                myAnswerImage.setImageResource(typeMoreAdapter.isItCorrect() ? R.drawable.icon_right : R.drawable.icon_error);
                footView.findViewById(R.id.answer_group).setVisibility(View.VISIBLE);
                if (typeMoreAdapter.isDetermine())
                    answerAnalysisGroup.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);

                // Starts at position 1 to skip the header row at position 0 and spans every
                // option, so all option rows rebind now that the adapter is locked.
                typeMoreAdapter.notifyItemRangeChanged(1, typeMoreAdapter.getData().size());
                break;

            case R.id.image_answer_analysis:
                DialogUtils.imagesDialog(getContext(), itemBean.getAn_detail_content(), null);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the analysis flag when the page returns, since it may have changed while
        // another page was showing.
        if (typeMoreAdapter.isDetermine())
            answerAnalysisGroup.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
    }
}
