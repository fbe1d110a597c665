/*
 * Renders each question as a numbered row holding either text or a tappable image, plus a
 * non-scrolling five-column grid of option letters. The number of letters comes from the chapter's
 * option count. The chosen letter is stored on the question itself as its selector answer, which
 * survives rebinding and blocks a second pick. Each pick is appended to addSelect and wrong picks
 * go into addError. ChapterActivity.AddQuestionCount is then called and an optional listener is
 * told. Action types 6 and 9 preload an answer, so the grid opens already marked and with its
 * result footer.
 */
package com.dradetia.wm1207.practice.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.http.Config;
import com.dradetia.wm1207.practice.ChapterActivity;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.practice.bean.CompatibilityItemBean;
import com.dradetia.wm1207.practice.bean.QuItemBean;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.GlideUtils;
import com.dradetia.wm1207.view.AnswerShowView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompatibilityBottomAdapter extends BaseQuickAdapter<QuItemBean, BaseViewHolder> {

    /**
     * Every option the user has tapped, in tap order; further taps on an answered question are
     * ignored, so a question adds at most one entry.
     */
    private ArrayList<CompatibilityItemBean> addSelect = new ArrayList<>();
    /**
     * Wrong picks only, keyed "qu_" plus the question id, with the chosen letter as the value.
     */
    private HashMap<String, String> addError = new HashMap<>();

    public ArrayList<CompatibilityItemBean> getAddSelect() {
        return addSelect;
    }

    public HashMap<String, String> getAddError() {
        return addError;
    }

    /**
     * Chapter-wide settings shared by all rows: option count, action type and the two category ids
     * reported with each answer.
     */
    private ChapterInfoItemBean itemBean;

    public CompatibilityBottomAdapter(List<QuItemBean> data, ChapterInfoItemBean itemBean) {
        super(R.layout.item_compatibility_bottom, data);
        this.itemBean = itemBean;
    }

    private CompatibilityBottomAdapter.I_CompatibilityBottomAdapter i_compatibilityBottomAdapter;


    public void setI_compatibilityBottomAdapter(I_CompatibilityBottomAdapter i_compatibilityBottomAdapter) {
        this.i_compatibilityBottomAdapter = i_compatibilityBottomAdapter;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, QuItemBean item) {
        // The label is the 1-based row position, e.g. "1. " for the first question.
        helper.setText(R.id.type_num, initNum(item));
        TextView item_qu_content = helper.getView(R.id.item_qu_content);
        ImageView type_image = helper.getView(R.id.type_image);
        // For metatype 3 the content string is handed to the image loader and the image view
        // replaces the text.
        if (item.getQu_metatype() == 3) {
            item_qu_content.setVisibility(View.GONE);
            type_image.setVisibility(View.VISIBLE);
            GlideUtils.initRoundedImage(getContext(), item.getQu_content(), type_image, 10);
            type_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.imagesDialog(getContext(), item.getQu_content(), null);
                }
            });
        } else {
            item_qu_content.setVisibility(View.VISIBLE);
            type_image.setVisibility(View.GONE);
            item_qu_content.setText(item.getQu_content());
        }
        ///初始化内部选项
        initQuRecyclerView(helper, item);
    }

    private void initQuRecyclerView(@NotNull BaseViewHolder helper, QuItemBean item) {
        RecyclerView recyclerView = helper.getView(R.id.item_recyclerView);
        // Scrolling is turned off in both directions so the inner grid never scrolls on its own
        // and scroll gestures are left to the outer list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A fresh option list and inner adapter are built on every bind; the only state that
        // carries over is the question's selector answer.
        ArrayList<CompatibilityItemBean> compatibilityItemBeans = new ArrayList<>();
        for (int i = 0; i < itemBean.getOption_num(); i++) {
            compatibilityItemBeans.add(new CompatibilityItemBean(initNum2(i), item.getAnswer(), false));
        }
        // The inner adapter starts from whatever answer is already stored, so a rebound row keeps
        // its colours.
        CompatibilityItemAdapter itemAdapter = new CompatibilityItemAdapter(compatibilityItemBeans, item.getSelector_answer());
        switch (itemBean.getAction_type()) {
            case 9:
                // Action type 9 shows the user's saved answer if there is one, otherwise the
                // correct answer, and the footer marks it right only when it equals the answer.
                item.setSelector_answer(TextUtils.isEmpty(item.getUser_answer()) ? item.getAnswer() : item.getUser_answer());
                itemAdapter.setSelect_ans(TextUtils.isEmpty(item.getUser_answer()) ? item.getAnswer() : item.getUser_answer());
                itemAdapter.setFooterView(new AnswerShowView(getContext(), null, item.getSelector_answer(), item.getAnswer(), item.getAnswer().equals(item.getSelector_answer())));
                break;
            case 6:
                // Action type 6 treats the correct answer as chosen and always marks the footer
                // right.
                item.setSelector_answer(item.getAnswer());
                itemAdapter.setSelect_ans(item.getAnswer());
                itemAdapter.setFooterView(new AnswerShowView(getContext(), null, item.getAnswer(), item.getAnswer(), true));
                break;
        }
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // A non-empty selector answer means this question was already answered, so further
                // taps do nothing.
                if (!TextUtils.isEmpty(item.getSelector_answer())) return;
                item.setSelector_answer(itemAdapter.getData().get(position).getType_number());
                itemAdapter.setSelect_ans(itemAdapter.getData().get(position).getType_number());
                // Redrawing the grid makes the selected cell call onValue, which is how the result
                // footer appears after a pick.
                itemAdapter.notifyDataSetChanged();
                addSelect.add(itemAdapter.getData().get(position));
                if (!item.getAnswer().equals(itemAdapter.getData().get(position).getType_number())) {
                    addError.put("qu_" + item.getId(), itemAdapter.getData().get(position).getType_number());
                }
                ChapterActivity.AddQuestionCount(CompatibilityBottomAdapter.this.itemBean.getTwo_chaptercate_id(),
                        CompatibilityBottomAdapter.this.itemBean.getChapter_category_id(), item.getSelector_answer().equals(item.getAnswer()));
                if (i_compatibilityBottomAdapter != null) {
                    i_compatibilityBottomAdapter.onComItemClick();
                }
            }
        });
        itemAdapter.setI_comBottomItemAdapter(new CompatibilityItemAdapter.I_ComBottomItemAdapter() {
            @Override
            public void onValue(String number, boolean isRight) {
                // onValue is called from inside the inner adapter's convert, so the footer swap is
                // posted to run after the current bind pass instead of changing the adapter in the
                // middle of it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        itemAdapter.setFooterView(new AnswerShowView(getContext(), null, number, item.getAnswer(), isRight));
                    }
                });
            }
        });
    }

    private String initNum(QuItemBean item) {
        StringBuffer stringBuffer = new StringBuffer();
        int num = getItemPosition(item) + 1;
        stringBuffer.append(num);
        stringBuffer.append(". ");
        return stringBuffer.toString();
    }

    /**
     * Maps an option index to its letter. Indexes past the last letter all get "Z".
     */
    private String initNum2(int position) {
        String num = "Z";
        if (position < Config.CHAPTER_LETTER.length) {
            num = Config.CHAPTER_LETTER[position];
        }
        return num;
    }

    public interface I_CompatibilityBottomAdapter {
        public void onComItemClick();
    }

}
