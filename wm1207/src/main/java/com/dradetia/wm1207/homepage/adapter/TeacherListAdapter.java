/*
 * Binds teacher list rows: a rounded photo, the name, a brief description, the category, a
 * detailed description and up to two subject labels. The labels come from the tag with its spaces
 * removed and then split on pipes. Unlike TeacherAdapter, rows are styled the same at every
 * position and no divider view is toggled.
 */
package com.dradetia.wm1207.homepage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.TeacherItemBean;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

public class TeacherListAdapter extends BaseQuickAdapter<TeacherItemBean, BaseViewHolder> {

    public TeacherListAdapter(List<TeacherItemBean> data) {
        super(R.layout.item_teacher_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherItemBean item) {

        ImageView item_teacher_image = helper.getView(R.id.item_teacher_image);
        // The value 10 is handed to GlideUtils as the rounding amount for the photo's corners.
        GlideUtils.initRoundedImage(getContext(), item.getBase_image(), item_teacher_image, 10);

        helper.setText(R.id.teacher_name, item.getName());  //名字

        //老师描述
        helper.setText(R.id.teacher_dec, item.getBrief_desc());

        //老师类型
        helper.setText(R.id.teacher_course_category_name, item.getCourse_category_name());

        //老师描述信息
        helper.setText(R.id.item_teacher_info, item.getDetail_desc());

        // All spaces go, including inner ones. Example: " x | y " becomes "x|y".
        String result = item.getTag().replace(" ", ""); //去除多余空格

        //教授科目
        if (TextUtils.isEmpty(result)) {
            helper.getView(R.id.item_teacher_type_group).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_teacher_type_group).setVisibility(View.VISIBLE);
            // [|] matches a literal pipe. Example: "a|b|c" shows a and b and drops c.
            String[] split = result.split("[|]");
            // A tag such as "a" or "a|" yields one part, since trailing empty strings are dropped,
            // so the second label is hidden.
            if (split.length <= 1) {
                helper.getView(R.id.teacher_type_2).setVisibility(View.GONE);
                helper.setText(R.id.teacher_type_1, split[0]);
            } else {
                helper.getView(R.id.teacher_type_2).setVisibility(View.VISIBLE);
                helper.setText(R.id.teacher_type_1, split[0]);
                helper.setText(R.id.teacher_type_2, split[1]);
            }
        }

    }
}
