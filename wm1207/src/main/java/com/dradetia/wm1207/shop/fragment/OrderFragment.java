/*
 * Shows a paged list of the user's orders for one order status, fixed when the fragment is created
 * through newInstance. Pull-to-refresh, load-more and each resume while logged in call getData2,
 * which asks ShopModel.getMyOrder for a page and merges it into the orders list that the adapter
 * shares. The field mPage is the shared cursor: refresh and resume reset it to 1, load-more raises
 * it, and a failed load-more rolls it back. Tapping an item's action button branches on the
 * status: unpaid orders are fetched again and opened in PayActivity, paid ones lead to
 * MainActivity.
 */
package com.dradetia.wm1207.shop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.main.MainActivity;
import com.dradetia.wm1207.main.event.MainEvent;
import com.dradetia.wm1207.shop.PayActivity;
import com.dradetia.wm1207.shop.adapter.OrderAdapter;
import com.dradetia.wm1207.shop.bean.MyOrderBean;
import com.dradetia.wm1207.shop.bean.MyOrderItemBean;
import com.dradetia.wm1207.shop.bean.SubmitOrderBean;
import com.dradetia.wm1207.shop.model.ShopModel;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.view.EmptyView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemChildClickListener {

    private SmartRefreshLayout smartRefreshLayout;
    private OrderAdapter orderAdapter;
    /**
     * Created in initView and handed to OrderAdapter, so clearing or adding to it and then calling
     * notifyDataSetChanged updates the rows; it is null until initView has run.
     */
    private List<MyOrderItemBean> orders;

    /**
     * Stays 0 when no arguments were set; onItemChildClick then only logs the tap.
     */
    private int mOrderStatus;
    private static final String ORDER_STATUS = "ORDER_STATUS";

    public static OrderFragment newInstance(int orderStatus) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ORDER_STATUS, orderStatus);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    /**
     * Page number of the last request sent; pages start at 1.
     */
    private int mPage = 1;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        if (getArguments() != null) {
            mOrderStatus = getArguments().getInt(ORDER_STATUS);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        orders = new ArrayList<>();
        orderAdapter = new OrderAdapter(orders, mOrderStatus);
        recyclerView.setAdapter(orderAdapter);
        EmptyView emptyView = new EmptyView(getContext(), null);
        emptyView.setData(EmptyView.NO_ORDER);
        orderAdapter.setEmptyView(emptyView);
        // Only taps on the view with id item_order_action reach onItemChildClick.
        orderAdapter.addChildClickViewIds(R.id.item_order_action);
        orderAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Left empty; loading goes through getData2 instead.
     */
    @Override
    protected void getData(int mPage, boolean isShowDialog) {
    }

    /**
     * The mPage parameter shadows the field, so the callbacks below keep the page this request was
     * sent for.
     */
    private void getData2(int mPage, boolean isShowDialog) {
        ShopModel.getMyOrder(getActivity(), mPage, mOrderStatus, new JsonCallback<ResponseBean<MyOrderBean>>(getActivity(), false) {
            @Override
            public void onSuccess(Response<ResponseBean<MyOrderBean>> response) {
                MyOrderBean myOrderBean = response.body().data;
                List<MyOrderItemBean> list = myOrderBean.getList();
                // Page 1 replaces the list and later pages append to it. This reads the page this
                // request was sent for, not the field, which a refresh may have reset since.
                if (mPage == 1) {
                    orders.clear();
                }
                // Example: page 1 with 10 rows clears and leaves 10; page 2 with 10 more leaves
                // 20.
                orders.addAll(list);
                orderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ResponseBean<MyOrderBean>> response) {
                super.onError(response);
                // A failed load-more steps the page back so the next load-more asks for it again.
                if (mPage > 1 && OrderFragment.this.mPage == mPage) {
                    // Example: load-more raised the field from 2 to 3; if page 3 fails while the
                    // field is still 3, it drops back to 2. If a refresh has set it to 1
                    // meanwhile, it is left alone.
                    OrderFragment.this.mPage = mPage - 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error alike, closing whichever gesture started the
                // request; a load started by onResume leaves both untouched.
                if (smartRefreshLayout.isRefreshing()) smartRefreshLayout.finishRefresh();
                if (smartRefreshLayout.isLoading()) smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, so the page asked for is one past the last loaded.
        mPage += 1;
        getData2(mPage, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success handler clear the list before adding.
        mPage = 1;
        getData2(mPage, false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Branches on the fragment's status, not on the tapped order, so every row in one list
        // acts the same.
        switch (mOrderStatus) {
            //待支付 order_status
            case 1:
                // position indexes orders directly, which lines up because the adapter shows this
                // same list.
                MyOrderItemBean myOrderItemBean = orders.get(position);
                ShopModel.getItemOrderInfo(getContext(), myOrderItemBean.getOrder_sn(),
                        new JsonCallback<ResponseBean<SubmitOrderBean>>(getActivity(), true) {
                            @Override
                            public void onSuccess(Response<ResponseBean<SubmitOrderBean>> response) {
                                SubmitOrderBean submitOrderBean = response.body().data;
                                // Before PayActivity opens, the reply is reshaped: time takes
                                // createtime and the course info is added to course_list.
                                submitOrderBean.setTime(submitOrderBean.getCreatetime());
                                submitOrderBean.getCourse_list().add(submitOrderBean.getCourseInfo());
                                PayActivity.actionStart(getActivity(), submitOrderBean, 2);
                            }
                        });
                break;
            //已支付
            case 2:
                // The page-switch event is posted before MainActivity is started.
                LiveEventBus.get(MainEvent.class).post(new MainEvent(MainEvent.MAIN_EVENT_TO_PAGE, 1));
                MainActivity.actionStart(getActivity());
                break;
            default:
                LogUtils.e("TAG", "未定义事件" + mOrderStatus);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged out nothing is loaded and the current rows stay.
        if (!MMKVUtils.isLogin()) return;
        // Each resume reloads from page 1, which drops any extra pages loaded before.
        mPage = 1;
        getData2(mPage, false);
    }
}
