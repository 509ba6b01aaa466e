/*
 * Shows the user's stored account balance and a list of balance log entries loaded through
 * BalanceLogPresenter. bindView reads the token and balance from shared preferences, sets up the
 * RecyclerView with an adapter backed by balanceLogs plus a footer, then asks the presenter for
 * the logs. The presenter answers through showBalanceLogs or showError. The adapter and the
 * activity share one list instance, so results are copied into it instead of replacing it. Tapping
 * the recharge text opens RechargeActivity.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.ResourceUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.BalanceLogBean;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.balancelog.BalanceLogContract;
import com.prinelia.vehiclecleaning.balancelog.BalanceLogPresenter;
import com.prinelia.vehiclecleaning.ui.adapter.BalanceLogAdapter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class MyBalanceActivity extends BaseActivity<BalanceLogPresenter> implements BalanceLogContract.View2 {
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;
    @BindView(R.id.tv_accout)
    TextView mTvAccout;
    @BindView(R.id.rv_balance)
    RecyclerView mRvBalance;
    private IWXAPI wxApi;
    private BalanceLogAdapter balanceLogAdapter;
    /**
     * Owned by this activity and shared with balanceLogAdapter; it must be changed in place for
     * the adapter to see new entries.
     */
    private List<BalanceLogBean> balanceLogs;
    private String balance;
    private String userToken;

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_balance;
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        // Builds the component and injects this activity, which supplies the mPresenter that
        // bindView uses.
        AppComponentImpl.builder().appComponent(appComponent).build().injectMyBalanceActivity(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mTvTitle.setText(ResourceUtils.getString(R.string.title_my_balance));
        // An empty string comes back when no token is stored, and it is still passed to the
        // presenter unchanged.
        userToken = (String) SpUtils.get(mContext, "user_token", "");
        // The balance is read as a stored string and shown without formatting; "0.00" appears when
        // nothing is stored.
        balance = (String) SpUtils.get(mContext, "USER_ACCOUNT", "0.00");
        mTvAccout.setText(balance);

        wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");

        balanceLogs = new ArrayList<>();
        balanceLogAdapter = new BalanceLogAdapter(R.layout.item_balance_detail, balanceLogs);
        mRvBalance.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The parent is passed only for layout params; attachToRoot is false because the adapter,
        // not the parent, attaches the footer.
        View footerView = getLayoutInflater().inflate(R.layout.item_balance_footer, (ViewGroup) mRvBalance.getParent(), false);
        balanceLogAdapter.addFooterView(footerView);
        mRvBalance.setAdapter(balanceLogAdapter);

        // The request is sent after the adapter is attached, so a reply arriving in
        // showBalanceLogs has an adapter to notify.
        mPresenter.fetchBalanceLogs(userToken);

    }


    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_recharge)
    public void JumpToRecharge() {
        startActivity(RechargeActivity.class);
    }

    @OnClick(R.id.tv_accout)
    public void onClickText() {
    }


    @Override
    public void showBalanceLogs(List<BalanceLogBean> balanceLogs) {
        // A null result leaves the current list as it is; an empty list clears it, so only the
        // footer remains.
        if (balanceLogs != null) {
            this.balanceLogs.clear();
            this.balanceLogs.addAll(balanceLogs);
            balanceLogAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String msg) {
        // The same prefixed message is written to the log and shown as a toast.
        LogUtils.e(TAG, new Object[]{"获取余额记录失败："+msg});
        ToastUtils.show("获取余额记录失败："+msg);
    }
}
