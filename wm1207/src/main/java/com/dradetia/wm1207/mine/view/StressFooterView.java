/*
 * Footer form for a stress request with two modes set by initView. With a restudy allowance it
 * shows an image picker, a text box and a submit button; without one it shows a message and a
 * button that opens the teacher screen. The picker stores the compressed path of the first chosen
 * image in imagePath and swaps the add icon for a preview with a delete icon, and deleting clears
 * the path and swaps them back. Submitting hands the category id, imagePath and the typed text to
 * MineModel.stressing. Until initView runs, isRestudy is false and the category id is null, so the
 * action button takes the teacher-screen branch.
 */
package com.dradetia.wm1207.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.mine.MyTeacherActivity;
import com.dradetia.wm1207.mine.model.MineModel;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.GlideUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class StressFooterView extends LinearLayout implements View.OnClickListener {
    private final LinearLayout image_group;
    private final FrameLayout image_selector_group;
    private final ImageView selector_image;
    private final ImageView delete_image;
    private final ImageView add_image;
    private final LinearLayout stress_content_group;
    private final EditText stress_input_content;
    private final TextView no_restudy_number_message;
    private final Button action_button;

    private boolean isRestudy = false;
    /**
     * Null until an image is picked, and null again after the delete icon is tapped, so the submit
     * call passes null when no image is attached.
     */
    private String imagePath = null;
    private String course_category_id;

    /**
     * Returns the compressed path of the image currently previewed, or null if none is selected.
     */
    public String getImagePath() {
        return imagePath;
    }

    public StressFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_stress_footer, this, true);
        image_group = findViewById(R.id.image_group);
        image_selector_group = findViewById(R.id.image_selector_group);
        selector_image = findViewById(R.id.selector_image);
        delete_image = findViewById(R.id.delete_image);
        add_image = findViewById(R.id.add_image);
        stress_content_group = findViewById(R.id.stress_content_group);
        stress_input_content = findViewById(R.id.stress_input_content);
        no_restudy_number_message = findViewById(R.id.no_restudy_number_message);
        action_button = findViewById(R.id.action_button);
        add_image.setOnClickListener(this);
        delete_image.setOnClickListener(this);
        action_button.setOnClickListener(this);
    }

    /**
     * Stores the mode for later clicks and sets visibility to match. Calling it again switches
     * modes but leaves any picked image and typed text in place.
     */
    public void initView(String course_category_id, boolean isRestudy) {
        this.course_category_id = course_category_id;
        this.isRestudy = isRestudy;
        if (isRestudy) {
            image_group.setVisibility(VISIBLE);
            stress_content_group.setVisibility(VISIBLE);
            no_restudy_number_message.setVisibility(GONE);
            action_button.setText("提交审核");
        } else {
            image_group.setVisibility(GONE);
            stress_content_group.setVisibility(GONE);
            no_restudy_number_message.setVisibility(VISIBLE);
            action_button.setText("联系班主任");
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.action_button:
                // The branch reads the mode stored by initView at click time, not the mode in
                // place when the view was built.
                if (isRestudy) {
                    MineModel.stressing(getContext(), course_category_id, imagePath, stress_input_content.getText().toString());
                } else {
                    MyTeacherActivity.actionStart(getContext());
                }
                break;
            case R.id.add_image:

                DialogUtils.imageDialog(getContext(), new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result counts as a failed pick and leaves any earlier selection
                        // untouched.
                        if (result.size() == 0) {
                            ToastUtils.show(getContext(), "图片获取失败！");
                        } else {
                            // Only the first picked item is used; any further items are ignored.
                            LocalMedia localMedia = result.get(0);
                            Log.i("TAG", "是否压缩:" + localMedia.isCompressed());
                            Log.i("TAG", "压缩路径:" + localMedia.getCompressPath());
                            Log.i("TAG", "原图路径:" + localMedia.getOriginalPath());
                            // Only a compressed image is accepted, and its compressed path, not
                            // the original path, is stored and later submitted. An uncompressed
                            // pick shows the same failure toast as an empty result.
                            if (localMedia.isCompressed()) {
                                imagePath = localMedia.getCompressPath();
                                GlideUtils.intoImageView(getContext(), imagePath, selector_image);
                                // The preview group replaces the add icon, so at most one image is
                                // attached at a time.
                                image_selector_group.setVisibility(VISIBLE);
                                add_image.setVisibility(GONE);
                            } else {
                                ToastUtils.show(getContext(), "图片获取失败！");
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.delete_image:
                // Returns to the no-image state: the path is cleared, the preview is reset to the
                // default icon and hidden, and the add icon is shown again.
                imagePath = null;
                selector_image.setImageResource(R.drawable.icon_default);
                image_selector_group.setVisibility(GONE);
                add_image.setVisibility(VISIBLE);
                break;
        }
    }


}
