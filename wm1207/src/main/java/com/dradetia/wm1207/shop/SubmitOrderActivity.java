/*
 * Shows the checkout screen for the subjects picked on a goods page. actionStart puts the
 * GoodsInfoBean into the intent, and getData reads it back, joins the picked course ids and asks
 * ShopModel for the course rows. Those rows fill a list that has a header and a footer. The footer
 * summary and the bottom total are rebuilt from SubmitOrderAdapter.compute after the load and
 * after each delete, so they match the rows on screen. Deleting a row needs a confirmation and
 * rebuilds ids. Submitting needs the agreement checkbox ticked, sends ids, the single flag and the
 * goods id, and hands the returned order to PayActivity.
 */
package com.dradetia.wm1207.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.shop.adapter.SubmitOrderAdapter;
import com.dradetia.wm1207.shop.bean.CourseTypeBean;
import com.dradetia.wm1207.shop.bean.GoodsDataBean;
import com.dradetia.wm1207.shop.bean.GoodsInfoBean;
import com.dradetia.wm1207.shop.bean.GoodsItemBean;
import com.dradetia.wm1207.shop.bean.OrderGoodsItemBean;
import com.dradetia.wm1207.shop.bean.SubmitOrderBean;
import com.dradetia.wm1207.shop.model.ShopModel;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.web.WebActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单
 */
public class SubmitOrderActivity extends BaseActivity implements View.OnClickListener, OnItemChildClickListener {

    /**
     * Set in getData from the "GOODS" extra; the submit button later reads its single flag and
     * goods id from it.
     */
    private GoodsInfoBean goodsInfoBean;

    private SubmitOrderAdapter submitOrderAdapter;
    private List<GoodsItemBean> data;
    private TextView foot_view_submit_info;
    private CheckBox submit_order_checkbox;
    private TextView all_price;
    /**
     * Comma-joined course ids of the selected subjects, for example "12,15"; sent when the list is
     * fetched, rebuilt from the rows left after a delete, and sent when the order is submitted.
     */
    private String ids;
    /**
     * Filled only when the course request succeeds, so it is null until then; that is why both
     * notice taps check it for emptiness before opening the page.
     */
    private String agreement_url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_order;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    /**
     * The "GOODS" key must match the one getData reads back, and the bean travels as a
     * Serializable extra because getData casts the result of getSerializableExtra.
     */
    public static void actionStart(Context context, GoodsInfoBean infoBean) {
        Intent intent = new Intent(context, SubmitOrderActivity.class);
        intent.putExtra("GOODS", infoBean);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.view_title)).setText("提交订单");
        findViewById(R.id.view_back).setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        submitOrderAdapter = new SubmitOrderAdapter(data);

        // Inflated without a parent and handed to the adapter, so the header and the footer scroll
        // with the course rows instead of staying fixed.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_view_submit, null, false);
        submitOrderAdapter.setHeaderView(headerView);
        View footView = LayoutInflater.from(this).inflate(R.layout.foot_view_submit, null, false);
        // Kept as a field so the count and sum line can be rewritten after the load and after each
        // delete.
        foot_view_submit_info = footView.findViewById(R.id.foot_view_submit_info);
        footView.findViewById(R.id.foot_view_submit_notice).setOnClickListener(this);
        submitOrderAdapter.setFooterView(footView);

        recyclerView.setAdapter(submitOrderAdapter);
        // Only the delete icon of each row is registered, so onItemChildClick fires for that view
        // and no other part of the row.
        submitOrderAdapter.addChildClickViewIds(R.id.item_submit_order_delete);
        submitOrderAdapter.setOnItemChildClickListener(this);

        submit_order_checkbox = findViewById(R.id.submit_order_checkbox);
        TextView submit_order_contract = findViewById(R.id.submit_order_contract);
        submit_order_contract.setText(initOrderContract());
        submit_order_contract.setOnClickListener(this);

        all_price = findViewById(R.id.all_price);

        findViewById(R.id.submit_order_button).setOnClickListener(this);
    }

    @Override
    protected void getData(int page, boolean isShow) {
        // The selector holds the subjects chosen on the previous screen; their course ids are
        // joined with commas, so ids "12" and "15" become "12,15" for the request.
        goodsInfoBean = (GoodsInfoBean) getIntent().getSerializableExtra("GOODS");
        List<CourseTypeBean> selectorGoods = goodsInfoBean.getSelector();
        List<String> items = new ArrayList<>();
        for (CourseTypeBean course : selectorGoods) {
            items.add(course.getCourse_id());
        }
        ids = TextUtils.join(",", items);
        ShopModel.getCoursesData(this, ids, new JsonCallback<ResponseBean<GoodsDataBean>>(this, true) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsDataBean>> response) {
                // On success the list is replaced and the footer and total are redrawn from the
                // new rows, so both show the server's prices and not earlier values.
                GoodsDataBean goodsDataBean = response.body().data;
                List<GoodsItemBean> data = goodsDataBean.getList();
                submitOrderAdapter.setList(data);
                foot_view_submit_info.setText(initSubmitInfo());
                all_price.setText(initAllPrice());
                agreement_url = goodsDataBean.getAgreement_url();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
                finish();
                break;
            // The footer notice and the agreement text share one branch, so both open the same
            // agreement page, or show the same toast when no url came back.
            case R.id.foot_view_submit_notice:
            case R.id.submit_order_contract:
                if (TextUtils.isEmpty(agreement_url)) {
                    ToastUtils.show(this, "当前课程暂无购课须知！");
                    return;
                }
                WebActivity.actionStart(this, agreement_url, "购课须知");
                break;
            case R.id.submit_order_button:
                // Submission goes ahead only when the agreement box is ticked; otherwise a toast
                // asks the user to read and accept the notice.
                if (submit_order_checkbox.isChecked()) {
                    ShopModel.submitOrder(this, goodsInfoBean.isSingle(), ids, goodsInfoBean.getGoods_id(), new JsonCallback<ResponseBean<SubmitOrderBean>>(this, true) {
                        @Override
                        public void onSuccess(Response<ResponseBean<SubmitOrderBean>> response) {
                            SubmitOrderBean submitOrderBean = response.body().data;
                            if (submitOrderBean != null) {
                                // The goods entry is appended to the end of the returned course
                                // list, so PayActivity gets the courses and the goods in a single
                                // list.
                                OrderGoodsItemBean itemBean = submitOrderBean.getGoodsInfo();
                                List<OrderGoodsItemBean> course = submitOrderBean.getCourse_list();
                                course.add(itemBean);
                                PayActivity.actionStart(SubmitOrderActivity.this, submitOrderBean, 1);
                            }
                        }
                    });
                } else {
                    ToastUtils.show(this, "请阅读并同意《示例课程购课须知》");
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // A lone row cannot be removed; this matches SubmitOrderAdapter hiding the delete icon
        // when only one row is left.
        if (data.size() == 1) {
            ToastUtils.show(this, "请至少保留一个科目！");
        } else {
            DialogUtils.currencyDialog(this, "确认删除这个科目吗？" + "\n" + "（请至少保留一个科目）", "取消", R.color.color_3E7EFF, "确定", R.color.color_E73928, new DialogUtils.I_CURRENCY_DIALOG() {
                @Override
                public void confirm() {
                    // After the removal, ids is rebuilt from the remaining rows, so the next
                    // submit sends only those; removing the middle row of "12,15,20" gives
                    // "12,20". The full refresh then recomputes each row's delete icon, and the
                    // footer and total are rebuilt from the smaller list.
                    data.remove(position);
                    List<String> items = new ArrayList<>();
                    for (GoodsItemBean item : data) {
                        items.add(item.getCourse_id());
                    }
                    ids = TextUtils.join(",", items);
                    submitOrderAdapter.notifyDataSetChanged();
                    foot_view_submit_info.setText(initSubmitInfo());
                    all_price.setText(initAllPrice());
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    /**
     * 拼接订单协议(SpannableStringBuilder)。
     *
     * @return 订单协议
     */
    private SpannableStringBuilder initOrderContract() {
        // The prefix stays in the default text color and only the appended notice title is drawn
        // in blue.
        SpannableStringBuilder contractBuilder = new SpannableStringBuilder();
        contractBuilder.append("我已阅读并同意");
        initPriceColor(contractBuilder, "《示例课程购课须知》", R.color.color_3E7EFF);
        return contractBuilder;
    }

    /**
     * 拼接实付金额(SpannableStringBuilder)
     *
     * @return 实付金额
     */
    private SpannableStringBuilder initAllPrice() {
        // Only the amount after the label is colored red; for rows priced 99 and 50 it reads ¥
        // followed by the sum returned by compute.
        SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
        priceBuilder.append("实付金额:");
        initPriceColor(priceBuilder, "¥" + submitOrderAdapter.compute(), R.color.color_FE3641);
        return priceBuilder;
    }

    /**
     * 拼接结算信息(SpannableStringBuilder)
     *
     * @return 结算信息
     */

    private SpannableStringBuilder initSubmitInfo() {
        // The item count comes from the size of the activity's data list, and the sum comes from
        // the adapter's compute, the same value initAllPrice shows.
        SpannableStringBuilder infoBuilder = new SpannableStringBuilder();
        infoBuilder.append("共");
        infoBuilder.append(String.valueOf(data.size()));
        infoBuilder.append("件商品 合计:");
        initPriceColor(infoBuilder, "¥" + submitOrderAdapter.compute(), R.color.color_FE3641);
        return infoBuilder;
    }

    /**
     * 设置金额文字颜色
     *
     * @param builder SpannableStringBuilder
     * @param text    追加的文字
     * @param resId   文字颜色资源
     */
    private void initPriceColor(@NonNull SpannableStringBuilder builder, String text, int resId) {
        // The span runs from the builder's length before the append to its length after it, so it
        // covers only the new text. For a builder holding "实付金额:" (length 5) and the text "¥149",
        // the span covers 5 to 9. SPAN_EXCLUSIVE_EXCLUSIVE keeps any text appended later from
        // taking the color.
        int begin = builder.length();
        builder.append(text);
        int end = builder.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, resId));
        builder.setSpan(colorSpan, begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
