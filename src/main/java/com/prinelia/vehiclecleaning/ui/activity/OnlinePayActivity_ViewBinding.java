/*
 * Connects OnlinePayActivity's annotated fields and click methods to the views of its layout, and
 * undoes this on unbind. The constructor looks up each id in the source view and assigns it to the
 * matching field. For the five clickable views it installs a debouncing listener that calls
 * onClickBack, onSelectPay or onClickPay. Those five views are also kept in this class's own
 * fields so that unbind can clear their listeners after nulling the target's fields. unbind works
 * once; a second call throws.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.vehiclecleaning.R;

/**
 * A null target marks bindings that are already cleared.
 */
public class OnlinePayActivity_ViewBinding implements Unbinder {
  private OnlinePayActivity target;

  /**
   * Click-bound views are stored here, apart from the target's fields, so that their listeners can
   * still be removed after those fields are nulled.
   */
  private View viewLlBack;

  private View viewLlItemZfb;

  private View viewLlItemWx;

  private View viewLlItemBalance;

  private View viewTvConfirmPay;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set, or the
   * required lookups below throw for missing ids.
   */
  @UiThread
  public OnlinePayActivity_ViewBinding(OnlinePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlinePayActivity_ViewBinding(final OnlinePayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView checks the
    // type; the description names both a field and a method because this view serves both.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so a
    // double tap on back triggers only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item_zfb, "field 'mLlItemZfb' and method 'onSelectPay'");
    target.mLlItemZfb = Utils.castView(view, R.id.ll_item_zfb, "field 'mLlItemZfb'", LinearLayout.class);
    viewLlItemZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed so that onSelectPay can switch on its id, since the zfb, wx
        // and balance rows share this method.
        target.onSelectPay(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_wx, "field 'mLlItemWx' and method 'onSelectPay'");
    target.mLlItemWx = Utils.castView(view, R.id.ll_item_wx, "field 'mLlItemWx'", LinearLayout.class);
    viewLlItemWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectPay(clickedView);
      }
    });
    target.mCbZfb = Utils.findRequiredViewAsType(source, R.id.cb_zfb, "field 'mCbZfb'", CheckBox.class);
    target.mCbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'mCbWx'", CheckBox.class);
    target.mTvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'mTvPlateNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'mTvConfirmPay' and method 'onClickPay'");
    target.mTvConfirmPay = Utils.castView(view, R.id.tv_confirm_pay, "field 'mTvConfirmPay'", TextView.class);
    viewTvConfirmPay = view;
    // Debouncing here keeps a fast double tap on the pay button from sending two payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPay();
      }
    });
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'mTvAccountBalance'", TextView.class);
    target.mCbBalance = Utils.findRequiredViewAsType(source, R.id.cb_balance, "field 'mCbBalance'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_item_balance, "field 'mLlItemBalance' and method 'onSelectPay'");
    target.mLlItemBalance = Utils.castView(view, R.id.ll_item_balance, "field 'mLlItemBalance'", LinearLayout.class);
    viewLlItemBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectPay(clickedView);
      }
    });
    target.mTvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'mTvUserNickName'", TextView.class);
    target.mTvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'mTvTypeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlinePayActivity target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvLeftText = null;
    target.mTvRightText = null;
    target.mLlItemZfb = null;
    target.mLlItemWx = null;
    target.mCbZfb = null;
    target.mCbWx = null;
    target.mTvPlateNum = null;
    target.mTvConfirmPay = null;
    target.mTvOrderNum = null;
    target.mTvAccountBalance = null;
    target.mCbBalance = null;
    target.mLlItemBalance = null;
    target.mTvUserNickName = null;
    target.mTvTypeTitle = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners, which capture target.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlItemZfb.setOnClickListener(null);
    viewLlItemZfb = null;
    viewLlItemWx.setOnClickListener(null);
    viewLlItemWx = null;
    viewTvConfirmPay.setOnClickListener(null);
    viewTvConfirmPay = null;
    viewLlItemBalance.setOnClickListener(null);
    viewLlItemBalance = null;
  }
}
