/*
 * Binds OrderSelfFragment's list and refresh-layout fields to views in the inflated layout, and
 * clears them again in unbind. The constructor looks each view up by id and type, and unbind may
 * succeed only once per instance.
 */
package com.prinelia.vehiclecleaning.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinelia.vehiclecleaning.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderSelfFragment_ViewBinding implements Unbinder {
  private OrderSelfFragment target;

  @UiThread
  public OrderSelfFragment_ViewBinding(OrderSelfFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name is used in that error message.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSelfFragment target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSmartRefreshLayout = null;
  }
}
