/*
 * Lists ChapterOptionBean entries, each labelled by its letter and shown as text or, for metatype
 * 3, as a rounded image that opens an image dialog when tapped.
 */
package com.dradetia.wm1207.practice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.http.Config;
import com.dradetia.wm1207.practice.bean.ChapterOptionBean;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CompatibilityContentAdapter extends BaseQuickAdapter<ChapterOptionBean, BaseViewHolder> {

    public CompatibilityContentAdapter(List<ChapterOptionBean> data) {
        super(R.layout.item_compatibility_content, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ChapterOptionBean item) {
        // getItemPosition gives the option's index in the data list; for index 0 the label is the
        // first entry of CHAPTER_LETTER followed by ". ".
        helper.setText(R.id.type_num, initNum(getItemPosition(item)));
        TextView item_qu_content = helper.getView(R.id.item_content);
        ImageView type_image = helper.getView(R.id.type_image);
        if (item.getItem_metatype() == 3) {
            item_qu_content.setVisibility(View.GONE);
            type_image.setVisibility(View.VISIBLE);
            // The content string doubles as the image source here, with a corner radius of 10
            // passed to the loader.
            GlideUtils.initRoundedImage(getContext(), item.getItem_content(), type_image, 10);
            type_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.imagesDialog(getContext(), item.getItem_content(), null);
                }
            });
        } else {
            // Both views are set on every bind because a recycled row may still carry the other
            // variant's visibility.
            item_qu_content.setVisibility(View.VISIBLE);
            type_image.setVisibility(View.GONE);
            item_qu_content.setText(item.getItem_content());
        }
    }

    /**
     * Gives a "<letter>. " label for a position. Past the last letter the label is plain
     * "Z".
     */
    private String initNum(int position) {
        String num = "Z";
        if (position < Config.CHAPTER_LETTER.length) {
            num = Config.CHAPTER_LETTER[position] + ". ";
        }
        return num;
    }
}
