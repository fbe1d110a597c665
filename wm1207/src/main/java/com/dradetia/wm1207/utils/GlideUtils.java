/*
 * Loads an image source of any type Glide accepts into an ImageView, showing one default icon
 * while loading and on failure. The three methods differ only in the bitmap transform they apply:
 * none, rounded corners, or a circle crop.
 */
package com.dradetia.wm1207.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dradetia.wm1207.R;

public class GlideUtils {

    //圆角半径
    public static final int ROUNDED_5 = 5;

    /**
     * Corner radius passed to RoundedCorners, in pixels of the decoded bitmap.
     */
    public static final int ROUNDED_10 = 10;

    public static void intoImageView(Context context, Object source, ImageView img) {
        Glide.with(context)
                .load(source)
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .into(img);

    }

    public static void initRoundedImage(Context context, Object source, ImageView imageView, int rounded){
        Glide.with(context)
                .load(source)
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(rounded)))
                .into(imageView);
    }

    /**
     * The argument order differs from the other two methods: the ImageView comes before the
     * source.
     */
    public static void initCircleCropImage(Context context, ImageView imageView, Object source){
        Glide.with(context)
                .load(source)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .into(imageView);
    }

}
