/*
 * Supplies the pages of an image banner. onCreateHolder builds a bare ImageView that fills its
 * parent, and onBindView loads each ImageListBean's image into it through GlideUtils. When a
 * bean's image string is null or empty, the drawable icon_default is loaded instead, so a page
 * never shows a missing address.
 */
package com.dradetia.wm1207.homepage.adapter;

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

/**
 * 图片适配器
 */
public class ImageAdapter extends BannerAdapter<ImageListBean, ImageAdapter.ViewHolder> {
    /**
     * Context given by the caller; it is used only for the GlideUtils load in onBindView.
     */
    private Context context;

    public ImageAdapter(Context context, List<ImageListBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY scales width and height independently, so an image whose ratio differs from the
        // banner's is stretched rather than cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindView(ViewHolder holder, ImageListBean data, int position, int size) {
        GlideUtils.intoImageView(context,
                TextUtils.isEmpty(data.getImage()) ? R.drawable.icon_default : data.getImage(),
                holder.imageView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

}
