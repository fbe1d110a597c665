/*
 * Feeds banner pages with one full-size, center-cropped ImageView per ImageListBean, loaded from
 * the bean's image URL or from a default drawable when that URL is empty.
 */
package com.dradetia.wm1207.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.ImageListBean;
import com.dradetia.wm1207.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<ImageListBean, ImageAdapter.ViewHolder> {

    /**
     * Context used for image loading in onBindView; the views themselves are created from the
     * parent's context.
     */
    private Context context;

    public ImageAdapter(Context context, List<ImageListBean> mData) {
        super(mData);
        this.context = context;
    }

    @Override
    public ImageAdapter.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //图片要求minWidth="match_parent"   scaleType="centerCrop"
        ImageView imageView = new ImageView(parent.getContext());
        // Both dimensions match the parent so the image fills the banner page, and CENTER_CROP
        // fills it without distortion by trimming the overflowing edges.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindView(ImageAdapter.ViewHolder holder, ImageListBean data, int position, int size) {
        // Empty or null image strings fall back to icon_default, which is what the one-element
        // placeholder list from the feed page displays.
        GlideUtils.intoImageView(context, TextUtils.isEmpty(data.getImage()) ? R.drawable.icon_default : data.getImage(), holder.imageView);
    }


    /**
     * Holds the ImageView that is also the holder's root view, so binding needs no view lookup.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

}
