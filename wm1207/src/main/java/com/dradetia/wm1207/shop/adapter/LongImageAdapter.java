/*
 * Shows each image URL full width at its true aspect ratio. Glide decodes it as a Bitmap. Once it
 * is ready, the ImageView's height is set from the bitmap's height-to-width ratio times the screen
 * width, so tall images appear whole instead of cropped to a fixed row height.
 */
package com.dradetia.wm1207.shop.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.utils.WindowsUtils;

import java.util.List;

/**
 * 商城-商品-详情页轮播
 */
public class LongImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LongImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_long_image, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String data) {
        ImageView item_longImage = baseViewHolder.getView(R.id.item_long_image);
        Glide.with(getContext()).asBitmap()
                .load(data)
                .into(new BitmapImageViewTarget(item_longImage) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        // The parent call puts the bitmap into the view before its layout params
                        // are resized.
                        super.onResourceReady(resource, transition);
                        int height = resource.getHeight();
                        int width = resource.getWidth();
                        int phoneWidth = WindowsUtils.getPhoneWidth(getContext());

                        ViewGroup.LayoutParams layoutParams = item_longImage.getLayoutParams();

                        // Both sides are multiplied by 0.1, which cancels out, so this is just
                        // height divided by width. A 1080-wide, 3000-high image gives about 2.78,
                        // so on a 720-pixel-wide screen the view becomes 720 by 2000.
                        float sorry = (float) (height * 0.1) / (float) (width * 0.1);
                        // The cast drops any fraction, so the height can be up to one pixel short
                        // of the exact scaled value.
                        layoutParams.height = (int) (phoneWidth * sorry);
                        layoutParams.width = phoneWidth;
                        item_longImage.setLayoutParams(layoutParams);
                    }
                });
    }
}
