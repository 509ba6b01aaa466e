/*
 * Binds MyOrderFormActivity's six view fields by id, including the TabLayout and ViewPager, and
 * sends clicks on the back row to onClickBack. The back row is also kept here so unbind can remove
 * its listener after clearing the fields. unbind succeeds once; a second call finds the target
 * already null and throws IllegalStateException.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.vehiclecleaning.R;

public class MyOrderFormActivity_ViewBinding implements Unbinder {
  private MyOrderFormActivity target;

  private View viewBack;

  @UiThread
  public MyOrderFormActivity_ViewBinding(MyOrderFormActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole activity
    // window after its content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderFormActivity_ViewBinding(final MyOrderFormActivity target, View source) {
    this.target = target;

    View view;
    // If ll_back is missing from the layout, binding fails with an error that names mLlBack and
    // onClickBack from this description.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    target.mTvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    // The TabLayout and ViewPager are only bound here; MyOrderFormActivity links them in bindView
    // after this binding has filled the fields.
    target.mTlOrderForm = Utils.findRequiredViewAsType(source, R.id.tl_order_form, "field 'mTlOrderForm'", TabLayout.class);
    target.mVpOrderForm = Utils.findRequiredViewAsType(source, R.id.vp_order_form, "field 'mVpOrderForm'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvLeftText = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mTlOrderForm = null;
    target.mVpOrderForm = null;

    // Clearing the listener removes the view's reference to the activity through its click
    // handler, before the kept view is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
