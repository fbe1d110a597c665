/*
 * Handles payment for one submitted order, which arrives as a Parcelable under "ORDER_INFO".
 * getData reads the order, fills the screen and starts a countdown from the order's remaining
 * seconds. The user picks a method in the radio group, and the pay button calls
 * ShopModel.actionPay. The payment outcome comes back as a PayEvent through LiveEventBus. The pay
 * button's label also serves as the screen's state: success changes it to "立即学习", timeout changes
 * it to "订单支付超时！", and onClick branches on that text. Back navigation depends on action_type and
 * on pay_state.
 */
package com.dradetia.wm1207.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.main.MainActivity;
import com.dradetia.wm1207.main.event.MainEvent;
import com.dradetia.wm1207.shop.bean.OrderGoodsItemBean;
import com.dradetia.wm1207.shop.bean.PayResult;
import com.dradetia.wm1207.shop.bean.SubmitOrderBean;
import com.dradetia.wm1207.shop.event.PayEvent;
import com.dradetia.wm1207.shop.model.ShopModel;
import com.dradetia.wm1207.utils.DateTimeUtil;
import com.dradetia.wm1207.utils.GlideUtils;
import com.dradetia.wm1207.utils.TimeCountUtils2;
import com.dradetia.wm1207.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Map;

/**
 * 支付
 */
public class PayActivity extends BaseActivity implements View.OnClickListener, TimeCountUtils2.I_TimeCountUtils2, RadioGroup.OnCheckedChangeListener {

    private RadioGroup radioGroup;
    /**
     * 0 means no method chosen, and onClick refuses to pay while it is 0. onCheckedChanged sets it
     * to 1 for WeChat or 2 for Alipay, the same codes PayEvent carries.
     */
    private int pay_type = 0;

    private SubmitOrderBean submitOrderBean;
    private ImageView item_pay_goods_image, pay_state_image;
    private TextView item_pay_goods_title, item_pay_order_time, order_info_title, pay_time, pay_state_text;
    private TextView order_info_number, order_info_create_time, pay_type_switch;
    private Button action_pay;

    //订单标记为已支付
    private boolean pay_state = false;

    /**
     * Only created in getData when an order was passed in, which is why onDestroy checks it for
     * null.
     */
    private TimeCountUtils2 timeCountUtils2;
    /**
     * Holds one of the two PAY_ACTION constants below and decides where goBack leads.
     */
    private int action_type;

    public final static int PAY_ACTION_SUBMIT_ORDER = 1;
    public final static int PAY_ACTION_MY_ORDER = 2;

    /**
     * 跳转方法
     */
    public static void actionStart(Context context, SubmitOrderBean submitOrderBean, int action_type) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("ORDER_INFO", submitOrderBean);
        intent.putExtra("ACTION_TYPE", action_type);
        context.startActivity(intent);
        if (action_type == PAY_ACTION_SUBMIT_ORDER) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) context;
            appCompatActivity.finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //支付订单页面
        findViewById(R.id.view_back).setOnClickListener(this);

        pay_state_image = findViewById(R.id.pay_state_image);
        pay_state_text = findViewById(R.id.pay_state_text);
        pay_time = findViewById(R.id.pay_time);
        item_pay_goods_image = findViewById(R.id.item_pay_goods_image);
        item_pay_goods_title = findViewById(R.id.item_pay_goods_title);
        item_pay_order_time = findViewById(R.id.item_pay_order_time);
        order_info_number = findViewById(R.id.order_info_number);
        order_info_create_time = findViewById(R.id.order_info_create_time);
        order_info_title = findViewById(R.id.order_info_title);
        pay_type_switch = findViewById(R.id.pay_type_switch);
        radioGroup = findViewById(R.id.pay_radio_group);
        //选择微信，支付宝监听
        radioGroup.setOnCheckedChangeListener(this);
        action_pay = findViewById(R.id.action_pay);
        action_pay.setOnClickListener(this);

        // The observer is tied to this activity's lifecycle, so it stops receiving events once the
        // activity is destroyed.
        LiveEventBus.get(PayEvent.class)
                .observe(this, new Observer<PayEvent>() {
                    @Override
                    public void onChanged(PayEvent event) {

                        // WeChat events (type 1) are treated as success with no further check.
                        // Alipay events (type 2) carry a result map that must be inspected.
                        switch (event.getPay_type()) {
                            //微信 ，1.微信
                            case 1:
                                pay_state = true;
                                action_pay.setBackgroundResource(R.drawable.bg_radius_3b39ee_10);
                                action_pay.setText("立即学习");
                                pay_state_image.setImageResource(R.drawable.icon_course_order_pay_true);
                                // Stops the countdown so a later onTimeFinish cannot overwrite the
                                // success state.
                                timeCountUtils2.cancel();
                                pay_state_text.setText("支付成功！");
                                pay_time.setText("您的认可就是对我们最大的支持");
                                pay_type_switch.setVisibility(View.GONE);
                                radioGroup.setVisibility(View.GONE);
                                break;
                            //支付宝 ，2.支付宝
                            case 2:
                                // The event object is expected to be the Alipay result as a string
                                // map. Any other type makes this cast fail.
                                Map<String, String> payInfoMap = (Map<String, String>) event.getObject();
                                PayResult payResult = new PayResult(payInfoMap);
                                payResult.getResult();
                                // 判断resultStatus 为9000则代表支付成功
                                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                                    pay_state = true;
                                    ToastUtils.show(PayActivity.this, "支付成功");
                                    action_pay.setBackgroundResource(R.drawable.bg_radius_3b39ee_10);
                                    action_pay.setText("立即学习");
                                    pay_state_image.setImageResource(R.drawable.icon_course_order_pay_true);
                                    timeCountUtils2.cancel();
                                    pay_state_text.setText("支付成功！");
                                    pay_time.setText("您的认可就是对我们最大的支持");
                                    pay_type_switch.setVisibility(View.GONE);
                                    radioGroup.setVisibility(View.GONE);
                                } else {
                                    // 其他状态值则为支付失败
                                    pay_state = false;
                                    // On failure the button keeps its "前往支付" label and the
                                    // countdown keeps running, so the user can pick a method and
                                    // try again.
                                    ToastUtils.show(PayActivity.this, "支付取消或是失败！");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });

    }

    //获取并设置数据
    @Override
    protected void getData(int page, boolean isRefresh) {

        //获取订单信息
        submitOrderBean = getIntent().getParcelableExtra("ORDER_INFO");

        // Falls back to the submit-order flow when the extra is missing.
        action_type = getIntent().getIntExtra("ACTION_TYPE", PAY_ACTION_SUBMIT_ORDER);

        if (submitOrderBean != null) {
            // surplus_time holds seconds as text. For example, "900" gives a 900000 ms countdown
            // ticking every 1000 ms. A non-numeric value throws NumberFormatException.
            timeCountUtils2 = new TimeCountUtils2(Integer.valueOf(submitOrderBean.getSurplus_time()) * 1000, 1000L, this);
            timeCountUtils2.start();
            //课程图片
            GlideUtils.initRoundedImage(this, ((OrderGoodsItemBean) submitOrderBean.getCourse_list().get(0)).getImages(), item_pay_goods_image, 20);
            order_info_number.setText(submitOrderBean.getOrder_sn());
            if (!TextUtils.isEmpty(submitOrderBean.getTime())) {
                // The date is only shown when a time value is present; otherwise both time fields
                // keep their layout text.
                String timeDate = DateTimeUtil.formatDateTime(Long.valueOf(submitOrderBean.getTime()), "yyyy-MM-dd HH:mm");
                order_info_create_time.setText(timeDate);
                item_pay_order_time.setText(timeDate);
            }

            //课程名称
            order_info_title.setText(submitOrderBean.getOrder_title());
            item_pay_goods_title.setText(submitOrderBean.getOrder_title());
            //金额价格
            action_pay.setText("前往支付 ¥" + submitOrderBean.getTotal_price());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back: // 返回
                goBack();
                break;
            case R.id.action_pay:
                // The label decides the action: after success it leads to learning, after timeout
                // it only warns, and any other label starts a payment.
                String textBtn = action_pay.getText().toString();
                switch (textBtn) {
                    //订单已支付成功
                    case "立即学习":
                        // Posts the same MainEvent as goBack does after a successful payment, then
                        // opens MainActivity.
                        LiveEventBus.get(MainEvent.class).post(new MainEvent(0, 1));
                        MainActivity.actionStart(this);
                        break;
                    case "订单支付超时！":
                        //重新下单
                        ToastUtils.show(this, "订单支付超时！");
                        break;
                    //支付宝 ，微信
                    default:
                        if (pay_type == 0) {
                            ToastUtils.show(PayActivity.this, "请选择支付方式！");
                            return;
                        }
                        // This call does not return the outcome here. The result arrives later as
                        // a PayEvent in the observer set up in initView.
                        ShopModel.actionPay(this, pay_type, submitOrderBean);
                        break;
                }
                break;
            default:
                break;
        }
    }

    //返回操作
    private void goBack() {
        // From a newly submitted order, an unpaid back goes to MyOrderActivity and closes this
        // screen. From the order list it simply finishes. A paid order goes to MainActivity in
        // both cases. Any other action_type leaves back doing nothing.
        switch (action_type) {
            case PAY_ACTION_SUBMIT_ORDER:
                if (pay_state) {
                    LiveEventBus.get(MainEvent.class).post(new MainEvent(0, 1));
                    MainActivity.actionStart(this);
                } else {
                    MyOrderActivity.actionStart(this, true);
                }
                break;
            case PAY_ACTION_MY_ORDER:
                if (pay_state) {
                    LiveEventBus.get(MainEvent.class).post(new MainEvent(0, 1));
                    MainActivity.actionStart(this);
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    //倒计时结束
    @Override
    public void onTimeFinish() {
        // Changing the button label routes any later tap to the timeout case in onClick, so the
        // order can no longer be paid from here.
        pay_state = false;
        timeCountUtils2.cancel();
        action_pay.setText("订单支付超时！");
        pay_state_text.setText("订单支付超时！");
        pay_time.setText("请重新下单！");
        pay_type_switch.setVisibility(View.GONE);
        radioGroup.setVisibility(View.GONE);
    }

    //倒计时
    @Override
    public void onTimeTick(StringBuffer stringBuffer) {

        // Wraps the remaining-time text supplied by TimeCountUtils2 in the prompt sentence on each
        // tick.
        StringBuffer buffer = new StringBuffer();
        buffer.append("订单已提交，请在")
                .append(stringBuffer)
                .append("内完成支付");
        pay_time.setText(buffer);
    }

    //RadioGroup 监听
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The two radio ids set pay_type to 2 for Alipay and 1 for WeChat. Any other id keeps the
        // previous choice.
        switch (checkedId) {
            case R.id.pay_ali:
                //支付宝
                pay_type = 2;
                break;
            case R.id.pay_tencent:
                //微信
                pay_type = 1;
                break;
            default:
                break;
        }
    }

    /**
     * 回收资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from reaching views of a destroyed activity. The field may be
        // null if no order was passed in.
        if (timeCountUtils2 != null) {
            timeCountUtils2.cancel();
            timeCountUtils2 = null;
        }
    }

    /**
     * 重写返回键操作
     */
    @Override
    public void onBackPressed() {
        // super is not called, so the system back key follows the same goBack rules as the
        // on-screen back button.
        goBack();
    }
}
