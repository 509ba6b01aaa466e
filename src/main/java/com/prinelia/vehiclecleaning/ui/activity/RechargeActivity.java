/*
 * Lets the user top up a balance by picking a payment method and an amount, then confirming.
 * onConfirmRecharge sends the amount to PayPresenter, and showRechargeResult then asks the
 * presenter for Alipay order data or WeChat prepay data, depending on payType. showAlipayResult
 * runs the Alipay PayTask on a new thread and posts the result map to payHandler, which shows a
 * toast and, on success, opens MainActivity and finishes. showWxpayResult builds a PayReq from the
 * reply and sends it through wxApi. Each error callback logs the message and shows it in a toast.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.prinelia.vehiclecleaning.bean.RechargeRst;
import com.prinelia.vehiclecleaning.bean.WXpayRsp;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.pay.PayContract;
import com.prinelia.vehiclecleaning.pay.PayPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 余额充值<br/>
 */
public class RechargeActivity extends BaseActivity<PayPresenter> implements PayContract.View {
	
	// SDK支付标记
	private static final int PAY_ALIPAY_CODE = 0x102;
	/**
	 * PAY_ALIPAY_CODE serves both as a payType value and as the message what that payHandler
	 * matches, while this code only selects the WeChat branch in showRechargeResult.
	 */
	private static final int PAY_WX_CODE = 0x103;
	
	@BindView(R.id.ll_back)
	LinearLayout mLlBack;
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.tv_left_text)
	TextView mTvLeftText;
	@BindView(R.id.tv_right_text)
	TextView mTvRightText;
	@BindView(R.id.et_account)
	EditText mEtAccount;
	@BindView(R.id.cb_zfb)
	CheckBox mCbZfb;
	@BindView(R.id.ll_item_zfb)
	LinearLayout mLlItemZfb;
	@BindView(R.id.cb_wx)
	CheckBox mCbWx;
	@BindView(R.id.ll_item_wx)
	LinearLayout mLlItemWx;
	@BindView(R.id.ll_money_100)
	LinearLayout mLlMoney100;
	@BindView(R.id.ll_money_200)
	LinearLayout mLlMoney200;
	@BindView(R.id.ll_money_300)
	LinearLayout mLlMoney300;
	@BindView(R.id.tv_confirm_recharge)
	TextView mTvConfirmRecharge;
	
	private String userToken;
	/**
	 * Alipay stays the chosen method until a row is tapped; updatePayTypeSelection is not called
	 * in bindView, so the check boxes start as the layout sets them.
	 */
	private int payType = PAY_ALIPAY_CODE;
	private Double moneyValue;
	private double money;
	/**
	 * Created in bindView and used by showWxpayResult to send the payment request.
	 */
	private IWXAPI wxApi;
	private MessageHandler payHandler;
	
	@Override
	public int getContentLayout() {
		return R.layout.activity_recharge;
	}
	
	@Override
	public void bindView(View view, Bundle savedInstanceState) {
		mTvTitle.setText(ResourceUtils.getString(R.string.title_recharge));
		
		userToken = (String) SpUtils.get(mContext, "user_token", "");
		
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		
		// Only PAY_ALIPAY_CODE messages are acted on, and for them msg.obj must be the Map<String,
		// String> that payV2 returns in showAlipayResult.
		payHandler = new MessageHandler(this) {
			@Override
			protected void onMessageReceived(Message msg) {
				switch (msg.what) {
					case PAY_ALIPAY_CODE:
						PayResult payResult = new PayResult((Map<String, String>) msg.obj);
						LogUtils.d(TAG, "支付宝支付返回:" + payResult.toString());
						payResult.getResult();
						String resultStatus = payResult.getResultStatus();
						// 判断resultStatus 为9000则代表支付成功
						if (TextUtils.equals(resultStatus, "9000")) {
							ToastUtils.show("支付成功!");
							// On success the user goes to MainActivity and this screen closes; any
							// other status keeps the screen open for another try.
							startActivity(MainActivity.class);
							finish();
						} else {
							ToastUtils.show("支付失败!");
						}
						break;
				}
			}
		};
	}
	
	@OnClick(R.id.ll_back)
	public void onClickBack() {
		finish();
	}
	
	@OnClick(R.id.ll_item_zfb)
	public void onSelectZfb() {
		payType = PAY_ALIPAY_CODE;
		// Passing the new choice leaves exactly one of the two boxes checked.
		updatePayTypeSelection(payType);
	}
	
	@OnClick(R.id.ll_item_wx)
	public void onSelectWx() {
		payType = PAY_WX_CODE;
		updatePayTypeSelection(payType);
	}
	
	@OnClick({R.id.ll_money_100, R.id.ll_money_200, R.id.ll_money_300})
	public void selectMoney(View v) {
		switch (v.getId()) {
			case R.id.ll_money_100:
				// The preset rows only fill the amount field; nothing is sent until the confirm
				// button is tapped.
				mEtAccount.setText("140");
				break;
			case R.id.ll_money_200:
				mEtAccount.setText("290");
				break;
			case R.id.ll_money_300:
				mEtAccount.setText("440");
				break;
		}
	}
	
	@OnClick(R.id.tv_confirm_recharge)
	public void onConfirmRecharge() {
		// After trimming, an entry that is no number (empty, or such as a lone point) only shows a
		// toast and nothing is sent.
		String accountMoney = mEtAccount.getText().toString().trim();
		if (!accountMoney.matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
			ToastUtils.show("请输入金额！");
		} else {
			// 金额取绝对值
			moneyValue = Math.abs(Double.valueOf(accountMoney));
			mPresenter.recharge(userToken, moneyValue);
		}
	}
	
	/**
	 * 更新支付方式选择
	 *
	 * @param payType
	 */
	private void updatePayTypeSelection(int payType) {
		mCbZfb.setChecked(payType == PAY_ALIPAY_CODE);
		mCbWx.setChecked(payType == PAY_WX_CODE);
	}
	
	@Override
	public void initInjector(AppComponent appComponent) {
		AppComponentImpl.builder().appComponent(appComponent).build().injectRechargeActivity(this);
	}
	
	@Override
	public void showRechargeResult(RechargeRst result) {
		// A null result or an empty income number ends here with a failure toast, so no payment
		// starts.
		if (result != null && StringUtils.isNotEmpty((CharSequence) result.getIncome_no())) {
			// 跳转到支付界面
			double priceValue = result.getPrice();
			switch (payType) {
				case PAY_ALIPAY_CODE:
					// The request string is built from a string resource with the price and income
					// number as arguments, and it is passed to the presenter to get the Alipay
					// order data.
					String aliParams = StringUtils.format(R.string.alipay_recharge_request, String.valueOf(priceValue), result.getIncome_no());
					mPresenter.payByAlipay(aliParams);
					break;
				case PAY_WX_CODE:
					String body = "余额充值";
					// For example, a price of 14.0 becomes "1400".
					String priceWx = String.valueOf((int) Math.round(priceValue * 100));// 微信支付一元为100分
					mPresenter.payByWxpay(body, result.getIncome_no(), priceWx);
					break;
			}
		} else {
			ToastUtils.show("余额充值提交失败！");
		}
	}
	
	@Override
	public void showRechargeError(String msg) {
		LogUtils.d(TAG, "余额充值提交失败：" + msg);
		ToastUtils.show("余额充值提交失败：" + msg);
	}
	
	@Override
	public void showAlipayResult(AlipayRsp alipayRsp) {
		final String orderString = alipayRsp.getOrderstring();
		if (StringUtils.isNotEmpty((CharSequence) orderString)) {
			// 跳转支付宝支付
			Runnable payRunnable = new Runnable() {
				@Override
				public void run() {
					// payV2 blocks until the payment flow ends, which is why it runs on its own
					// thread; true asks the SDK to show its loading view.
					PayTask alipay = new PayTask(RechargeActivity.this);
					Map<String, String> result = alipay.payV2(orderString, true);
					LogUtils.d(TAG, result.toString());
					Message msg = new Message();
					msg.what = PAY_ALIPAY_CODE;
					msg.obj = result;
					// The result map goes back through payHandler so that the toast and navigation
					// are handled by the handler rather than inside this worker thread.
					payHandler.sendMessage(msg);
				}
			};
			
			Thread payThread = new Thread(payRunnable);
			payThread.start();
		} else {
			ToastUtils.show("获取支付信息失败!");
		}
	}
	
	@Override
	public void showAlipayError(String error) {
		LogUtils.d(TAG, "获取支付信息失败：" + error);
		ToastUtils.show("获取支付信息失败：" + error);
	}
	
	@Override
	public void showWxpayResult(final WXpayRsp wxpayRsp) {
		LogUtils.d(TAG, "获取微信支付信息：" + wxpayRsp);
		// A null reply does nothing: no toast and no request.
		if (wxpayRsp != null) {
			Runnable payRunnable = new Runnable() {
				@Override
				public void run() {
					PayReq request = new PayReq();
					// Apart from appId and extData, each field is copied from the server's prepay
					// reply.
					request.appId = "YOUR_WECHAT_APP_ID";
					request.partnerId = wxpayRsp.getPartnerid();
					request.prepayId = wxpayRsp.getPrepayid();
					request.nonceStr = wxpayRsp.getNoncestr();
					request.timeStamp = wxpayRsp.getTimestamp();
					request.packageValue = wxpayRsp.getPackageX();
					request.sign = wxpayRsp.getSign();
					request.extData = "pay_recharge_tag";
					wxApi.sendReq(request);
				}
			};
			Thread payThread = new Thread(payRunnable);
			payThread.start();
		}
	}
	
	@Override
	public void showWxpayError(String error) {
		LogUtils.d(TAG, "获取微信支付信息失败：" + error);
		ToastUtils.show("获取微信支付信息失败：" + error);
	}
}
