/*
 * Shows the current user's self-service orders in a vertical pull-to-refresh list, loaded by the
 * injected presenter with a token read from shared preferences. bindView builds the list, adapter
 * and listeners. onStart and each pull-to-refresh ask the presenter to load, and the presenter
 * answers through showOrders or showError, both of which end the refresh animation. The fragment
 * owns one order list that the adapter also reads, so results are copied into it in place. Tapping
 * a row opens the detail screen for that order.
 */
package com.prinelia.vehiclecleaning.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseFragment;
import com.prinelia.vehiclecleaning.bean.OrderSelfBean;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.selforder.OrderSelfContract;
import com.prinelia.vehiclecleaning.selforder.OrderSelfPresenter;
import com.prinelia.vehiclecleaning.ui.activity.MySelfOrderDetailActivity;
import com.prinelia.vehiclecleaning.ui.adapter.SelfOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderSelfFragment extends BaseFragment<OrderSelfPresenter> implements OrderSelfContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    /**
     * Read once in bindView, so a token saved afterwards is only picked up when the view is bound
     * again.
     */
    private String userToken;

    /**
     * The same instance is handed to the adapter, so it must be cleared and refilled rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<OrderSelfBean> orderList;
    private SelfOrderAdapter orderAdapter;
    @Override
    public int getContentLayout() {
        return R.layout.fragment_self_order;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        userToken = (String) SpUtils.get(context, "user_token", "");

        orderList = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRvContent.setLayoutManager(manager);
        // The adapter holds a reference to orderList rather than a copy, which is what lets
        // showOrders update the rows by mutating it.
        orderAdapter = new SelfOrderAdapter(R.layout.item_my_order_form, orderList);
        mRvContent.setAdapter(orderAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadOrders(userToken);
            }
        });

        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes orderList directly, which matches the tapped row because
                // the adapter displays this same list.
                OrderSelfBean orderBean = orderList.get(position);

                Bundle bundle = new Bundle();
                bundle.putSerializable("order_self_bean", orderBean);

                startActivity(MySelfOrderDetailActivity.class, bundle);
            }
        });

    }

    @Override
    public void onStart() {
        // Loading in onStart reloads every time the fragment becomes visible, for example on
        // return from the detail screen, and relies on bindView having already set userToken.
        presenter.loadOrders(userToken);
        super.onStart();
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        AppComponentImpl.builder()
                .appComponent(appComponent)
                .build()
                .injectOrderSelfFragment(this);
    }

    @Override
    public void showOrders(List<OrderSelfBean> orderBeans) {
        // The refresh is finished before the null check, so the animation stops even when no list
        // arrives; a null result leaves the current rows unchanged.
        mSmartRefreshLayout.finishRefresh(true);
        if (orderBeans != null) {
            orderList.clear();
            orderList.addAll(orderBeans);
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Reports the refresh as failed and leaves the existing rows in place, so earlier data
        // stays visible after an error.
        mSmartRefreshLayout.finishRefresh(false);
        LogUtils.e(tag, "获取订单失败：" + errorMsg);
        ToastUtils.show("获取订单失败：" + errorMsg);
    }
}
