/*
 * Form for the user's agreement details: full name, certificate type, certificate number and
 * contact phone. getData fills the fields from the cached login data and builds the type popup
 * once switchType has a width. It reads views bound in initView, so initView must run first. The
 * three text watchers recolor the save button whenever one of the inputs changes. A save tap sends
 * all four values to MineModel.editUserData whatever that color is. The popup offers a single
 * type, and choosing it only sets the label text.
 */
package com.dradetia.wm1207.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.login.bean.UserBean;
import com.dradetia.wm1207.mine.model.MineModel;
import com.dradetia.wm1207.utils.KeyboardUtil;
import com.dradetia.wm1207.utils.MMKVUtils;

public class EditUserDataActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    private EditText inputName,inputNumber,inputPhone;
    /**
     * Only its background changes with the form state. It stays clickable throughout.
     */
    private Button saveButton;
    private TextView switchType;
    /**
     * Null until the posted runnable in getData runs, which is why onClick checks it before
     * showing.
     */
    private PopupWindow switchWindow;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, EditUserDataActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_data;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("修改用户资料");
        inputName = findViewById(R.id.input_name);
        inputNumber = findViewById(R.id.input_number);
        inputPhone = findViewById(R.id.input_phone);
        switchType = findViewById(R.id.switch_type);
        switchType.setOnClickListener(this);
        findViewById(R.id.view_back).setOnClickListener(this);

        saveButton = findViewById(R.id.save_button);
        saveButton.setOnClickListener(this);

        inputName.addTextChangedListener(this);
        inputNumber.addTextChangedListener(this);
        inputPhone.addTextChangedListener(this);
    }

    @Override
    protected void getData(int activityIndex, boolean isMj) {
        UserBean loginData = MMKVUtils.getLoginData();
        // With no cached login the fields stay empty, but the popup is still built.
        if (loginData != null) {
            initShow(loginData);
        }
        // The popup width follows switchType, so wait until it has been measured
        switchType.post(new Runnable() {
            @Override
            public void run() {
                int measuredWidth = switchType.getMeasuredWidth();
                initPopup(measuredWidth);
            }
        });
    }

    private void initShow(UserBean bean) {
        // Each setText on a watched input fires afterTextChanged. The last one, on inputPhone,
        // sees all four loaded values, so the button background matches the loaded data.
        inputName.setText(bean.getAgreement_fullname());
        // Only type "1" gets the ID-card label. Any other type shows the placeholder, which the
        // save check and afterTextChanged treat as "no type chosen".
        switchType.setText("1".equals(bean.getAgreement_cert_type()) ? "已选类型 - 身份证号":"选择证件类型");
        inputNumber.setText(bean.getAgreement_cert_number());
        inputPhone.setText(bean.getAgreement_contact());
    }

    private void initPopup(int measuredWidth) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_popup_switch_type, null, false);
        // The width equals the measured switchType, so the dropdown lines up under it. The final
        // true makes the window focusable.
        switchWindow = new PopupWindow(
                view,
                measuredWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );

        view.findViewById(R.id.popup_item_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changing this label fires no watcher, since only the three EditTexts are
                // watched. The save button background is recomputed only at the next edit to one
                // of them.
                switchType.setText("已选类型 - 身份证号");
                switchWindow.dismiss();
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Hides the soft keyboard on every tap, including back.
        KeyboardUtil.hideSoftKeyboard(this);
        int id = view.getId();
        if (id == R.id.save_button) {
            // Sends the label text itself as the type value, not a code like the "1" read in
            // initShow. The three inputs are sent as typed.
            MineModel.editUserData(this,
                    inputName.getText().toString(),
                    switchType.getText().toString(),
                    inputNumber.getText().toString(),
                    inputPhone.getText().toString()
            );
        } else if (id == R.id.switch_type) {
            if (switchWindow != null) {
                switchWindow.showAsDropDown(view,0,0);
            }
        } else if (id == R.id.view_back) {
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for any of the three inputs and rechecks all four values, so the result does not
        // depend on which field changed. Example: with name and number filled, a type chosen and
        // phone empty, the second background applies. Typing one digit into phone switches to the
        // first background.
        if (
                !TextUtils.isEmpty(inputName.getText().toString()) &&
                        !TextUtils.isEmpty(inputNumber.getText().toString()) &&
                        !TextUtils.isEmpty(inputPhone.getText().toString()) &&
                        !"选择证件类型".equals(switchType.getText().toString())
        ) {
            saveButton.setBackgroundResource(R.drawable.bg_radius_3e7eff_aec7fb_20);
        } else {
            saveButton.setBackgroundResource(R.drawable.bg_radius_80999999_20);
        }
    }
}
