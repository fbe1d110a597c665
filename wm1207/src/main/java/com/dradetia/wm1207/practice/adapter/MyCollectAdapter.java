/*
 * Lists categories of collected questions or recorded mistakes, each row showing the category name
 * and a count line built as coloured HTML. The type passed at construction picks the label:
 * TYPE_COLLECT for collected questions, TYPE_ERROR for recorded mistakes.
 */
package com.dradetia.wm1207.practice.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.bean.CollectDataBean;

import java.util.List;

public class MyCollectAdapter extends BaseQuickAdapter<CollectDataBean.CollectItemBean, BaseViewHolder> {
    public static final int TYPE_COLLECT = 1;
    public static final int TYPE_ERROR = 2;

    private int type;

    public MyCollectAdapter(List<CollectDataBean.CollectItemBean> data, int type) {
        super(R.layout.item_my_collect, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectDataBean.CollectItemBean item) {
        helper.setText(R.id.collect_type, item.getName());
        // A type other than these two constants leaves collect_number as it was.
        switch (type){
            case TYPE_COLLECT:
                helper.setText(R.id.collect_number, Html.fromHtml(initTextColor("已收藏题目：", String.valueOf(item.getNum()), "道")));
                break;
            case TYPE_ERROR:
                helper.setText(R.id.collect_number, Html.fromHtml(initTextColor("已记录错题：", String.valueOf(item.getNum()), "道")));
                break;
        }

    }

    /**
     * Wraps top and end in grey font tags and center in blue, for Html.fromHtml; with end null or
     * empty, e.g. ("A:", "5", ""), only the first two spans are built.
     */
    public String initTextColor(String top, String center, String end) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("<font color=\"#999999\">");
        stringBuffer.append(top);
        stringBuffer.append("</font>");
        stringBuffer.append("<font color=\"#4285F5\">");
        stringBuffer.append(center);
        stringBuffer.append("</font>");
        if (!TextUtils.isEmpty(end)) {
            stringBuffer.append("<font color=\"#999999\">");
            stringBuffer.append(end);
            stringBuffer.append("</font>");
        }
        return stringBuffer.toString();
    }
}
