/*
 * Binds MyBalanceActivity's five view fields by id and wires three click targets: the back row to
 * onClickBack, the recharge text to JumpToRecharge and the balance text to onClickText. Views that
 * get listeners are also kept here so unbind can detach them after it clears the activity's
 * fields. unbind works once; a repeat call throws IllegalStateException.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.vehiclecleaning.R;

public class MyBalanceActivity_ViewBinding implements Unbinder {
  private MyBalanceActivity target;

  private View viewBack;

  private View viewRecharge;

  private View viewAccout;

  @UiThread
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The id is both a field and a click target, so the view is found once, then cast and given a
    // listener, with no second search.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'JumpToRecharge'");
    target.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.JumpToRecharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accout, "field 'mTvAccout' and method 'onClickText'");
    target.mTvAccout = Utils.castView(view, R.id.tv_accout, "field 'mTvAccout'", TextView.class);
    viewAccout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickText();
      }
    });
    // The RecyclerView gets no listener, so no reference to it is kept for unbind.
    target.mRvBalance = Utils.findRequiredViewAsType(source, R.id.rv_balance, "field 'mRvBalance'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvRecharge = null;
    target.mTvAccout = null;
    target.mRvBalance = null;

    // Each kept view still holds a listener that refers to the activity, so the listener is
    // cleared before the reference is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewAccout.setOnClickListener(null);
    viewAccout = null;
  }
}
