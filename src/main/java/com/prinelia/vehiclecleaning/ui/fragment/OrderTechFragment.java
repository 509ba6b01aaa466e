/*
 * Lists the user's technician-wash orders in a vertical pull-to-refresh list with load-more turned
 * off. bindView builds the list and adapter, starts the first load through the presenter and sets
 * up the listeners; pulling down reloads. The presenter replies through showTechList or showError,
 * which finish the refresh and load-more states. Tapping a row routes by the status text shown on
 * that row: one status opens payment, two do nothing, and all others open the order detail screen.
 */
package com.prinelia.vehiclecleaning.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseFragment;
import com.prinelia.vehiclecleaning.bean.OrderTechBean;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.order.OrderTechListContract;
import com.prinelia.vehiclecleaning.order.OrderTechListPresenter;
import com.prinelia.vehiclecleaning.ui.activity.MyOrderFormDetailActivity;
import com.prinelia.vehiclecleaning.ui.activity.OrderPayActivity;
import com.prinelia.vehiclecleaning.ui.adapter.TechOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderTechFragment extends BaseFragment<OrderTechListPresenter> implements OrderTechListContract.OrderTechListContractView {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    private String userToken;

    /**
     * Shared by reference with techOrderAdapter, so showTechList refills it in place instead of
     * replacing it.
     */
    private List<OrderTechBean> orderList;
    private TechOrderAdapter techOrderAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_tech_order;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        userToken = (String) SpUtils.get(context, "user_token", "");

        orderList = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRvContent.setLayoutManager(manager);
        techOrderAdapter = new TechOrderAdapter(R.layout.item_my_order_form, orderList);
        mRvContent.setAdapter(techOrderAdapter);

        // The first load happens here rather than in onStart, so it runs only when the view is
        // bound, not each time the fragment becomes visible again.
        presenter.loadTechList(userToken);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadTechList(userToken);
            }
        });
        // Only pull-to-refresh is used; the whole list is replaced on each load, so there is no
        // paging.
        mSmartRefreshLayout.setEnableLoadMore(false);

        techOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderTechBean orderBean = orderList.get(position);
                // The route depends on the text the adapter wrote into the row's status view, not
                // on a field of orderBean, so changing that text in the adapter changes the
                // routing.
                TextView tvStatus = view.findViewById(R.id.tv_order_status);
                String orderStatus = tvStatus.getText().toString().trim();

                Bundle bundle = new Bundle();
                // The order id is the only value passed for every route; the payment route adds
                // one more extra.
                bundle.putString("order_id", orderBean.getOrder_id());

                // Route by the status text shown on the item
                switch (orderStatus) {
                    case "去支付": //待支付
                        // The fixed value 262 is passed under "clean_type" along with the order
                        // id.
                        bundle.putInt("clean_type", 262);
                        startActivity(OrderPayActivity.class, bundle);
                        break;
                    // Taps on rows with these two statuses are ignored.
                    case "技师未接单":
                        break;
                    case "已取消":
                        break;
                    // Any other text, including a status not listed here, opens the order detail
                    // screen.
                    default:
                        startActivity(MyOrderFormDetailActivity.class, bundle);
                        break;
                }

            }
        });

    }

    @Override
    public void initInjector(AppComponent appComponent) {
        AppComponentImpl.builder()
                .appComponent(appComponent)
                .build()
                .injectOrderTechFragment(this);
    }

    @Override
    public void showTechList(List<OrderTechBean> orderTechBeanList) {
        mSmartRefreshLayout.finishRefresh(true);
        // Load-more is also finished, although it is disabled in bindView; a null list leaves the
        // rows unchanged.
        mSmartRefreshLayout.finishLoadMore(true);
        if (orderTechBeanList != null) {
            orderList.clear();
            orderList.addAll(orderTechBeanList);
            techOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Marks both states as failed and keeps the current rows, then logs and shows the error
        // message.
        mSmartRefreshLayout.finishRefresh(false);
        mSmartRefreshLayout.finishLoadMore(false);
        LogUtils.e(tag, "获取技师洗订单失败：" + errorMsg);
        ToastUtils.show("获取技师洗订单失败：" + errorMsg);
    }
}
