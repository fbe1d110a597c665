/*
 * Binds teacher cards whose look alternates by position. Even positions get icon_teacher_bg_1 and
 * a blue name background, and odd positions get icon_teacher_bg_2 and an orange one. The photo
 * loads through GlideUtils. The tag string, stripped of spaces and split on pipes, fills at most
 * two subject labels, and the label group is hidden when the tag is empty.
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

public class TeacherAdapter extends BaseQuickAdapter<TeacherItemBean, BaseViewHolder> {

    public TeacherAdapter(List<TeacherItemBean> data) {
        super(R.layout.item_teacher_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherItemBean item) {

        // getItemPosition looks the item up in data, so the parity follows its place there.
        // Example: index 3 gives 1, the odd style.
        int parity = getItemPosition(item) % 2;

        ImageView teacher_bg = helper.getView(R.id.teacher_bg); //更换阴影样式
        helper.setImageResource(R.id.teacher_bg, parity == 0 ? R.drawable.icon_teacher_bg_1 : R.drawable.icon_teacher_bg_2);

        ImageView teacher_type_image = helper.getView(R.id.teacher_image); //显示图片
        GlideUtils.intoImageView(getContext(), item.getBase_image(), teacher_type_image);

        helper.setText(R.id.teacher_name, item.getName());  //名字

        if (parity != 0) {
            helper.setBackgroundResource(R.id.teacher_name, R.drawable.bg_radius_f8872a_2);//更换名字背景
        } else {
            helper.setBackgroundResource(R.id.teacher_name, R.drawable.bg_radius_3e7eff_2);//更换名字背景
        }

        helper.setText(R.id.item_teacher_info, item.getBrief_desc()); //老师描述
        helper.setText(R.id.item_teacher_course_category_name, item.getCourse_category_name()); //老师类型

        // Every space is removed, not just the outer ones. Example: "a b | c" becomes "ab|c".
        String result = item.getTag().replace(" ", ""); //去除多余空格

        //教授科目
        if (TextUtils.isEmpty(result)) {
            // Each branch sets visibility explicitly because a recycled row may keep the previous
            // teacher's state.
            helper.getView(R.id.item_teacher_type_group).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_teacher_type_group).setVisibility(View.VISIBLE);

            // The character class [|] matches a literal pipe, whereas a bare | would be a regex
            // alternation. Example: "a|b|c" yields three parts, but only a and b are shown.
            String[] split = result.split("[|]");
            // Java's split drops trailing empty strings, so "a|" yields just ["a"] and takes this
            // branch, which hides the divider and the second label.
            if (split.length <= 1) {
                helper.getView(R.id.view_line).setVisibility(View.GONE);
                helper.getView(R.id.teacher_type_2).setVisibility(View.GONE);
                helper.setText(R.id.teacher_type_1, split[0]);
            } else {
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
                helper.getView(R.id.teacher_type_2).setVisibility(View.VISIBLE);
                helper.setText(R.id.teacher_type_1, split[0]);
                helper.setText(R.id.teacher_type_2, split[1]);
            }
        }

    }
}
