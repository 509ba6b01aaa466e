/*
 * Butter Knife binding for the withdrawal screen. The constructor finds every required view under
 * a root view and stores it in the activity. It wires debouncing click listeners on the back
 * button and the submit button to onClickBack and onClickApply. unbind, allowed once, nulls all
 * those fields and detaches both listeners.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.vehiclecleaning.R;

public class WithdrawCashActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private WithdrawCashActivity target;

  /**
   * This and viewBtSubmitApply keep the clickable views so unbind can remove their listeners.
   */
  private View viewLlBack;

  private View viewBtSubmitApply;

  @UiThread
  public WithdrawCashActivity_ViewBinding(WithdrawCashActivity target) {
    // Looks up views from the window's decor view, so the content layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawCashActivity_ViewBinding(final WithdrawCashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    viewLlBack = view;
    // Debouncing ignores a second tap before the first is handled, so a double tap does not finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // Each lookup throws if its id is missing or the view is not of the stated class.
    target.mTvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit_apply, "field 'mBtSubmitApply' and method 'onClickApply'");
    target.mBtSubmitApply = Utils.castView(view, R.id.bt_submit_apply, "field 'mBtSubmitApply'", Button.class);
    viewBtSubmitApply = view;
    // The same debouncing keeps a quick double tap from calling onClickApply twice, and so from
    // submitting the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApply();
      }
    });
    // This row is bound so bindView can hide or show it by payout type.
    target.mLlRealName = Utils.findRequiredViewAsType(source, R.id.ll_real_name, "field 'mLlRealName'", LinearLayout.class);
    target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", EditText.class);
    target.mTvWithdrawCount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_count, "field 'mTvWithdrawCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCashActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Frees the activity's references to its views.
    target.mLlBack = null;
    target.mTvLeftText = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mEtAccount = null;
    target.mEtMoney = null;
    target.mEtRealName = null;
    target.mBtSubmitApply = null;
    target.mLlRealName = null;
    target.mEtBankName = null;
    target.mTvWithdrawCount = null;

    // The listeners capture the activity, so they are removed to release it.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBtSubmitApply.setOnClickListener(null);
    viewBtSubmitApply = null;
  }
}
