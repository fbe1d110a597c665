/*
 * Loads an image captcha for a phone number into an ImageView and exposes, through getNonceStr,
 * the random nonce sent with the latest request.
 */
package com.dradetia.wm1207.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.http.API;
import com.dradetia.wm1207.utils.CheckUtils;
import com.dradetia.wm1207.utils.GlideUtils;
import com.dradetia.wm1207.utils.MD5Utils;

/**
 * 图片验证码
 */
public class ImageCodeView extends FrameLayout {

    private ImageView view_image_code;
    private View view_image_bg;
    /**
     * Null until setImagePath passes the phone check. It is replaced on each successful call, so
     * it always matches the most recently requested image.
     */
    private String nonceStr;

    public String getNonceStr() {
        return nonceStr;
    }

    public ImageCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_image_code, this, true);
        view_image_code = findViewById(R.id.view_image_code);
        view_image_bg = findViewById(R.id.view_image_bg);
    }

    public void setImagePath(String phone) {
        // An invalid phone returns early, which leaves the previous nonce, image and background
        // untouched.
        if (!CheckUtils.checkPhone(getContext(), phone, "手机号输入有误！")) {
            return;
        }
        nonceStr = MD5Utils.getNonceStr();
        // The nonce is appended right after API.GET_IMAGE_CODE with no key of its own, then
        // mobile, w=50 and h=30 follow as query parameters.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(API.GET_IMAGE_CODE);
        stringBuffer.append(nonceStr);
        stringBuffer.append("&mobile=");
        stringBuffer.append(phone);
        stringBuffer.append("&w=");
        stringBuffer.append("50");
        stringBuffer.append("&h=");
        stringBuffer.append("30");

        GlideUtils.intoImageView(getContext(), stringBuffer.toString(), view_image_code);
        // The background view is hidden as soon as the image load is requested.
        view_image_bg.setVisibility(View.GONE);
    }
}
