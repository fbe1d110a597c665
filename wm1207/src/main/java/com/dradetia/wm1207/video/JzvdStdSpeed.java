/*
 * A JZVD standard player with a playback-speed button and a listener for progress, the normal
 * state and automatic completion. The speed is kept as an index from 0 to 6 into seven rates, 0.5x
 * to 2x, where index 2 means 1x. setScreenFullscreen reads the index from jzDataSource.objects[0]
 * and creates that array when it is absent, and each tap on the speed label advances the index and
 * writes it back. The label is made visible only in fullscreen on API 23 and up; the normal screen
 * hides it and shows the back view instead.
 */
package com.dradetia.wm1207.video;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.dradetia.wm1207.R;

public class JzvdStdSpeed extends JzvdStd {
    /**
     * Index 2 maps to 1x, the starting speed.
     */
    int currentSpeedIndex = 2;
    TextView tvSpeed;
    private ImageView back_tiny;
    private I_VideoState iVideoState;
    public JzvdStdSpeed(Context context) {
        super(context);
    }

    public JzvdStdSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setiVideoState(I_VideoState iVideoState) {
        this.iVideoState = iVideoState;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_std_speed;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        tvSpeed = findViewById(R.id.tv_speed);
        tvSpeed.setOnClickListener(this);
        back_tiny = findViewById(R.id.back);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        tvSpeed.setVisibility(GONE);
        back_tiny.setVisibility(VISIBLE);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvSpeed.setVisibility(VISIBLE);
        }
        // Keeping the index on the data source lets a chosen speed carry across leaving and
        // re-entering fullscreen; with no stored value the speed starts at index 2.
        if (jzDataSource.objects == null) {
            jzDataSource.objects = new Object[]{2};
            currentSpeedIndex = 2;
        } else {
            // The cast unboxes the stored value, so objects[0] must hold an Integer index.
            currentSpeedIndex = (int) jzDataSource.objects[0];
        }
        if (currentSpeedIndex == 2) {
            tvSpeed.setText("倍速");
        } else {
            tvSpeed.setText(getSpeedFromIndex(currentSpeedIndex) + "X");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.tv_speed) {
            // 循环切换 7 档速度
            if (currentSpeedIndex == 6) {
                currentSpeedIndex = 0;
            } else {
                currentSpeedIndex++;
            }
            mediaInterface.setSpeed(getSpeedFromIndex(currentSpeedIndex));
            tvSpeed.setText(getSpeedFromIndex(currentSpeedIndex) + "X");
            jzDataSource.objects[0] = currentSpeedIndex;
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if(iVideoState != null){
            // Position and duration are divided by 1000 with integer division before forwarding,
            // so 65400 becomes 65.
            iVideoState.videoOnProgress(progress, position/1000, duration/1000);
        }
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        if(iVideoState != null){
            iVideoState.videoOnStateNormal();
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        Log.e("JZVD", "onStatePreparing");
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        Log.e("JZVD", "onStatePlaying");
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        Log.e("JZVD", "onStatePause 播放暂停");
    }

    @Override
    public void onStateError() {
        super.onStateError();
        Log.e("JZVD", "onStatePause 播放失败");
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Log.e("JZVD", "onStateAutoComplete 播放完成");
        if(iVideoState != null){
            iVideoState.videoOnStateAutoComplete();
        }
    }

    /**
     * Maps index 0 to 6 onto 0.5, 0.75, 1, 1.25, 1.5, 1.75 and 2; any index outside that range
     * yields 0.
     */
    private float getSpeedFromIndex(int currentSpeedIndex) {
        float speed = 0;
        if (currentSpeedIndex == 0) {
            speed = 0.5f;
        } else if (currentSpeedIndex == 1) {
            speed = 0.75f;
        } else if (currentSpeedIndex == 2) {
            speed = 1f;
        } else if (currentSpeedIndex == 3) {
            speed = 1.25f;
        } else if (currentSpeedIndex == 4) {
            speed = 1.5f;
        } else if (currentSpeedIndex == 5) {
            speed = 1.75f;
        } else if (currentSpeedIndex == 6) {
            speed = 2f;
        }
        return speed;
    }

    /**
     * Only progress, the normal state and automatic completion reach this listener; the other
     * state overrides only write to the log.
     */
    public interface I_VideoState{
        void videoOnProgress(int progress, long position, long duration);
        void videoOnStateAutoComplete();
        void videoOnStateNormal();
    }

}
