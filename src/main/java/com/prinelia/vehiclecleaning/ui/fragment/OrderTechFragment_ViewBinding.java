/*
 * Binds OrderTechFragment's list and refresh-layout fields to views in the inflated layout, and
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

public class OrderTechFragment_ViewBinding implements Unbinder {
  private OrderTechFragment target;

  @UiThread
  public OrderTechFragment_ViewBinding(OrderTechFragment target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or is not the requested type; the quoted text names
    // the field in that error.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTechFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from a layout that is being
    // released.
    target.mRvContent = null;
    target.mSmartRefreshLayout = null;
  }
}
