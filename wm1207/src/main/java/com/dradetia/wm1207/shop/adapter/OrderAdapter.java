/*
 * Binds each order row in an order list. Each row shows a nested, non-scrolling list of the
 * order's courses, the total price, and a status line and action icon. The status line and icon
 * are chosen by the order status given to the constructor. All rows of one adapter share that
 * status, so a list built for unpaid orders shows the pay countdown on every row.
 */
package com.dradetia.wm1207.shop.adapter;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.shop.bean.CourseItemBean2;
import com.dradetia.wm1207.shop.bean.MyOrderItemBean;
import com.dradetia.wm1207.utils.DateTimeUtil;
import com.dradetia.wm1207.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-我的订单
 */
public class OrderAdapter extends BaseQuickAdapter<MyOrderItemBean, BaseViewHolder> {

    /**
     * Set once in the constructor and not changed here; it picks the same branch in convert for
     * every row.
     */
    private int mOrderStatus;
    public ArrayList<CountDownTimer> times;

    public OrderAdapter(@Nullable List<MyOrderItemBean> data, int orderStatus) {
        super(R.layout.item_order_list, data);
        mOrderStatus = orderStatus;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MyOrderItemBean data) {
        RecyclerView itemOrderRecyclerView = baseViewHolder.getView(R.id.item_order_recyclerview);
        // Scrolling is turned off both ways, so the inner course list lays out at full height and
        // the outer list does all the scrolling. A new manager and a new OrderCoursesAdapter are
        // created on each bind.
        itemOrderRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        ArrayList<CourseItemBean2> list = data.getCourse_list();
        OrderCoursesAdapter adapter = new OrderCoursesAdapter(list);
        itemOrderRecyclerView.setAdapter(adapter);

        baseViewHolder.setText(R.id.item_entrance_price, "¥" + data.getTotal_price());
        switch (mOrderStatus) {
            case 1://待支付
                // For unpaid orders, DateTimeUtil turns the order's valid value into a time text.
                // It is placed between "请在" and "内完成支付", and only that middle part is colored red.
                String orderTime = DateTimeUtil.getOrderTime(data.getValid());
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("请在");
                int begin = builder.length();
                builder.append(orderTime);
                int end = builder.length();
                builder.append("内完成支付");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_FE3641));
                builder.setSpan(colorSpan, begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                baseViewHolder.setText(R.id.item_entrance_state, builder);
                baseViewHolder.setImageResource(R.id.item_order_action, R.drawable.icon_order_pay);
                break;
            case 2://待学习
                baseViewHolder.setText(R.id.item_entrance_state, "支付时间：");
                // An empty pay time is replaced with "0" before Long.valueOf, so a missing time is
                // parsed as zero instead of failing on an empty string. The result is formatted as
                // yyyy-MM-dd.
                baseViewHolder.setText(R.id.item_entrance_time, DateTimeUtil.formatDateTime(Long.valueOf(TextUtils.isEmpty(data.getPay_time()) ? "0" : data.getPay_time()), "yyyy-MM-dd"));
                baseViewHolder.setImageResource(R.id.item_order_action, R.drawable.icon_order_study);
                break;
            default:
                // Any other status only writes a log entry and leaves the state text, the time and
                // the action icon untouched.
                LogUtils.e("TAG", "未定义事件" + mOrderStatus);
                break;
        }
    }
}
