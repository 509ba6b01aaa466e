/*
 * Lets the user pay for a cleaning order with Alipay, WeChat Pay or account balance, then either
 * requests a technician or returns to the main screen. initArgs reads the order from the launch
 * bundle, and bindView fills the views from it and from stored preferences, registers the
 * broadcast receiver and builds the handler that receives Alipay results. onClickPay asks the
 * presenter for payment data according to payType, and the presenter answers through the show*
 * callbacks, which start the SDK payment on a background thread. Each success signal ends in
 * onPaySuccess: the Alipay status in the handler, the broadcast, or a balance payment reported as
 * 支付成功. onPaySuccess then chooses the next step by cleanType.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.MessageHandler;
import com.prinelia.common.utils.ResourceUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.AlipayRsp;
import com.prinelia.vehiclecleaning.bean.PayResult;
import com.prinelia.vehiclecleaning.bean.TechWashResult;
import com.prinelia.vehiclecleaning.bean.WXpayRsp;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.payment2.PaymentContract;
import com.prinelia.vehiclecleaning.payment2.PaymentPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Results of the presenter requests made in onClickPay and onPaySuccess come back through the
 * PaymentContractView callbacks further down.
 */
public class OnlinePayActivity extends BaseActivity<PaymentPresenter> implements PaymentContract.PaymentContractView {
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.ll_item_zfb)
    LinearLayout mLlItemZfb;
    @BindView(R.id.ll_item_wx)
    LinearLayout mLlItemWx;
    @BindView(R.id.cb_zfb)
    CheckBox mCbZfb;
    @BindView(R.id.cb_wx)
    CheckBox mCbWx;
    @BindView(R.id.tv_plate_num)
    TextView mTvPlateNum;
    @BindView(R.id.tv_confirm_pay)
    TextView mTvConfirmPay;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_account_balance)
    TextView mTvAccountBalance;
    @BindView(R.id.cb_balance)
    CheckBox mCbBalance;
    @BindView(R.id.ll_item_balance)
    LinearLayout mLlItemBalance;
    @BindView(R.id.tv_user_nick_name)
    TextView mTvUserNickName;
    @BindView(R.id.tv_type_title)
    TextView mTvTypeTitle;

    // 262：显示车牌，261：显示取货方式
    private int cleanType;
    /**
     * Empty when the bundle has none; the technician callbacks then skip their toasts but still
     * leave for MainActivity.
     */
    private String technicianId;
    /**
     * orderId goes to the balance payment and technician requests, while orderNumber is shown on
     * screen and fills the Alipay and WeChat requests.
     */
    private String orderId;
    private String orderNumber;
    /**
     * Held in yuan; onClickPay checks it before payType, so 0 always takes the balance route.
     */
    private double payPrice;

    // 支付方式：258 支付宝，259 微信，260 余额
    private int payType = 258;

    /**
     * Only one of plateNumber and pickUpType is displayed, chosen by cleanType in bindView; both
     * default to empty strings.
     */
    private String plateNumber;
    private String pickUpType;

    /**
     * Read from SharedPreferences in bindView with an empty-string fallback, and sent with balance
     * payments and the technician request.
     */
    private String userToken;
    private String userNick;
    /**
     * Kept as the stored text, default 0.00, and used only for the balance label.
     */
    private String accountBalance;

    /**
     * Created in bindView and used by the WeChat pay thread to send its PayReq, so bindView must
     * run before showWxPayResult.
     */
    private IWXAPI wxApi;

    /**
     * Registered in bindView and unregistered in onDestroy; any broadcast with the pay action
     * counts as a successful payment.
     */
    private PayResultReceiver payResultReceiver;
    /**
     * Carries the Alipay result map from the worker thread in showAlipayResult to onHandleMessage.
     */
    private MessageHandler messageHandler;

    @Override
    public int getContentLayout() {
        return R.layout.activity_online_pay;
    }


    @Override
    protected boolean initArgs(Bundle bundle) {
        // A missing clean_type reads as 0, which matches neither 262 nor 261, so the type row
        // stays blank and onPaySuccess only shows its toast.
        cleanType = bundle.getInt("clean_type");
        technicianId = bundle.getString("technician_id", "");
        // 100000.0 表示未传入支付金额
        payPrice = bundle.getDouble("pay_price", 100000.0);
        orderId = bundle.getString("order_id", "");
        orderNumber = bundle.getString("order_number", "");
        plateNumber = bundle.getString("plate_number", "");
        pickUpType = bundle.getString("pick_up_type", "");
        return super.initArgs(bundle);
    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        mTvTitle.setText(ResourceUtils.getString(R.string.title_online_pay));
        // The casts assume these preferences were stored as strings.
        userToken = (String) SpUtils.get(mContext, "user_token", "");
        userNick = (String) SpUtils.get(mContext, "user_nick", "");
        accountBalance = (String) SpUtils.get(mContext, "USER_ACCOUNT", "0.00");
        if (cleanType == 262) {
            mTvTypeTitle.setText("车牌");
            mTvPlateNum.setText(plateNumber);
        } else if (cleanType == 261) {
            mTvTypeTitle.setText("取货方式");
            mTvPlateNum.setText(pickUpType);
        }
        mTvConfirmPay.setText(StringUtils.getString(R.string.str_confirm_pay, payPrice));
        mTvOrderNum.setText(orderNumber);

        mTvUserNickName.setText(userNick);
        mTvAccountBalance.setText(StringUtils.getString(R.string.str_can_used_balance, accountBalance));
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        // Registration must happen here because onDestroy unregisters the receiver
        // unconditionally.
        payResultReceiver = new PayResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // The action string is matched exactly, so a sender must use this same spelling.
        intentFilter.addAction("com.broadcast.PAY_OREDER_ACTION");
        registerReceiver(payResultReceiver, intentFilter);

        // payV2 blocks on a worker thread, so its result is posted to this handler rather than
        // handled on that thread.
        messageHandler = new MessageHandler(this) {
            @Override
            protected void onHandleMessage(Message msg) {
                switch (msg.what) {
                    case 258:
                        // msg.obj is the Map that payV2 returned in showAlipayResult; the message
                        // code 258 matches the Alipay payType code.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        LogUtils.log(OnlinePayActivity.this.TAG, "支付宝支付返回:" + payResult.toString());
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为“9000”则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            onPaySuccess();
                        } else {
                            ToastUtils.show("支付失败!");
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(payResultReceiver);
        super.onDestroy();
    }


    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    @OnClick({R.id.ll_item_balance, R.id.ll_item_zfb, R.id.ll_item_wx})
    public void onSelectPay(View view) {
        switch (view.getId()) {
            case R.id.ll_item_balance:
                payType = 260;
                updatePayTypeView(payType);
                break;
            case R.id.ll_item_zfb:
                payType = 258;
                updatePayTypeView(payType);
                break;
            case R.id.ll_item_wx:
                payType = 259;
                updatePayTypeView(payType);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_confirm_pay)
    public void onClickPay() {
        // A free order goes through the account endpoint whatever payType is, and the 100000.0
        // default means no price was passed, so nothing is requested.
        if (payPrice == 0) {
            mPresenter.requestAccountPay(userToken, orderId);
        } else if (payPrice == 100000.0) {
            ToastUtils.show("支付金额异常！");
        } else {
            switch (payType) {
                case 258:
                    // The price goes in as its decimal string, for example 12.5 stays "12.5",
                    // filled with orderNumber into the alipay_pay_request template.
                    String alipayParam = StringUtils.getString(R.string.alipay_pay_request, String.valueOf(payPrice), orderNumber);
                    mPresenter.requestAlipayPay(alipayParam);
                    break;
                // Rounding before the int cast avoids floating-point loss: 0.29 * 100 is
                // 28.999999999999996, which rounds to 29 instead of truncating to 28.
                case 259:
                    // 金额以分为单位
                    mPresenter.requestWxPay("洗车支付", orderNumber,
                            String.valueOf((int) Math.round(payPrice * 100)));
                    break;
                case 260:
                    mPresenter.requestAccountPay(userToken, orderId);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * With 262, the screen stays open until a technician callback closes it; with 261, it returns
     * to MainActivity at once; with other values, only the toast appears.
     */
    private void onPaySuccess() {
        ToastUtils.show("支付成功!");
        if (cleanType == 262) {
            mPresenter.requestTechWash(userToken, orderId, technicianId);
        } else if (cleanType == 261) {
            startActivity(MainActivity.class);
            finish();
        }
    }

    /**
     * Checks the box that matches the code; any other value clears all three.
     */
    private void updatePayTypeView(int payType) {
        mCbZfb.setChecked(payType == 258);
        mCbWx.setChecked(payType == 259);
        mCbBalance.setChecked(payType == 260);
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        AppComponentImpl.builder()
                .appComponent(appComponent)
                .build()
                .injectOnlinePayActivity(this);
    }

    /**
     * payV2 blocks until the Alipay flow ends, and its true argument shows Alipay's loading view,
     * so it runs on a new thread and posts its result map to messageHandler with code 258. An
     * empty order string only shows a toast.
     */
    @Override
    public void showAlipayResult(AlipayRsp alipayRsp) {
        LogUtils.log(TAG, "获取支付宝支付信息：" + alipayRsp.getOrderstring());
        final String orderString = alipayRsp.getOrderstring();
        if (StringUtils.isNotEmpty(orderString)) {
            Runnable payRun = new Runnable() {
                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask payTask = new PayTask(OnlinePayActivity.this);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = payTask.payV2(orderString, true);
                    LogUtils.log(TAG, "支付宝支付回调信息：" + result.toString());
                    Message message = new Message();
                    message.what = 258;
                    message.obj = result;
                    messageHandler.sendMessage(message);
                }
            };
            new Thread(payRun).start();
        } else {
            ToastUtils.show("获取支付信息失败!");
        }
    }

    @Override
    public void showAlipayError(String errInfo) {
        LogUtils.log(TAG, "获取支付宝支付信息失败：" + errInfo);
        ToastUtils.show("获取支付宝支付信息失败：" + errInfo);
    }

    /**
     * Copies the prepay fields into a PayReq and sends it from a new thread; the outcome is not
     * read here, and within this file only a broadcast to PayResultReceiver completes the flow. A
     * null response is only logged.
     */
    @Override
    public void showWxPayResult(final WXpayRsp wxPayRsp) {
        LogUtils.log(TAG, "获取微信支付信息：" + wxPayRsp);
        if (wxPayRsp != null) {
            Runnable payRun = new Runnable() {
                @Override
                public void run() {
                    PayReq request = new PayReq();
                    request.appId = "YOUR_WX_APP_ID";
                    request.partnerId = wxPayRsp.getPartnerid();
                    request.prepayId = wxPayRsp.getPrepayid();
                    request.nonceStr = wxPayRsp.getNoncestr();
                    request.timeStamp = wxPayRsp.getTimestamp();
                    request.packageValue = wxPayRsp.getPackageX();
                    request.sign = wxPayRsp.getSign();
                    request.extData = "pay_order_tag"; // optional
                    wxApi.sendReq(request);
                }
            };
            new Thread(payRun).start();
        }
    }

    @Override
    public void showWxPayError(String errInfo) {
        LogUtils.log(TAG, "获取微信支付信息失败：" + errInfo);
        ToastUtils.show("获取微信支付信息失败：" + errInfo);
    }

    /**
     * Returns to MainActivity whether or not the assignment succeeded, toasting the outcome only
     * when a technician id was passed.
     */
    @Override
    public void showTechWashResult(TechWashResult techWashResult) {
        if (StringUtils.isNotEmpty(technicianId)) {
            if (techWashResult != null) {
                ToastUtils.show("分配技师成功！");
            } else {
                LogUtils.log(TAG, "分配技师失败！");
                ToastUtils.show("分配技师失败！");
            }
        }
        startActivity(MainActivity.class);
        finish();
    }

    /**
     * A failed assignment request still ends the screen, so the paid order is not retried from
     * here.
     */
    @Override
    public void showTechWashError(String errInfo) {
        if (StringUtils.isNotEmpty(technicianId)) {
            LogUtils.log(TAG, "分配技师失败：" + errInfo);
            ToastUtils.show("分配技师失败！");
        }
        startActivity(MainActivity.class);
        finish();
    }

    /**
     * Success is recognized only by the exact text 支付成功; any other status is shown to the user and
     * the screen stays open.
     */
    @Override
    public void showPayStatus(String payStatus) {
        if (payStatus.equals("支付成功")) {
            onPaySuccess();
        } else {
            LogUtils.log(TAG, "使用余额支付失败：" + payStatus);
            ToastUtils.show("使用余额支付失败：" + payStatus);
        }
    }

    @Override
    public void showPayStatusError(String errInfo) {
        LogUtils.log(TAG, "使用余额支付失败：" + errInfo);
        ToastUtils.show("使用余额支付失败：" + errInfo);
    }


    /**
     * Calls onPaySuccess for any intent with the registered action without reading its extras, so
     * the sender alone decides success.
     */
    class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onPaySuccess();
        }
    }

}
