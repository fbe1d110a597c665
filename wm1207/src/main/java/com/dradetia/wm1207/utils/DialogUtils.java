/*
 * Builds the app's modal dialogs as static factory methods on the AndroidX AlertDialog, and holds
 * a few helpers for opening an app store, a browser and the installed-package check. Each dialog
 * builder inflates its own layout and passes it to initDialog, which creates the dialog,
 * optionally shows it, sizes its window to a share of the screen width and sets its background and
 * cancelability. The builder then binds data into the inflated views and attaches listeners that
 * dismiss the dialog and hand off to a callback, a model request or an activity launch. Every
 * dialog builder casts the given context to AppCompatActivity, so callers must pass an activity.
 * No static state is kept, so each call returns an independent dialog.
 */
package com.dradetia.wm1207.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.adapter.SubjectItemAdapter2;
import com.dradetia.wm1207.homepage.bean.AgreementBean;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.login.bean.IndexSubjectBean;
import com.dradetia.wm1207.login.bean.UserBean;
import com.dradetia.wm1207.login.model.LoginModel;
import com.dradetia.wm1207.main.MainActivity;
import com.dradetia.wm1207.main.Model.MainModel;
import com.dradetia.wm1207.main.bean.CheckVersionBean;
import com.dradetia.wm1207.mine.model.MineModel;
import com.dradetia.wm1207.practice.ChapterActivity;
import com.dradetia.wm1207.practice.adapter.RandomDialogAdapter;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.dradetia.wm1207.shop.SubmitOrderActivity;
import com.dradetia.wm1207.shop.adapter.SubjectSelectorAdapter;
import com.dradetia.wm1207.shop.bean.CourseTypeBean;
import com.dradetia.wm1207.shop.bean.GoodsInfoBean;
import com.dradetia.wm1207.web.AgreementActivity;
import com.dradetia.wm1207.web.WebActivity;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Stateless holder of static dialog factories and launch helpers. It has no fields, and each
 * method works only from its arguments and the singletons it calls.
 */
public class DialogUtils {


    /**
     * @param widthScale  如果等于0，宽度为屏幕宽度，否则为屏幕宽度乘以该比例
     */
    public static AlertDialog initDialog(AppCompatActivity activity, View view, boolean is_show, int gravity, int bg_color, float widthScale, boolean outsideCanCLock) {

        // The builder is bound to the activity, so the dialog follows that activity's theme and
        // window token.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity); //  创建alertDialog的构造器
        builder.setView(view);//  设置视图
        AlertDialog dialog = builder.create(); // 创建AlertDialog
        // When is_show is false the dialog is only created, and the caller must call show()
        // itself. The window settings below are applied in both cases.
        if (is_show) {
            dialog.show(); // 显示
        }
        // After create() the dialog already owns a window, so the gravity and layout parameters
        // can be set even when the dialog has not been shown.
        Window window = dialog.getWindow();
        window.setGravity(gravity); // 居屏幕？上下左右
        int width = WindowsUtils.getPhoneWidth(activity);
        int height = WindowsUtils.getPhoneHeight(activity);
        WindowManager.LayoutParams lp = window.getAttributes(); //获取对话框布局的参数
        // A widthScale of exactly 0 means full screen width. Otherwise the width is the screen
        // width times the scale, truncated to an int; for example 1080 px × 0.8 gives 864 px, and
        // 1080 × 0.9 gives 972 px.
        if (0 == widthScale) {
            lp.width = width;      // 设置宽度全屏
        } else {
            lp.width = (int) (width * widthScale);
        }
        window.setAttributes(lp);
        // The background is cleared and then set again from a resource. bg_color is a color
        // resource id, not an ARGB value.
        window.setBackgroundDrawable(null);
        // Any caller that passes 0 gets the platform's transparent color resource. This lets the
        // inflated layout draw its own rounded or colored frame.
        if (bg_color == 0) {
            bg_color = android.R.color.transparent;
        }
        window.setBackgroundDrawableResource(bg_color); // 修改背景，比如可以设置 #00000000 这个透明色
        // Passing false here stops both the back key and taps outside the dialog from closing it,
        // so only the dialog's own buttons can dismiss it.
        dialog.setCancelable(outsideCanCLock);

        return dialog;
    }

    /**
     * 加载loading
     */
    public static AlertDialog loadingDialog(Context context) {
        View view = View.inflate(context, R.layout.view_loading, null);
        // The loading dialog is shown at once, centered, at 80% width and cancelable. The caller
        // keeps the returned reference and dismisses it when the work is done.
        return initDialog((AppCompatActivity) context, view, true, Gravity.CENTER, 0, 0.8f, true);
    }

    /**
     * 应用更新
     */
    public static AlertDialog appVersionUp(Context context, boolean isForce, CheckVersionBean data) {
        View view = View.inflate(context, R.layout.view_app_version_up, null);
        // The update dialog is created without being shown, so the caller decides when to show it.
        // isForce is passed as the cancelable flag.
        AlertDialog alertDialog = initDialog((AppCompatActivity) context, view, false, Gravity.CENTER, 0, 0.8f, isForce);

        TextView version_name = view.findViewById(R.id.version_name);
        TextView version_show = view.findViewById(R.id.version_show);
        Button action_down = view.findViewById(R.id.action_down);
        ImageView dialog_cancel = view.findViewById(R.id.dialog_cancel);
        // INVISIBLE hides the close icon but keeps its layout space, so the rest of the layout
        // does not shift when isForce changes.
        dialog_cancel.setVisibility(isForce ? View.VISIBLE : View.INVISIBLE);

        // The server's version string is shown with a leading "v"; for example "2.3.1" is shown as
        // "v2.3.1".
        version_name.setText("v" + data.getVersion());
        version_show.setText(data.getUpdate_detail());

        action_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // First tries the generic market: scheme for this app's own package. If no
                    // installed app handles it, startActivity throws and the catch block picks a
                    // fallback.
                    Uri uri = Uri.parse("market://details?id=" + "com.dradetia.wm1207");
                    intent.setData(uri);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.e("TAG", "没有应用商店");
                    // Fallback order: if one specific store package is installed, its detail page
                    // for this app is opened there. Otherwise the server's download link is opened
                    // in a browser.
                    if (isAvilible(context, "com.tencent.android.qqdownloader")) {
                        launchAppDetail(context, "com.dradetia.wm1207", "com.tencent.android.qqdownloader");
                    } else {
                        launchBrowser(context, data.getDownload_link());
                    }
                }
            }
        });

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        return alertDialog;
    }

    /**
     * 要判断应用是否安装的包名
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Copies every installed package name into a list, then does one contains() lookup. A
            // null result from the package manager leaves the list empty, so the method returns
            // false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }


    /**
     * 启动到应用商店app详情界面
     *
     * @param appPkg    目标App的包名
     * @param marketPkg 应用商店包名 ,如果为""则由系统弹出应用商店列表供用户选择,否则调转到目标市场的应用详情界面，某些应用商店可能会失败
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            // An empty or null target package returns at once and starts nothing.
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With no store package the intent is left implicit, so the system chooses a handler
            // or offers a chooser. With one, the intent is pinned to that store.
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }

            // NEW_TASK lets this start from a non-activity context, such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure is only logged, so callers get no signal that the store page did not
            // open.
            e.printStackTrace();
        }
    }

    // Android 启动浏览器访问指定网址。如果手机中未安装浏览器应用，则会出现Toast提示（使用于Activity环境中）。
    public static void launchBrowser(Context context, String failingUrl) {
        try {
            // Uri.parse throws on a null URL. That failure and a missing browser both end in the
            // catch block and show the same toast.
            Uri uri = Uri.parse(failingUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // No NEW_TASK flag is added, so this expects an activity context.
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show(context, "未安装浏览器！");
        }
    }

    /**
     * 大图查看
     */
    public static AlertDialog imagesDialog(Context context, String url, ArrayList<String> list) {
        View view = View.inflate(context, R.layout.view_dialog_images, null);
        // The image viewer uses full width (scale 1), is shown at once and can be cancelled. Only
        // url is displayed; the list argument is not read here.
        AlertDialog alertDialog = initDialog((AppCompatActivity) context, view, true, Gravity.CENTER, 0, 1f, true);
        PhotoView imageView = view.findViewById(R.id.image);
        // PhotoView gives pinch-zoom on the loaded image. GlideUtils does the loading into it.
        GlideUtils.intoImageView(context, url, imageView);

        // A tap on the area outside the drawn bitmap closes the viewer. Taps on the image itself
        // are left to PhotoView for zooming.
        imageView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                alertDialog.dismiss();
            }
        });
        return alertDialog;
    }

    /**
     * Two-way result callback shared by currencyDialog and agreementDialog. Exactly one of confirm
     * or cancel runs for each button press.
     */
    public interface I_CURRENCY_DIALOG {
        void confirm();

        void cancel();
    }

    /**
     * 通用dialog
     */
    public static AlertDialog currencyDialog(final Context context, String content, String cancel_text, int cancel_color, String confirm_text, int confirm_color, I_CURRENCY_DIALOG callback) {
        // A generic confirm/cancel dialog at 80% width, shown at once and cancelable. Closing it
        // by back or by an outside tap invokes neither callback method.
        View view = View.inflate(context, R.layout.view_dialog_currency, null);
        AlertDialog alertDialog = initDialog((AppCompatActivity) context, view, true, Gravity.CENTER, 0, 0.8f, true);
        TextView dialog_content = view.findViewById(R.id.dialog_content);
        dialog_content.setText(content);
        TextView dialog_confirm = view.findViewById(R.id.dialog_confirm);
        // Both colors are resource ids resolved through ContextCompat.getColor. A raw ARGB int
        // here would fail the resource lookup.
        dialog_confirm.setTextColor(ContextCompat.getColor(context, confirm_color));
        dialog_confirm.setText(confirm_text);
        TextView dialog_cancel = view.findViewById(R.id.dialog_cancel);
        dialog_cancel.setTextColor(ContextCompat.getColor(context, cancel_color));
        dialog_cancel.setText(cancel_text);

        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, and a null callback is
                // allowed, in which case a button only closes the dialog.
                alertDialog.dismiss();
                if (callback != null) {
                    callback.confirm();
                }
            }
        });

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (callback != null) {
                    callback.cancel();
                }
            }
        });

        return alertDialog;
    }

    /**
     * 意见反馈
     */
    public static AlertDialog feedBackDialog(Context context, int id, int is_all, int new_type) {
        View view = View.inflate(context, R.layout.view_dialog_feedback, null);
        AlertDialog alertDialog = initDialog((AppCompatActivity) context, view, true, Gravity.CENTER, 0, 0.8f, true);
        EditText dialog_input_content = view.findViewById(R.id.dialog_input_content);
        TextView dialog_number = view.findViewById(R.id.dialog_number);

        // Only afterTextChanged matters: it refreshes the counter after each edit. The other two
        // TextWatcher methods are left empty.
        dialog_input_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over a fixed 100; for example 37 characters
                // show "37/100". This listener does not cap the length itself.
                dialog_number.setText(dialog_input_content.getText().toString().length() + "/100");
            }
        });

        view.findViewById(R.id.dialog_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only rejects zero-length text, so input made only of spaces
                // passes and is sent.
                if (TextUtils.isEmpty(dialog_input_content.getText().toString())) {
                    ToastUtils.show(context, "内容为空！");
                } else {
                    alertDialog.dismiss();
                    // id, is_all and new_type pass through unchanged with the typed text to
                    // ChapterModel.feedback. The dialog is already closed when the request starts.
                    ChapterModel.feedback(context, id, is_all, new_type, dialog_input_content.getText().toString());
                }
            }
        });

        return alertDialog;
    }

    /**
     * 随机练习
     */
    public static AlertDialog randomDialog(Context context, int id, ArrayList<TabLayoutItemBean> list) {
        View view = View.inflate(context, R.layout.view_dialog_random, null);
        // Shown at once at 90% width. The flexbox manager below wraps the subject chips into rows
        // instead of a single scrolling line.
        AlertDialog alertDialog = initDialog((AppCompatActivity) context, view, true, Gravity.CENTER, 0, 0.9f, true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //方向
        recyclerView.setLayoutManager(flexboxLayoutManager);
        // The adapter keeps its own selection, read back through getItem_selector(). Both
        // listeners below work from that shared selection.
        RandomDialogAdapter dialogAdapter = new RandomDialogAdapter(list);
        recyclerView.setAdapter(dialogAdapter);
        TextView random_button = view.findViewById(R.id.random_button);

        dialogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped item goes to the adapter's selection logic. The start button is then
                // restyled: active colors when anything is selected, grey when the selection is
                // empty.
                dialogAdapter.actionSelector(list.get(position));

                // This check runs after every tap, so clearing the last selection returns the
                // button to its grey style.
                if (dialogAdapter.getItem_selector().size() != 0) {
                    random_button.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                    random_button.setBackgroundResource(R.drawable.bg_login_button_20);
                } else {
                    random_button.setTextColor(ContextCompat.getColor(context, R.color.color_444444));
                    random_button.setBackgroundResource(R.drawable.bg_radius_f4f4f4);
                }
            }
        });

        random_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> item_selector = dialogAdapter.getItem_selector();
                if (item_selector.size() != 0) {
                    // The selected values are joined with commas for the chapter screen; for
                    // example a selection of "3" and "7" becomes "3,7". The dialog closes only
                    // after the launch call.
                    ChapterActivity.actionStart3(context, ChapterActivity.ACTION_TYPE_RANDOM, id, "随机练习", String.join(",", item_selector));
                    alertDialog.dismiss();
                } else {
                    ToastUtils.show(context, "请选择练习科目");
                }
            }
        });

        return alertDialog;
    }

    /**
     * 客服电话
     */
    public static AlertDialog phoneDialog(Context context) {
        View view = View.inflate(context, R.layout.view_dialog_phone, null);
        // Anchored to the bottom of the screen at 90% width.
        AlertDialog alertDialog = initDialog((AppCompatActivity) context, view, true, Gravity.BOTTOM, 0, 0.9f, true);

        view.findViewById(R.id.dialog_call_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "400-0000-000");
                intent.setData(data);
                context.startActivity(intent);
            }
        });

        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        return alertDialog;
    }

    /**
     * 用户协议、隐私政策和支付宝SDK弹窗
     */
    public static AlertDialog agreementDialog(Context context, I_CURRENCY_DIALOG iCurrencyDialog) {
        View view = View.inflate(context, R.layout.view_dialog_agreement, null);
        // Not cancelable, so the user must press agree or disagree. The result always reaches
        // iCurrencyDialog if one was given.
        AlertDialog alertDialog = initDialog((AppCompatActivity) context, view, true, Gravity.CENTER, 0, 0.8f, false);

        // The text is built piece by piece. Each link's start is taken as the length before its
        // title is appended and its end as the length after, so every span covers exactly one
        // bracketed title; for example a six-character title appended at offset N is spanned from
        // N to N+6.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("亲爱的用户，在您使用示例平台产品和服务前，请您务必认真阅读");
        int c_1 = stringBuilder.length();
        stringBuilder.append("《用户协议》");
        int c_2 = stringBuilder.length();
        // Each span gets the link color and a click action that opens the matching policy page in
        // WebActivity with its title. EXCLUSIVE_EXCLUSIVE keeps text appended right after a title
        // from widening that span.
        stringBuilder.setSpan(new InitClickableSpan(context, R.color.color_3E7EFF, new InitClickableSpan.I_initClickableSpan() {
            @Override
            public void onClick() {
                WebActivity.actionStart(context, "https://docs.example/user-agreement.html", "用户协议");
            }
        }), c_1, c_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append("和");
        int c_3 = stringBuilder.length();
        stringBuilder.append("《隐私政策》");
        int c_4 = stringBuilder.length();
        stringBuilder.setSpan(new InitClickableSpan(context, R.color.color_3E7EFF, new InitClickableSpan.I_initClickableSpan() {
            @Override
            public void onClick() {
                WebActivity.actionStart(context, "https://docs.example/privacy-policy.html", "隐私政策");
            }
        }), c_3, c_4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append("以及");
        int c_5 = stringBuilder.length();
        stringBuilder.append("《支付宝SDK隐私政策》");
        int c_6 = stringBuilder.length();
        stringBuilder.setSpan(new InitClickableSpan(context, R.color.color_3E7EFF, new InitClickableSpan.I_initClickableSpan() {
            @Override
            public void onClick() {
                WebActivity.actionStart(context, "https://opendocs.alipay.com/open/54/01g6qm", "支付宝SDK隐私政策");
            }
        }), c_5, c_6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The body text between the two groups of links carries no span, so it is not clickable.
        stringBuilder.append("中各项条款，了解我们对您个人信息的处理规则。 同时您应特别注意前述协议中免除或者限制我们责任的条款、对您权力进行限制的条款、约定争议解决方式和司法管辖条款。\n" +
                "\n" +
                "如您已详细阅读并同意");

        // The second sentence repeats the same three links with fresh offsets. Each occurrence
        // needs its own span object and range.
        int c_7 = stringBuilder.length();
        stringBuilder.append("《用户协议》");
        int c_8 = stringBuilder.length();
        stringBuilder.setSpan(new InitClickableSpan(context, R.color.color_3E7EFF, new InitClickableSpan.I_initClickableSpan() {
            @Override
            public void onClick() {
                WebActivity.actionStart(context, "https://docs.example/user-agreement.html", "用户协议");
            }
        }), c_7, c_8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append("、");
        int c_9 = stringBuilder.length();
        stringBuilder.append("《隐私政策》");
        int c_10 = stringBuilder.length();
        stringBuilder.setSpan(new InitClickableSpan(context, R.color.color_3E7EFF, new InitClickableSpan.I_initClickableSpan() {
            @Override
            public void onClick() {
                WebActivity.actionStart(context, "https://docs.example/privacy-policy.html", "隐私政策");
            }
        }), c_9, c_10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append("以及");
        int c_11 = stringBuilder.length();
        stringBuilder.append("《支付宝SDK隐私政策》");
        int c_12 = stringBuilder.length();
        stringBuilder.setSpan(new InitClickableSpan(context, R.color.color_3E7EFF, new InitClickableSpan.I_initClickableSpan() {
            @Override
            public void onClick() {
                WebActivity.actionStart(context, "https://opendocs.alipay.com/open/54/01g6qm", "支付宝SDK隐私政策");
            }
        }), c_11, c_12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append("，请点击同意开始使用的我们的产品和服务。");

        TextView agreement_content = view.findViewById(R.id.agreement_content);
        agreement_content.setText(stringBuilder);
        // LinkMovementMethod is what sends taps to the ClickableSpans. Without it the links would
        // be colored but would not respond.
        agreement_content.setMovementMethod(LinkMovementMethod.getInstance());

        // Agree closes the dialog, then calls confirm if a callback was given.
        view.findViewById(R.id.action_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (iCurrencyDialog != null) {
                    iCurrencyDialog.confirm();
                }
            }
        });

        // Disagree closes the dialog, then calls cancel if a callback was given.
        view.findViewById(R.id.action_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (iCurrencyDialog != null) {
                    iCurrencyDialog.cancel();
                }
            }
        });

        return alertDialog;
    }

    /**
     * 下单协议
     */
    public static AlertDialog payAgreementDialog(Context context, AgreementBean agreementBean) {
        View view = View.inflate(context, R.layout.view_dialog_pay_agreement, null);
        // Created without being shown and not cancelable. The caller shows it, and only the two
        // buttons act on it.
        AlertDialog alertDialog = initDialog((AppCompatActivity) context, view, false, Gravity.CENTER, 0, 0.8f, false);

        TextView dialog_content = view.findViewById(R.id.dialog_content);
        CheckBox dialog_checkbox = view.findViewById(R.id.dialog_checkbox);
        TextView dialog_agreement = view.findViewById(R.id.dialog_agreement);
        TextView dialog_confirm = view.findViewById(R.id.dialog_confirm);
        TextView dialog_cancel = view.findViewById(R.id.dialog_cancel);

        dialog_content.setText(agreementBean.getContent());
        // StringUtils builds the agreement line with a clickable part whose callback opens
        // AgreementActivity for this bean.
        dialog_agreement.setText(StringUtils.getPayAgreementString(context, agreementBean, new InitClickableSpan.I_initClickableSpan() {
            @Override
            public void onClick() {
                AgreementActivity.actionStart(context, agreementBean, agreementBean.getCheck_blue_font());
            }
        }));
        dialog_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The confirm button's background follows the checkbox: the blue drawable when checked,
        // the grey one when unchecked.
        dialog_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dialog_confirm.setBackgroundResource(dialog_checkbox.isChecked() ? R.drawable.bg_radius_3e7eff_aec7fb_20 : R.drawable.bg_radius_80999999_20);
            }
        });

        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is sent through MainModel.agreeOn only while the box is checked.
                // Otherwise a toast asks the user to read and accept the terms first.
                if (dialog_checkbox.isChecked()) {
                    MainModel.agreeOn(context, agreementBean.getAgreement_list(), false);
                } else {
                    ToastUtils.show(context, "请阅读并同意购课须知");
                }
            }
        });

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the dialog and finishes the hosting activity. The cast means
                // the context must be a MainActivity, or it throws ClassCastException.
                alertDialog.dismiss();
                ((MainActivity) context).finish();
            }
        });

        return alertDialog;
    }

    /**
     * 订阅
     */
    public static AlertDialog subscribeDialog(Context context) {
        View view = View.inflate(context, R.layout.view_dialog_subscribe, null);
        AlertDialog alertDialog = initDialog((AppCompatActivity) context, view, true, Gravity.CENTER, 0, 0.8f, true);

        // The only button just closes the dialog, which can also be cancelled by back or an
        // outside tap.
        view.findViewById(R.id.dialog_confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        return alertDialog;
    }

    public static AlertDialog courseDialog(Context context, GoodsInfoBean goodsInfoBean) {
        // A null bean yields a null dialog, so callers must null-check the result.
        if (goodsInfoBean == null) {
            return null;
        }
        View view = View.inflate(context, R.layout.view_dialog_course, null);
        AlertDialog alertDialog = initDialog((AppCompatActivity) context, view, true, Gravity.BOTTOM, 0, 1f, true);
        TextView course_title = view.findViewById(R.id.course_title);
        TextView course_price = view.findViewById(R.id.course_price);

        course_title.setText(goodsInfoBean.getTitle());
        // The initial price label is the min-to-max range from the bean, before any subject is
        // chosen.
        course_price.setText("¥" + goodsInfoBean.getCourse_min_price() + "～¥" + goodsInfoBean.getCourse_max_price());

        List<CourseTypeBean> course_type1_ids = goodsInfoBean.getCourse_type1_ids();
        List<CourseTypeBean> course_type2_ids = goodsInfoBean.getCourse_type2_ids();

        // typeBeans is the adapter's backing list. Its contents are swapped in place when the
        // radio choice changes, so the adapter sees the new data without being rebuilt.
        List<CourseTypeBean> typeBeans = new ArrayList<>();
        typeBeans.addAll(course_type1_ids);
        RecyclerView recyclerView = view.findViewById(R.id.course_type_recyclerView);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //方向
        recyclerView.setLayoutManager(flexboxLayoutManager);

        // The adapter starts on the type-1 list without a setSingle call. The radio listener below
        // sets the mode once the user switches.
        SubjectSelectorAdapter selectorAdapter = new SubjectSelectorAdapter(typeBeans);
        recyclerView.setAdapter(selectorAdapter);
        RadioGroup course_radio_group = view.findViewById(R.id.course_radio_group);
        course_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clearing both the data and the adapter's selection on every switch keeps choices
                // from one list out of the other list.
                typeBeans.clear();
                selectorAdapter.getSelector().clear();
                // The course_type_all button loads the type-1 list with setSingle(true), and
                // course_type_single loads the type-2 list with setSingle(false). Any other id
                // leaves the list empty.
                switch (checkedId) {
                    case R.id.course_type_all:
                        selectorAdapter.setSingle(true);
                        typeBeans.addAll(course_type1_ids);
                        break;
                    case R.id.course_type_single:
                        selectorAdapter.setSingle(false);
                        typeBeans.addAll(course_type2_ids);
                        break;
                }
                // After a switch, with the selection cleared, the label goes back to the full
                // price range.
                course_price.setText("¥" + goodsInfoBean.getCourse_min_price() + " ～ ¥" + goodsInfoBean.getCourse_max_price());
                selectorAdapter.notifyDataSetChanged();
            }
        });

        // Each tap updates the adapter's selection, then the price label is rebuilt from the
        // adapter's computed total.
        selectorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectorAdapter.setItem(position);
                // compute() returns the total as a string. When it is "0", the label falls back to
                // the max price if isSingle is true and to the min price otherwise. Any other
                // total is shown directly; for example "128" shows "¥128".
                if ("0".equals(selectorAdapter.compute())) {
                    if (selectorAdapter.isSingle()) {
                        course_price.setText("¥" + goodsInfoBean.getCourse_max_price());
                    } else {
                        course_price.setText("¥" + goodsInfoBean.getCourse_min_price());
                    }
                } else {
                    course_price.setText("¥" + selectorAdapter.compute());
                }
            }
        });

        // 立即购买
        view.findViewById(R.id.buy_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buying needs at least one selected subject. Otherwise a toast shows and the
                // dialog stays open.
                ArrayList<CourseTypeBean> selector = selectorAdapter.getSelector();
                if (selector.size() != 0) {
                    alertDialog.dismiss();
                    // The selection and mode are written into the caller's bean, which is then
                    // passed to the order screen.
                    goodsInfoBean.setSelector(selector);
                    goodsInfoBean.setSingle(selectorAdapter.isSingle());
                    SubmitOrderActivity.actionStart(context, goodsInfoBean);
                } else {
                    ToastUtils.show(context, "最少选取一个科目！");
                }
            }
        });

        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        return alertDialog;
    }

    public interface I_TextSizeDialog {
        void onTextSize(float textSize);
    }

    public static AlertDialog setTextSizeDialog(Context context, I_TextSizeDialog callback) {
        View view = View.inflate(context, R.layout.view_dialog_text_size, null);
        // Bottom sheet at full width, shown at once and cancelable.
        AlertDialog alertDialog = initDialog((AppCompatActivity) context, view, true, Gravity.BOTTOM, 0, 1f, true);

        RadioGroup text_size_radio_group = view.findViewById(R.id.text_size_radio_group);
        RadioButton text_size_1f = view.findViewById(R.id.text_size_1f);
        RadioButton text_size_2f = view.findViewById(R.id.text_size_2f);
        RadioButton text_size_3f = view.findViewById(R.id.text_size_3f);

        // The saved size is matched by its string form, so only "1.0", "1.2" and "1.5" preselect a
        // button. Any other stored value leaves all three unchecked.
        switch (String.valueOf(MMKVUtils.getTextSize())) {
            case "1.0":
                text_size_1f.setChecked(true);
                break;
            case "1.2":
                text_size_2f.setChecked(true);
                break;
            case "1.5":
                text_size_3f.setChecked(true);
                break;
        }

        // The listener is attached after the initial setChecked, so preselecting the saved size
        // neither dismisses the dialog nor fires the callback.
        text_size_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any choice closes the dialog at once, so one tap both picks the size and ends
                // the dialog.
                alertDialog.dismiss();
                // 1.0 stays the result for any id not listed below.
                float textSize = 1.0f;
                switch (checkedId) {
                    case R.id.text_size_1f:
                        textSize = 1.0f;
                        break;
                    case R.id.text_size_2f:
                        textSize = 1.2f;
                        break;
                    case R.id.text_size_3f:
                        textSize = 1.5f;
                        break;
                }

                if (callback != null) {
                    callback.onTextSize(textSize);
                }
            }
        });

        return alertDialog;
    }





    public static AlertDialog setSubjectDialog(Context context) {
        View view = View.inflate(context, R.layout.view_dialog_subject, null);
        // Created without being shown and not cancelable. Picking a direction and pressing the
        // button is the only way to close it from inside.
        AlertDialog alertDialog = initDialog((AppCompatActivity) context, view, false, Gravity.CENTER, 0, 0.8f, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //方向
        recyclerView.setLayoutManager(flexboxLayoutManager);
        // The list starts empty and is filled when the request below returns, so a dialog shown
        // earlier shows no items at first.
        List<IndexSubjectBean> list = new ArrayList<>();
        SubjectItemAdapter2 adapter2 = new SubjectItemAdapter2(list);
        recyclerView.setAdapter(adapter2);

        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped bean is passed to the adapter as the current selection.
                adapter2.setItem(adapter2.getItem(position));
            }
        });

        view.findViewById(R.id.set_subject_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter2.getItem_selector().size() != 0) {
                    alertDialog.dismiss();
                    // Only the first selected item is sent to editUserInfo, with null for the two
                    // preceding arguments.
                    MineModel.editUserInfo(context, null, null, adapter2.getItem_selector().get(0), false);
                } else {
                    ToastUtils.show(context, "请选择您的报考方向!");
                }
            }
        });

        // The subject list is fetched asynchronously. On success setList replaces the adapter's
        // data with the server list.
        LoginModel.index(context, new JsonCallback<ResponseBean<List<IndexSubjectBean>>>(context, false) {
            @Override
            public void onSuccess(Response<ResponseBean<List<IndexSubjectBean>>> response) {
                List<IndexSubjectBean> dataList = response.body().data;
                adapter2.setList(dataList);
            }
        });
        return alertDialog;
    }

    public static AlertDialog setSubjectDialog2(Context context, List<IndexSubjectBean> beanList) {
        View view = View.inflate(context, R.layout.view_dialog_subject, null);
        // Unlike setSubjectDialog, this one is shown at once and cancelable, and takes its items
        // from the caller instead of a request.
        AlertDialog alertDialog = initDialog((AppCompatActivity) context, view, true, Gravity.CENTER, 0, 0.8f, true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //方向
        recyclerView.setLayoutManager(flexboxLayoutManager);

        List<IndexSubjectBean> list = new ArrayList<>();

        // The items are copied into a new list, so the adapter does not hold the caller's list. A
        // null or empty input gives an empty dialog.
        if (beanList != null && beanList.size() > 0) {
            list.addAll(beanList);
        }

        SubjectItemAdapter2 adapter2 = new SubjectItemAdapter2(list);
        // When login data is stored, a bean built from its subject id and course category name is
        // passed to the adapter as the starting selection.
        UserBean loginData = MMKVUtils.getLoginData();
        if (loginData != null) {
            IndexSubjectBean indexSubjectBean = new IndexSubjectBean();
            indexSubjectBean.setSubject_id(loginData.getSubject_id());
            indexSubjectBean.setName(loginData.getCourse_category_name());
            adapter2.setItem(indexSubjectBean);
        }
        recyclerView.setAdapter(adapter2);

        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                adapter2.setItem(adapter2.getItem(position));
            }
        });

        view.findViewById(R.id.set_subject_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter2.getItem_selector().size() != 0) {
                    alertDialog.dismiss();
                    MineModel.editUserInfo(context, null, null, adapter2.getItem_selector().get(0), false);
                } else {
                    ToastUtils.show(context, "请选择您的报考方向!");
                }
            }
        });
        return alertDialog;
    }

    public static AlertDialog imageDialog(Context context, OnResultCallbackListener<LocalMedia> callbackListener) {
        View view = View.inflate(context, R.layout.view_dialog_image, null);
        AlertDialog alertDialog = initDialog((AppCompatActivity) context, view, true, Gravity.BOTTOM, 0, 0.9f, true);

        // Dismissing first closes the sheet before the camera screen opens.
        view.findViewById(R.id.image_dialog_came).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Opens camera capture for images. The photo goes through the compression engine
                // below before reaching callbackListener.
                PictureSelector.create(context)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new CompressFileEngine() {
                            @Override
                            public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                                // Luban compresses each source. ignoreBy(200) leaves files under
                                // 200 KB uncompressed.
                                Luban.with(context).load(source)
                                        .ignoreBy(200)
                                        .setCompressListener(new OnNewCompressListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(String source, File compressFile) {
                                                // On success each source is mapped to its compressed
                                                // file's absolute path.
                                                if (call != null) {
                                                    call.onCallback(source, compressFile.getAbsolutePath());
                                                }
                                            }

                                            @Override
                                            public void onError(String source, Throwable e) {
                                                // On error the compressed path is reported as null,
                                                // so the selector still gets a callback for that
                                                // source.
                                                if (call != null) {
                                                    call.onCallback(source, null);
                                                }
                                            }
                                        }).launch();
                            }
                        })
                        .forResult(callbackListener);
            }
        });

        view.findViewById(R.id.image_dialog_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Gallery selection uses Glide for thumbnails, hides the camera tile and allows a
                // single image, with the same compression step as the camera path.
                PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isDisplayCamera(false)
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setCompressEngine(new CompressFileEngine() {
                            @Override
                            public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                                Luban.with(context).load(source)
                                        .ignoreBy(200)
                                        .setCompressListener(new OnNewCompressListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(String source, File compressFile) {
                                                if (call != null) {
                                                    call.onCallback(source, compressFile.getAbsolutePath());
                                                }
                                            }

                                            @Override
                                            public void onError(String source, Throwable e) {
                                                if (call != null) {
                                                    call.onCallback(source, null);
                                                }
                                            }
                                        }).launch();
                            }
                        }).forResult(callbackListener);
            }
        });
        // Cancel only closes the sheet and never calls callbackListener.
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        return alertDialog;
    }
}
