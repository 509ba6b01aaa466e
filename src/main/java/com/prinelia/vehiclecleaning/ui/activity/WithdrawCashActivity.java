/*
 * Withdrawal request form with three payout types. initArgs reads the type and the usable amount
 * from the launch bundle. bindView reads the stored user token, sets the title, and shows the
 * real-name row only for TYPE_THIRD. onClickApply validates the inputs, builds a WithdrawCashReq
 * and passes it to the injected presenter. showWithdrawResult and showWithdrawError are the view
 * callbacks that end or report the attempt.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.ResourceUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.AppConstants;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.WithdrawCashReq;
import com.prinelia.vehiclecleaning.bean.WithdrawCashRsp;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.withdraw.WithdrawContract;
import com.prinelia.vehiclecleaning.withdraw.WithdrawPresenter;

/**
 * 提现申请界面
 */

public class WithdrawCashActivity extends BaseActivity<WithdrawPresenter> implements WithdrawContract.View {
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.et_real_name)
    EditText mEtRealName;
    @BindView(R.id.bt_submit_apply)
    Button mBtSubmitApply;
    @BindView(R.id.ll_real_name)
    LinearLayout mLlRealName;
    @BindView(R.id.et_bank_name)
    EditText mEtBankName;
    @BindView(R.id.tv_withdraw_count)
    TextView mTvWithdrawCount;
    private int withdrawType = AppConstants.TYPE_THIRD;//默认是银行卡
    private double usableMoney;//可提现金额
    private String token;//用户身份标识
    private String realName;//真实姓名
    private String bankName;//银行名称
    private String money;//提现金额
    private String account;//账号

    @Override
    public int getContentLayout() {
        return R.layout.activity_withdraw_cash;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Missing keys fall back to TYPE_THIRD and 0. With 0 usable, any positive amount is
        // refused at the balance check.
        withdrawType = bundle.getInt("withdraw_type", AppConstants.TYPE_THIRD);
        usableMoney = bundle.getDouble("usable_money", 0);
        return super.initArgs(bundle);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Falls back to an empty string when no token is stored, and that value is sent as is.
        token = (String) SpUtils.get(mContext, "user_token", "");
        // An unknown type matches no case, so the title and the real-name row keep their layout
        // defaults.
        switch (withdrawType) {
            case AppConstants.TYPE_FIRST:
                mTvTitle.setText(ResourceUtils.getString(R.string.str_withdraw_cash_by_wx));
                mLlRealName.setVisibility(View.GONE);
                break;
            case AppConstants.TYPE_SECOND:
                mTvTitle.setText(ResourceUtils.getString(R.string.str_withdraw_cash_by_zfb));
                mLlRealName.setVisibility(View.GONE);
                break;
            case AppConstants.TYPE_THIRD:
                mTvTitle.setText(ResourceUtils.getString(R.string.str_withdraw_cash_by_yhk));
                mLlRealName.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        mTvWithdrawCount.setText(StringUtils.format(R.string.str_can_withdraw_money, usableMoney));
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.bt_submit_apply)
    public void onClickApply() {
        // Values are trimmed, so input of only spaces counts as empty.
        account = mEtAccount.getText().toString().trim();
        money = mEtMoney.getText().toString().trim();
        realName = mEtRealName.getText().toString().trim();
        bankName = mEtBankName.getText().toString().trim();
        // Checks run in order and only the first failure is shown. Nothing is sent until all of
        // them pass. An amount that is no number (such as a lone point) counts as empty.
        if (StringUtils.isEmpty(account)) {
            ToastUtils.show("账号不能为空！");
        } else if (!money.matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
            ToastUtils.show("提现金额不能为空！");
        } else if (withdrawType == AppConstants.TYPE_THIRD && StringUtils.isEmpty(realName)) {
            ToastUtils.show("真实姓名不能为空！");
        } else if (withdrawType == AppConstants.TYPE_THIRD && StringUtils.isEmpty(bankName)) {
            ToastUtils.show("银行名称不能为空！");
        } else if (Double.valueOf(money) > usableMoney) {
            ToastUtils.show("可提现金额不足!");
        } else {
            WithdrawCashReq req = new WithdrawCashReq();
            req.setToken(token);
            // The same account text fills the WeChat, Alipay and bank card fields, and the type
            // set here goes along with them.
            req.setDefaultdeposit(withdrawType);
            req.setWeChat(account);
            req.setAlipay(account);
            req.setBankcardz(account);
            req.setAccountname(realName);
            // Sent as the trimmed text, not the parsed number.
            req.setMoney(money);
            req.setBanks(bankName);
            // The screen stays open until showWithdrawResult closes it.
            mPresenter.submitWithdraw(req);
        }
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        // Builds a component from the app-wide one and injects this activity through it.
        AppComponentImpl.builder().appComponent(appComponent).build().injectWithdrawCashActivity(this);
    }

    @Override
    public void showWithdrawResult(WithdrawCashRsp rsp) {
        ToastUtils.show("提交成功！");
        // The toast stays on screen after finish, since a toast outlives its activity.
        finish();
    }

    @Override
    public void showWithdrawError(String error) {
        ToastUtils.show("提交失败：" + error);
        // The form is left filled, so the user can correct it and submit again.
        LogUtils.error(TAG, "提交失败：" + error);
    }
}
