/*
 * Draws each question of a matching-type group as a row with a number, a stem and a five-column
 * grid of option labels. The grid is drawn by CompatibilityItemAdapter2. The shared infoItemBean
 * supplies the option count and the action_type. Action types 1, 2 and 11 let a tap record the
 * chosen label; types 3 and 4 attach an AnswerShowView footer. The option list is built once per
 * question and stored on the QuItemBean, so later binds reuse it.
 */
package com.dradetia.wm1207.exam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.practice.bean.CompatibilityItemBean;
import com.dradetia.wm1207.practice.bean.QuItemBean;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.GlideUtils;
import com.dradetia.wm1207.utils.StringUtils;
import com.dradetia.wm1207.view.AnswerShowView;

import java.util.ArrayList;
import java.util.List;

public class CompatibilityBottomAdapter2 extends BaseQuickAdapter<QuItemBean, BaseViewHolder> {
    /**
     * Shared by every row: getOption_num sizes each question's option list, and getAction_type
     * picks between choosing and answer display.
     */
    private ChapterInfoItemBean infoItemBean;

    public CompatibilityBottomAdapter2(List<QuItemBean> data, ChapterInfoItemBean infoItemBean) {
        super(R.layout.item_compatibility_bottom, data);
        this.infoItemBean = infoItemBean;
    }

    @Override
    protected void convert(BaseViewHolder holder, QuItemBean quItemBean) {
        // The number label comes from the question's position in the adapter, as built by initNum.
        holder.setText(R.id.type_num, initNum(quItemBean));
        initTiGan(holder, quItemBean);
        initQuRecyclerView(holder, quItemBean);
    }

    private void initQuRecyclerView(BaseViewHolder holder, QuItemBean quItemBean) {
        RecyclerView recyclerView = holder.getView(R.id.item_recyclerView);
        // Five columns, with scrolling off in both directions, so the grid lays out all its cells
        // and the outer list does the scrolling.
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
        //初始化数据
        if (quItemBean.getItemBeans() == null) {
            // Runs only on the first bind of a question. With an option_num of 0 the list is empty
            // and the grid shows no cells.
            ArrayList<CompatibilityItemBean> data = new ArrayList<>();
            for (int j = 0; j < infoItemBean.getOption_num(); j++) {
                // Every cell gets the label StringUtils.initNum(j), the question's correct answer
                // and false.
                data.add(new CompatibilityItemBean(StringUtils.initNum(j), quItemBean.getAnswer(), false));
            }

            quItemBean.setItemBeans(data);
        }


        // A new inner adapter is made on every bind, so its footer and tap listener always match
        // the current action_type.
        CompatibilityItemAdapter2 itemAdapter2 = new CompatibilityItemAdapter2(quItemBean.getItemBeans(), quItemBean, infoItemBean.getAction_type() );
        // 展示答案
        int action_type = infoItemBean.getAction_type();
        // The footer's last argument is true only when the stored selection equals the answer
        // exactly. For example, selection "B" with answer "B" gives true.
        if (action_type == 3 || action_type == 4) {
            View footerView = new AnswerShowView(getContext(), null, quItemBean.getSelector_answer(), quItemBean.getAnswer(), quItemBean.getAnswer().equals(quItemBean.getSelector_answer()));
            itemAdapter2.setFooterView(footerView);
        }
        recyclerView.setAdapter(itemAdapter2);
        itemAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int action_type = infoItemBean.getAction_type();
                // A tap replaces any earlier selection with the tapped cell's label, so each
                // question keeps one choice. Only the inner grid is redrawn.
                if (action_type == 1 || action_type == 2 || action_type == 11) {
                    // 用户单项选择
                    quItemBean.setSelector_answer(itemAdapter2.getData().get(position).getType_number());
                    itemAdapter2.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * A qu_metatype of 3 loads qu_content into the image view with a corner radius of 10, and a
     * tap opens it in a dialog. Any other metatype shows qu_content as text.
     */
    private void initTiGan(BaseViewHolder holder, QuItemBean quItemBean) {
        TextView item_qu_content = holder.getView(R.id.item_qu_content);
        ImageView type_image = holder.getView(R.id.type_image);
        if (quItemBean.getQu_metatype() == 3) {
            //图片
            item_qu_content.setVisibility(View.GONE);
            type_image.setVisibility(View.VISIBLE);
            GlideUtils.initRoundedImage(getContext(), quItemBean.getQu_content(), type_image, 10);
            type_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.imagesDialog(getContext(), quItemBean.getQu_content(), null);
                }
            });
        } else {
            item_qu_content.setVisibility(View.VISIBLE);
            type_image.setVisibility(View.GONE);
            item_qu_content.setText(quItemBean.getQu_content());
        }

    }

    /**
     * Adds one to the position from getItemPosition, so the first question reads "1. ".
     */
    private String initNum(QuItemBean itemPosition) {
        return new StringBuffer().append(getItemPosition(itemPosition) + 1).append(". ").toString();
    }
}
