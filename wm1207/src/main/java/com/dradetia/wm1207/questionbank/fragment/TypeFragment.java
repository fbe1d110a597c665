/*
 * Shows one single-answer question as a list. The header holds the question, the rows are the
 * options from the bean passed to newInstance, and the footer holds the user's answer, the correct
 * key and the analysis. Only the first tap on an option is accepted. The adapter gets this
 * fragment as its I_SelectorAction, whose onRight and onError fill in the footer's answer text and
 * icon. The analysis block follows the static ChapterActivity.is_show_answer_analysis flag,
 * rechecked on tap, on each LIVE_EVENT_KEY_ANALYSIS event and in onResume.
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
import com.dradetia.wm1207.questionbank.adapter.TypeAdapter;
import com.dradetia.wm1207.questionbank.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.GlideUtils;
import com.dradetia.wm1207.utils.HtmlUtils;
import com.dradetia.wm1207.utils.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class TypeFragment extends BaseFragment implements TypeAdapter.I_SelectorAction, View.OnClickListener {

    /**
     * Built once per fragment instance and reused when initView runs again, so the header, footer
     * and selection survive.
     */
    private TypeAdapter typeAdapter;
    private ChapterInfoItemBean itemBean;
    private View footView;
    private TextView myAnswer;
    private ImageView myAnswerImage;
    private View answerAnalysisGroup;

    /**
     * The empty public constructor lets the framework re-create the fragment; its data then comes
     * back from the arguments Bundle read in onCreate.
     */
    public TypeFragment() {

    }

    public static TypeFragment newInstance(ChapterInfoItemBean itemBean) {
        TypeFragment fragment = new TypeFragment();
        Bundle args = new Bundle();
        args.putParcelable("itemBean", itemBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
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

        if (null == typeAdapter) {

            typeAdapter = new TypeAdapter(itemBean.getItemList(), itemBean.getAnswer(), this);

            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.header_view_type, null, false);
            TextView content = inflate.findViewById(R.id.content);
            WebView webView_content = inflate.findViewById(R.id.webView_content);
            ImageView image_content = inflate.findViewById(R.id.image_content);

            // Metatype 2 renders the content as HTML in a WebView, 3 treats it as an image loaded
            // with Glide that opens a dialog on tap, and any other value shows it as plain text.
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

            typeAdapter.setHeaderView(inflate);

            // Inflated with no parent because the adapter hosts the footer; the correct key is
            // filled in now, while the answer group is made visible only after a tap.
            footView = LayoutInflater.from(getContext()).inflate(R.layout.foot_view_analysis, null, false);
            myAnswer = footView.findViewById(R.id.my_answer);
            myAnswerImage = footView.findViewById(R.id.my_answer_image);
            TextView rightKey = footView.findViewById(R.id.right_key);
            rightKey.setText(itemBean.getAnswer());

            answerAnalysisGroup = footView.findViewById(R.id.answer_analysis_group);
            TextView answerAnalysis = footView.findViewById(R.id.answer_analysis);
            WebView webView_answer_analysis = footView.findViewById(R.id.webView_answer_analysis);
            ImageView image_answer_analysis = footView.findViewById(R.id.image_answer_analysis);

            // The analysis uses the same metatype rule as the question: 2 is HTML, 3 is an image
            // with a tap-to-enlarge listener, and anything else is plain text.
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

            typeAdapter.setFooterView(footView);
        }
        recyclerView.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Once any option is in the selection the question is locked, so later taps are
                // ignored and the first answer stands.
                if (typeAdapter.getSelectData().size() > 0)
                    return;

                // Records the tapped option, which makes later taps return early; onRight and
                // onError are this fragment's hooks for the adapter to report the outcome.
                typeAdapter.setSelect(position);

                footView.findViewById(R.id.answer_group).setVisibility(View.VISIBLE);
                // The analysis block is shown only when the shared ChapterActivity flag is on;
                // otherwise GONE removes it from the layout.
                answerAnalysisGroup.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void getData(int PAGE, boolean isLoadMore) {

        // Observing with the fragment as lifecycle owner ties the subscription to its lifecycle;
        // the posted Boolean is only logged, and visibility reads the static flag instead.
        LiveEventBus.get("LIVE_EVENT_KEY_ANALYSIS", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                LogUtils.e("TAG", String.valueOf(aBoolean));

                if (typeAdapter.getSelectData().size() > 0)
                    answerAnalysisGroup.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onRight(String myAnswerText) {
        myAnswer.setText(myAnswerText);
        myAnswerImage.setImageResource(R.drawable.icon_right);
    }

    @Override
    public void onError(String myAnswerText) {
        myAnswer.setText(myAnswerText);
        myAnswerImage.setImageResource(R.drawable.icon_error);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the flag when the page returns, in case it changed while the fragment was
        // paused, again only after an answer exists.
        if (typeAdapter.getSelectData().size() > 0)
            answerAnalysisGroup.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {

        // Each image id opens its full content in an image dialog.
        switch (v.getId()) {

            case R.id.image_content:
                DialogUtils.imagesDialog(getContext(), itemBean.getQu_content(), null);
                break;

            case R.id.image_answer_analysis:
                DialogUtils.imagesDialog(getContext(), itemBean.getAn_detail_content(), null);
                break;
        }
    }
}
