/*
 * Binds the invite-reward screen's six views to the activity, with a click handler only on the
 * back row. Views are found by id in the given root and cast to their field types. The list and
 * the refresh layout are plain fields with no listener attached here. unbind nulls the fields and
 * detaches the single stored listener, and it can run only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteRewardActivity_ViewBinding implements Unbinder {
  private InviteRewardActivity target;

  private View viewBack;

  @UiThread
  public InviteRewardActivity_ViewBinding(InviteRewardActivity target) {
    // For an activity the root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteRewardActivity_ViewBinding(final InviteRewardActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout; the string names the field and the method for
    // that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    viewBack = view;
    // The debounced listener forwards the tap to the activity's onClickBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    target.mTvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteRewardActivity target = this.target;
    // The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvLeftText = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mRvContent = null;
    target.mSmartRefreshLayout = null;

    // viewBack is kept only so that its listener can be removed here.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
