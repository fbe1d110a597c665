/*
 * Banner adapter over a list of image address strings: for each page, Glide loads that page's
 * address into the holder's image view, with the request tied to the item view through Glide.with.
 */
package com.dradetia.commom.adapter;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import java.util.List;

/**
 * Banner pages from image addresses, loaded with Glide.
 */
public class BannerGlideImageAdapter extends BannerImageAdapter<String> {
    public BannerGlideImageAdapter(List<String> urls) {
        super(urls);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        Glide.with(holder.itemView).load(url).into(holder.imageView);
    }
}
