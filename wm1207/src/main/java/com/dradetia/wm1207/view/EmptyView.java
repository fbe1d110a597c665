/*
 * Shows a placeholder for an empty screen: an image, a message and a reload button, chosen by one
 * of the NO_* codes passed to setData. Only NO_LOGIN and NO_NETWORK show the button, taking their
 * message and button texts from string resources. Every other code, including NO_DATA_DEFAULT and
 * any unknown value, goes through setMessage, which hides the button. Callers attach the button's
 * handler with setEmptyViewOnClick.
 */
package com.dradetia.wm1207.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradetia.wm1207.R;

public class EmptyView extends RelativeLayout {

    /**
     * The codes are plain ints compared in setData. NO_DATA_DEFAULT has no case of its own and
     * reaches the default branch, the same as any value outside 0 to 13.
     */
    public static final int NO_DATA_DEFAULT = 0;
    public static final int NO_ORDER = 1;
    public static final int NO_LOGIN = 2;
    public static final int NO_NETWORK = 3;
    public static final int NO_COURSE = 4;
    public static final int NO_CORRECTION = 5;
    public static final int NO_LIVE = 6;
    public static final int NO_VIDEO = 7;
    public static final int NO_GOODS_INFO = 8;
    public static final int NO_GOODS_CATALOGUE = 9;
    public static final int NO_GOODS_TEACHER = 10;
    public static final int NO_TEACHER = 11;
    public static final int NO_STRESS_SUBJECT = 12;
    public static final int NO_STRESS_DATA = 13;

    private final Button empty_reload_button;
    private final TextView empty_message;
    private final ImageView empty_image;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_empty, this, true);
        empty_image = findViewById(R.id.empty_image);
        empty_message = findViewById(R.id.empty_message);
        empty_reload_button = findViewById(R.id.empty_reload_button);
    }

    /**
     * Every branch sets the button's visibility, so calling setData again with another code on the
     * same view never leaves a stale button showing.
     */
    public void setData(int whatEmpty) {
        switch (whatEmpty) {
            case NO_ORDER:
                setMessage(R.drawable.icon_empty, "您还没有相关订单！");
                break;
            // The login and network cases bypass setMessage because they need a button text and a
            // visible button; their images and texts all come from resources.
            case NO_LOGIN:
                empty_image.setImageResource(R.drawable.icon_no_login);
                empty_message.setText(R.string.no_login);
                empty_reload_button.setText(R.string.log_in_now);
                empty_reload_button.setVisibility(VISIBLE);
                break;
            case NO_COURSE:
                setMessage(R.drawable.icon_empty, "暂未开通相关课程，\n请联系班主任为您开通！");
                break;
            case NO_NETWORK:
                empty_image.setImageResource(R.drawable.icon_no_network);
                empty_message.setText(R.string.no_network);
                empty_reload_button.setText(R.string.reload);
                empty_reload_button.setVisibility(VISIBLE);
                break;
            case NO_CORRECTION:
                setMessage(R.drawable.icon_exam_done, "试卷正在批阅中，请前往做题记录进行查看～");
                break;
            case NO_LIVE:
                setMessage(R.drawable.icon_zhibo_nodata, "当前课程暂未开始直播，\n请留意最新消息～");
                break;
            case NO_VIDEO:
                setMessage(R.drawable.icon_empty, "暂无课程缓存！");
                break;
            case NO_GOODS_INFO:
                setMessage(R.drawable.icon_empty, "该商品暂无详情！");
                break;
            case NO_GOODS_CATALOGUE:
                setMessage(R.drawable.icon_empty, "暂无课程目录信息！");
                break;
            case NO_GOODS_TEACHER:
                setMessage(R.drawable.icon_empty, "暂无授课老师信息！");
                break;
            case NO_TEACHER:
                setMessage(R.drawable.icon_no_teacher, "暂无班主任！");
                break;
            case NO_STRESS_SUBJECT:
                setMessage(R.drawable.icon_zhibo_nodata, "请先选择科目");
                break;
            case NO_STRESS_DATA:
                setMessage(R.drawable.icon_empty, "您所选的项目下无报名的课程\n没有重读服务");
                break;
            default:
                setMessage(R.drawable.icon_empty, "暂无相关数据～");
                break;
        }
    }

    /**
     * The button is hidden on every call, so a view that earlier showed NO_LOGIN or NO_NETWORK
     * loses its button when it is switched to a message-only state.
     */
    private void setMessage(int iconResId, String message) {
        empty_image.setImageResource(iconResId);
        empty_message.setText(message);
        empty_reload_button.setVisibility(GONE);
    }

    /**
     * One listener serves both the login and the reload button states, and it only receives taps
     * while the button is visible. The view does not report which code it is showing, so the
     * handler has to know that from the caller's own state.
     */
    public void setEmptyViewOnClick(View.OnClickListener clickListener) {
        empty_reload_button.setOnClickListener(clickListener);
    }
}
