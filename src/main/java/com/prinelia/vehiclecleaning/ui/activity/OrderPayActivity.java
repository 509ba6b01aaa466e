/*
 * Shows an unpaid car-wash order, lets the user apply a coupon, and hands the final amount to
 * OnlinePayActivity. The integer cleanType from the launch Bundle picks one of two modes. In mode
 * 261, every detail comes from the arguments and is shown at once. In mode 262, bindView asks the
 * presenter to load the order, and showUnpayOrder fills the views. A chosen coupon comes back
 * through onActivityResult, which calls the presenter; the discounted price then arrives in a
 * coupon callback. The pay button reads its amount back from the price view, so whatever that view
 * last showed is what gets paid.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinelia.common.utils.ResourceUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.common.utils.LogUtils;
import com.prinelia.vehiclecleaning.AppConstants;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.CouponBean;
import com.prinelia.vehiclecleaning.bean.CouponUsed;
import com.prinelia.vehiclecleaning.bean.UnpayOrderBean;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.payment.OrderPayContract;
import com.prinelia.vehiclecleaning.payment.OrderPayPresenter;

/**
 * 订单支付
 */
public class OrderPayActivity extends BaseActivity<OrderPayPresenter> implements OrderPayContract.View {
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.tv_confirm_pay)
    TextView mTvConfirmPay;
    @BindView(R.id.tv_pay_price)
    TextView mTvPayPrice;
    @BindView(R.id.tv_car_category)
    TextView mTvCarCategory;
    @BindView(R.id.tv_plate_num)
    TextView mTvPlateNum;
    @BindView(R.id.tv_service_price)
    TextView mTvServicePrice;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.ll_use_coupon)
    LinearLayout mLlUseCoupon;
    @BindView(R.id.tv_coupon_desc)
    TextView mTvCouponDesc;
    @BindView(R.id.tv_title_1)
    TextView mTvTitle1;
    @BindView(R.id.tv_title_2)
    TextView mTvTitle2;
    @BindView(R.id.tv_title_3)
    TextView mTvTitle3;
    @BindView(R.id.tv_title_4)
    TextView mTvTitle4;

    /**
     * Only 261 and 262 are handled; any other value leaves the row titles unset and makes the pay
     * button do nothing.
     */
    private int cleanType;
    /**
     * The undiscounted price. In mode 262 it is replaced by the loaded order amount. Clearing a
     * coupon restores the pay price from this field.
     */
    private double projectPrice;
    private String orderId;
    private String technicianId;
    private String suitType;
    private String orderNumber;
    private String pickUpType;
    private int suitAmount;

    /**
     * Stays null until showUnpayOrder receives a non-null bean. The pay and coupon actions on
     * the 262 path refuse to proceed while it is null.
     */
    private UnpayOrderBean unpayOrder;
    /**
     * Read once in bindView and passed to every presenter request; it is the empty string if
     * nothing was saved.
     */
    private String userToken;
    /**
     * The last coupon returned by MyCouponActivity; only its id is sent on to the presenter.
     */
    private CouponBean coupon;

    @Override
    public int getContentLayout() {
        return R.layout.activity_order_form;
    }

    /**
     * 接收数据
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        // getInt returns 0 when the key is absent, which matches neither mode.
        cleanType = bundle.getInt("clean_type");
        // The default "参数异常" is a sentinel: onUseCoupon compares against it to tell whether mode
        // 261 received an order id.
        orderId = bundle.getString("order_id", "参数异常");
        technicianId = bundle.getString("technician_id", "");
        suitType = bundle.getString("suit_type", "参数异常");
        pickUpType = bundle.getString("pick_up_type", "参数异常");
        orderNumber = bundle.getString("order_number", "参数异常");
        suitAmount = bundle.getInt("suit_amount");
        projectPrice = bundle.getDouble("project_price");

        return super.initArgs(bundle);
    }

    @Override
    public void bindView(View root, Bundle savedInstanceState) {
        mTvTitle.setText(ResourceUtils.getString(R.string.title_order));
        mTvRightText.setVisibility(View.VISIBLE);
        mTvRightText.setText(ResourceUtils.getString(R.string.str_cancel_order));

        // Must run before the switch, because mode 262 sends this token in the load request.
        userToken = (String) SpUtils.get(mContext, "user_token", "");

        switch (cleanType) {
            // suit order: details come from the arguments
            case 261:
                mTvTitle1.setText(R.string.title_suit_type);
                mTvTitle2.setText(R.string.title_pickup_type);
                mTvTitle3.setText(R.string.title_buy_amount);
                mTvTitle4.setText(R.string.title_project_price);
                mTvOrderNum.setText(suitType);
                mTvCarCategory.setText(pickUpType);
                mTvPlateNum.setText(String.valueOf(suitAmount));
                // The service price and the pay price start equal. Only the pay price is later
                // replaced by a coupon result.
                mTvServicePrice.setText(StringUtils.format(R.string.str_price_yuan, projectPrice));
                mTvPayPrice.setText(StringUtils.format(R.string.str_price_dollar, projectPrice));
                break;
            // normal order: details are loaded by the presenter
            case 262:
                mTvTitle1.setText(R.string.title_order_number);
                mTvTitle2.setText(R.string.title_car_category);
                mTvTitle3.setText(R.string.title_plate_number);
                mTvTitle4.setText(R.string.title_project_price);
                // The answer arrives asynchronously in showUnpayOrder or showUnpayError. Until
                // then unpayOrder stays null.
                mPresenter.loadUnpayOrder(userToken, orderId);
                break;
        }

    }

    /**
     * The back arrow and the cancel-order text both only close the screen; nothing here tells the
     * presenter.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_text})
    public void onClickBack() {
        finish();
    }

    /**
     * 跳转在线支付
     */
    @OnClick(R.id.tv_confirm_pay)
    public void JumpToOnlinePay() {
        // The amount is parsed from the displayed text, not taken from a field, so a coupon
        // discount is included. For example, "¥25.00" becomes "25.00" and then 25.0.
        String payPrice = mTvPayPrice.getText().toString().trim().replace("¥", "").trim();

        Bundle bundle = new Bundle();
        bundle.putDouble("pay_price", Double.valueOf(payPrice));
        bundle.putInt("clean_type", cleanType);
        bundle.putString("order_id", orderId);
        // Mode 262 takes the order number and plate from the loaded order. Mode 261 sends the
        // order number and pick-up type from its own arguments instead.
        if (cleanType == 262) {
            if (unpayOrder != null) {
                bundle.putString("technician_id", technicianId);
                bundle.putString("order_number", unpayOrder.getOrder_number());
                bundle.putString("plate_number", unpayOrder.getCar_number());
                startActivity(OnlinePayActivity.class, bundle);
            } else {
                ToastUtils.showText("获取订单信息失败,无法支付！");
            }
        } else if (cleanType == 261) {
            bundle.putString("order_number", orderNumber);
            bundle.putString("pick_up_type", pickUpType);
            startActivity(OnlinePayActivity.class, bundle);
        }

    }

    /**
     * 使用优惠券
     */
    @OnClick(R.id.ll_use_coupon)
    public void onUseCoupon() {
        // The coupon screen opens only once the order is known. For 262 that means it has loaded;
        // for 261 it means an order id was passed in.
        if ((cleanType == 262 && unpayOrder != null) ||
                (cleanType == 261 && !orderId.equals("参数异常"))) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("use_coupon", true);
            // The result comes back to onActivityResult under the same request code.
            startActivityForResult(MyCouponActivity.class, bundle, AppConstants.CODE_115);
        } else {
            ToastUtils.showText("获取订单信息失败,无法支付！");
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.CODE_115) {
            switch (resultCode) {
                // a coupon was selected
                case AppConstants.CODE_115:
                    coupon = data.getParcelableExtra("coupon_bean");
                    int couponType = coupon.getCoupon_type();
                    int couponPrice = coupon.getCoupon_price();
                    // This default is the label for any coupon type outside 1 to 3.
                    String couponDesc = couponPrice + "元抵扣券";
                    switch (couponType) {
                        case 1:
                            couponDesc = "9.9元洗车券";
                            break;
                        case 2:
                            couponDesc = couponPrice + "元抵扣券";
                            break;
                        case 3:
                            // For example, type 3 with coupon_price 8 gives "8折打折券".
                            couponDesc = couponPrice + "折打折券";
                            break;
                    }
                    mTvCouponDesc.setText(couponDesc);

                    // The new price arrives through the coupon callbacks, which hide the loading
                    // dialog.
                    switch (cleanType) {
                        case 261:
                            mPresenter.useSelfCoupon(userToken, orderId, coupon.getId());
                            break;
                        case 262:
                            mPresenter.useCoupon(userToken, orderId, coupon.getId());
                            break;
                    }

                    // The dialog stays up until one of the four coupon callbacks hides it.
                    showLoadingDialog("使用优惠券...");
                    break;
                // no coupon selected
                case AppConstants.CODE_116:
                    mTvCouponDesc.setText(R.string.pls_select_coupon);
                    // In mode 262 projectPrice already holds the loaded amount, so this resets to
                    // the order's full price.
                    mTvPayPrice.setText(StringUtils.format(R.string.str_price_dollar, projectPrice));
                    break;
            }
        }
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        AppComponentImpl.builder()
                .appComponent(appComponent)
                .build()
                .injectOrderPayActivity(this);
    }

    @Override
    public void showUnpayOrder(UnpayOrderBean orderBean) {
        if (orderBean != null) {
            unpayOrder = orderBean;
            // The full price is stored so that clearing a coupon can restore it later.
            projectPrice = orderBean.getAmount();
            mTvOrderNum.setText(orderBean.getOrder_number());

            // Car types outside 1 to 3 keep this default label.
            String carTypeStr = "小车";
            switch (orderBean.getCar_type()) {
                case 1:
                    carTypeStr = "小车";
                    break;
                case 2:
                    carTypeStr = "SUV";
                    break;
                case 3:
                    carTypeStr = "大车（5-7座）";
                    break;
            }
            mTvCarCategory.setText(carTypeStr);
            mTvServicePrice.setText(StringUtils.format(R.string.str_price_yuan, projectPrice));
            mTvPlateNum.setText(orderBean.getCar_number());
            mTvPayPrice.setText(StringUtils.format(R.string.str_price_dollar, projectPrice));
        } else {
            ToastUtils.showText("获取订单信息失败！");
        }
    }

    @Override
    public void showUnpayError(String msg) {
        // unpayOrder is not set here, so the pay and coupon actions keep refusing in mode 262.
        LogUtils.error(TAG, "获取订单信息失败：" + msg);
        ToastUtils.showText("获取订单信息失败：" + msg);
    }

    @Override
    public void showUseCoupon(CouponUsed couponUsed) {
        // The dialog is hidden before the branch, so it closes on success and on a null result
        // alike.
        hideLoadingDialog();
        if (couponUsed != null) {
            double newPrice = couponUsed.getNewprice();
            mTvPayPrice.setText(StringUtils.format(R.string.str_price_dollar, newPrice));
        } else {
            ToastUtils.showText("使用优惠券失败!");
            mTvCouponDesc.setText(R.string.pls_select_coupon);
        }
    }

    @Override
    public void showUseCouponError(String msg) {
        hideLoadingDialog();
        LogUtils.error(TAG, "使用优惠券失败：" + msg);
        ToastUtils.showText("使用优惠券失败：" + msg);

        mTvCouponDesc.setText(R.string.pls_select_coupon);
    }

    @Override
    public void showUseSelfCoupon(CouponUsed couponUsed) {
        hideLoadingDialog();
        if (couponUsed != null) {
            double newPrice = couponUsed.getNewprice();
            mTvPayPrice.setText(StringUtils.format(R.string.str_price_dollar, newPrice));
        } else {
            ToastUtils.showText("使用优惠券失败!");
            mTvCouponDesc.setText(R.string.pls_select_coupon);
        }
    }

    @Override
    public void showUseSelfCouponError(String msg) {
        hideLoadingDialog();
        LogUtils.error(TAG, "使用优惠券失败：" + msg);
        ToastUtils.showText("使用优惠券失败：" + msg);

        // Resets only the coupon label.
        mTvCouponDesc.setText(R.string.pls_select_coupon);
    }


}
