/*
 * Shows one paged list of entrance or order rows for a given order state and request URL, using
 * pull-to-refresh and load-more. onResume, onRefresh and onLoadMore all go through getData2.
 * getData2 fills the shared orders list that the adapter displays and tracks the current page in
 * mPage. A tap on a row's action view goes through onItemChildClick, which routes by the
 * fragment's order state. For state 1 it then routes by the row's button jump type.
 */
package com.dradetia.wm1207.entrance.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.entrance.adapter.EntranceAdapter2;
import com.dradetia.wm1207.entrance.bean.EntranceDataBean2;
import com.dradetia.wm1207.entrance.bean.EntranceItemBean2;
import com.dradetia.wm1207.entrance.bean.EntranceItemButtonBean2;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.main.MainActivity;
import com.dradetia.wm1207.main.event.MainEvent;
import com.dradetia.wm1207.shop.PayActivity;
import com.dradetia.wm1207.shop.bean.SubmitOrderBean;
import com.dradetia.wm1207.shop.model.ShopModel;
import com.dradetia.wm1207.utils.HtmlUtils;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.view.EmptyView;
import com.dradetia.wm1207.web.WebActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EntranceItemFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemChildClickListener {

    /**
     * These keys link newInstance to onCreate; both methods must use the same keys or the state
     * and URL read back as 0 and null.
     */
    private static final String ORDER_STATE = "ORDER_STATE";
    private static final String ORDER_URL = "PAY_API";
    private int mOrderState;
    private String mOrderUrl;
    /**
     * This is the page most recently asked for. Refresh and onResume reset it to 1, load-more
     * raises it before requesting, and a failed load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * The adapter is built on this same list object, so getData2 changes it in place and calls
     * notifyDataSetChanged instead of replacing it.
     */
    private List<EntranceItemBean2> orders;
    private SmartRefreshLayout smartRefreshLayout;
    private EntranceAdapter2 orderAdapter;
    private boolean isFirst = true;

    public static EntranceItemFragment newInstance(int orderState, String mOrderUrl) {
        EntranceItemFragment fragment = new EntranceItemFragment();
        Bundle args = new Bundle();
        args.putInt(ORDER_STATE, orderState);
        args.putString(ORDER_URL, mOrderUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mOrderState stays 0. Every tap then reaches the default branch of
        // onItemChildClick, and mOrderUrl stays null.
        if (getArguments() != null) {
            mOrderState = getArguments().getInt(ORDER_STATE);
            mOrderUrl = getArguments().getString(ORDER_URL);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_smart_refresh_layout;
    }

    @Override
    protected void initView(Bundle bundle, View rootView) {
        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        orders = new ArrayList<>();
        // The order state is also handed to the adapter, so rows can be drawn per state with the
        // same value that onItemChildClick uses.
        orderAdapter = new EntranceAdapter2(orders, mOrderState);
        recyclerView.setAdapter(orderAdapter);
        EmptyView emptyView = new EmptyView(getContext(), null);
        emptyView.setData(EmptyView.NO_ORDER);
        orderAdapter.setEmptyView(emptyView);
        // Only taps on item_order_action reach onItemChildClick; taps elsewhere in a row are not
        // listened for.
        orderAdapter.addChildClickViewIds(R.id.item_order_action);
        orderAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Left empty; loading goes through getData2, driven by refresh, load-more and onResume.
     */
    @Override
    protected void getData(int page, boolean isShowDialog) {
    }

    private   void getData2(int page, boolean isShowDialog){
        // The request sends the mPage field, while the callbacks compare against the page
        // parameter. Every caller sets mPage to page before the call, so both values agree when
        // the request is sent.
        ShopModel.getMyOrderEntrance(getActivity(), mOrderUrl, mPage, mOrderState, new JsonCallback<ResponseBean<EntranceDataBean2>>(getActivity(), isShowDialog) {
            @Override
            public void onSuccess(Response<ResponseBean<EntranceDataBean2>> response) {
                EntranceDataBean2 orderData = response.body().data;
                ArrayList<EntranceItemBean2> orderList = orderData.getList();
                // Page 1 replaces the list and higher pages append to it. A refresh shows only the
                // fresh first page, while a load-more of page 3 adds its rows after pages 1 and 2.
                if (page == 1) {
                    orders.clear();
                }
                orders.addAll(orderList);
                orderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ResponseBean<EntranceDataBean2>> response) {
                super.onError(response);
                // A failed load-more steps the page back so the next load-more asks for it again.
                if (page > 1 && mPage == page) {
                    mPage = page - 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The callback cannot tell which gesture started the request, so it ends whichever
                // indicator is active; an onResume load has neither and skips both.
                if (smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh();
                }
                if (smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The pre-increment stores the new page before the request, so from mPage 1 this asks for
        // page 2.
        getData2(++mPage, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.mPage = 1;
        getData2(mPage, false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the same list the adapter shows, so it matches the tapped row.
        EntranceItemBean2 item = orders.get(position);
        EntranceItemButtonBean2 button = item.getButton();
        // The action follows the fragment's order state, not the item: 1 goes by the item's
        // button, 2 posts MAIN_EVENT_TO_PAGE with page 1 and opens MainActivity, anything else
        // shows a toast.
        switch (mOrderState) {
            case 1:
                noPayAction(item.getHidden_str(), button);
                break;
            case 2:
                LiveEventBus.get(MainEvent.class).post(new MainEvent(MainEvent.MAIN_EVENT_TO_PAGE, 1));
                MainActivity.actionStart(getActivity());
                break;
            default:
                ToastUtils.show(getActivity(), "未定义事件！");
                break;
        }
    }

    private void noPayAction(String orderId, EntranceItemButtonBean2 info) {
        if (info == null) {
            return;
        }
        switch (info.getBtn_jump_type()) {
            case 1://pay
                // The order details are fetched first and a loading dialog is shown; PayActivity
                // opens only when that request succeeds.
                ShopModel.getItemOrderInfo(getContext(), orderId, new JsonCallback<ResponseBean<SubmitOrderBean>>(getActivity(), true) {
                    @Override
                    public void onSuccess(Response<ResponseBean<SubmitOrderBean>> response) {
                        SubmitOrderBean submitInfo = response.body().data;
                        // The creation time is copied into time, and courseInfo is appended to
                        // course_list, before the bean is handed to PayActivity.
                        submitInfo.setTime(submitInfo.getCreatetime());
                        submitInfo.getCourse_list().add(submitInfo.getCourseInfo());
                        PayActivity.actionStart(getActivity(), submitInfo, 2);
                    }
                });
                break;
            case 2:
                HtmlUtils.actionWeb(getContext(), info.getJump_url());
                break;
            case 3://jump
                WebActivity.actionStart(getActivity(), info.getJump_url(), info.getJump_title());
                break;

            default:
                ToastUtils.show(getActivity(), "未定义当前事件！");
                LogUtils.e("TAG", "未定义事件" + info.getBtn_jump_type());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When no user is logged in, no request is made and the list keeps whatever it held.
        if (!MMKVUtils.isLogin()) {
            return;
        }
        // Resetting to 1 here means a following load-more asks for page 2 again, not the page
        // after the last one loaded.
        mPage = 1;
        getData2(1, false);
    }
}
