/*
 * Binds MockItemBean rows into item_mock_exam. Tag, title, start time and sign-up count are always
 * set, and convert picks the status button from the type given at construction and from each
 * item's finish flag and status. initBg shows the button with a label and background, and
 * switchText maps the status codes onto initBg or hides the button.
 */
package com.dradetia.wm1207.homepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.bean.MockItemBean;
import com.dradetia.wm1207.utils.WindowsUtils;

import java.util.List;

public class MockExamAdapter extends BaseQuickAdapter<MockItemBean, BaseViewHolder> {

    /**
     * Mode fixed at construction. The value 1 skips the finish check, so the status alone decides
     * the button.
     */
    private int type = 0;

    public MockExamAdapter(List<MockItemBean> data, int type) {
        super(R.layout.item_mock_exam, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MockItemBean item) {

        helper.setText(R.id.tag_name, item.getTag_name());
        helper.setText(R.id.papers_title, item.getPapers_title());
        helper.setText(R.id.starttime, "开考时间:" + item.getStarttime());

        // Pad-sized screens get the longer count suffix and phones a shorter one.
        if (WindowsUtils.isPad(getContext())) {
            helper.setText(R.id.sign_num, item.getSign_num() + "人已预约");
        } else {
            helper.setText(R.id.sign_num, item.getSign_num() + "人已");
        }

        // For any type other than 1, an unfinished item (is_finish == 0) always shows the continue
        // label on the d53200 background, and only finished items reach the status mapping.
        // Example: with type 0, is_finish 0 and status "0", the row shows continue rather than the
        // booking label.
        if (type != 1) {
            if (item.getIs_finish() != 0) {
                //切换样式
                switchText(helper, item);
            } else {
                initBg(helper, "继续做题", R.drawable.bg_radius_d53200_15);
            }
        } else {
            //切换样式
            switchText(helper, item);
        }
    }

    /**
     * Only the statuses "0" and "1" set the button text and background. Any other value hides the
     * button.
     */
    private void switchText(BaseViewHolder helper, MockItemBean item) {
        switch (item.getStatus()) {
            case "0": //立即预约
                initBg(helper, "立即预约", R.drawable.bg_radius_eb5a00_15);
                break;
            case "1": //开始考试
                initBg(helper, "开始考试", R.drawable.bg_radius_d53200_15);
                break;
            default:
                helper.setGone(R.id.status, true);
                break;
        }
    }

    private void initBg(BaseViewHolder helper, String msg, int bg_resources) {
        // The button is made visible first because a recycled holder may come from a row where
        // switchText hid it.
        helper.setGone(R.id.status, false);
        helper.setText(R.id.status, msg);
        helper.setBackgroundResource(R.id.status, bg_resources);
    }

}
