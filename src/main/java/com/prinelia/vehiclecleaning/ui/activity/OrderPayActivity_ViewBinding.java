/*
 * Connects OrderPayActivity's annotated fields and click handlers to views found by id in a root
 * view. The constructor looks up each view and assigns it to its field. It fails if any id is
 * missing or the view has the wrong type. Four of the views get click listeners that forward to
 * the activity's methods. unbind reverses all of this, and it can be called only once.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.vehiclecleaning.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind clears it and uses the null to detect a
     * second call.
     */
    private OrderPayActivity target;

    /**
     * The clickable views are kept here so that unbind can detach their listeners.
     */
    private View viewLlBack;
    private View viewTvRightText;
    private View viewTvConfirmPay;
    private View viewLlUseCoupon;

    @UiThread
    public OrderPayActivity_ViewBinding(OrderPayActivity target) {
        // Uses the window's decor view as the root, so the search covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout. The message names the field and
        // method, which makes a layout mismatch easy to trace.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
        target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
        viewLlBack = view;
        // DebouncingOnClickListener drops repeated taps that come in quick succession, so one tap
        // cannot run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // tv_right_text is routed to onClickBack too, so the cancel-order text behaves like the
        // back arrow.
        view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText' and method 'onClickBack'");
        target.mTvRightText = Utils.castView(view, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
        viewTvRightText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'mTvConfirmPay' and method 'JumpToOnlinePay'");
        target.mTvConfirmPay = Utils.castView(view, R.id.tv_confirm_pay, "field 'mTvConfirmPay'", TextView.class);
        viewTvConfirmPay = view;
        // Debouncing here keeps a quick double tap from opening OnlinePayActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.JumpToOnlinePay();
            }
        });
        // Views without a click handler are looked up and type-checked in a single call.
        target.mTvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'mTvPayPrice'", TextView.class);
        target.mTvCarCategory = Utils.findRequiredViewAsType(source, R.id.tv_car_category, "field 'mTvCarCategory'", TextView.class);
        target.mTvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'mTvPlateNum'", TextView.class);
        target.mTvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'mTvServicePrice'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_use_coupon, "field 'mLlUseCoupon' and method 'onUseCoupon'");
        target.mLlUseCoupon = Utils.castView(view, R.id.ll_use_coupon, "field 'mLlUseCoupon'", LinearLayout.class);
        viewLlUseCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUseCoupon();
            }
        });
        target.mTvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'mTvCouponDesc'", TextView.class);
        target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'mTvTitle1'", TextView.class);
        target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'mTvTitle2'", TextView.class);
        target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'mTvTitle3'", TextView.class);
        target.mTvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title_4, "field 'mTvTitle4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPayActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.mLlBack = null;
        target.mTvTitle = null;
        target.mTvRightText = null;
        target.mTvConfirmPay = null;
        target.mTvPayPrice = null;
        target.mTvCarCategory = null;
        target.mTvPlateNum = null;
        target.mTvServicePrice = null;
        target.mTvOrderNum = null;
        target.mLlUseCoupon = null;
        target.mTvCouponDesc = null;
        target.mTvTitle1 = null;
        target.mTvTitle2 = null;
        target.mTvTitle3 = null;
        target.mTvTitle4 = null;

        // The listeners are detached because each one holds the target activity.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewTvRightText.setOnClickListener(null);
        viewTvRightText = null;
        viewTvConfirmPay.setOnClickListener(null);
        viewTvConfirmPay = null;
        viewLlUseCoupon.setOnClickListener(null);
        viewLlUseCoupon = null;

    }
}
