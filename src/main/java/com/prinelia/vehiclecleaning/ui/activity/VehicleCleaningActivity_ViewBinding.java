/*
 * Butter Knife binding for the vehicle cleaning screen. The constructor finds the back button,
 * title, tab layout and pager under a root view, stores them in the activity, and attaches a
 * debouncing click listener to the back button. unbind, allowed once, nulls those fields and
 * removes the listener.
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

public class VehicleCleaningActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which clears it to mark the binding as spent.
   */
  private VehicleCleaningActivity target;

  /**
   * Held so unbind can remove the back button's listener.
   */
  private View viewLlBack;

  @UiThread
  public VehicleCleaningActivity_ViewBinding(VehicleCleaningActivity target) {
    // The window's decor view is the lookup root, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleCleaningActivity_ViewBinding(final VehicleCleaningActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener drops a second tap that comes before the first is handled, so finish
    // runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // Required lookups with a type check; a missing id or wrong view class throws here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTlCleaning = Utils.findRequiredViewAsType(source, R.id.tl_cleaning, "field 'mTlCleaning'", TabLayout.class);
    target.mVpCleaning = Utils.findRequiredViewAsType(source, R.id.vp_cleaning, "field 'mVpCleaning'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleCleaningActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTlCleaning = null;
    target.mVpCleaning = null;

    // The listener captures the activity, so it is removed to release that reference.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
