/*
 * Binds EditUserActivity's eight fields to its layout and attaches click handlers to the left
 * header text (onClickBack) and the portrait row (onChangePortrait). The back row is bound as a
 * plain field with no listener. Each lookup is required, so a missing id fails at construction.
 * unbind must run exactly once, and afterwards all the fields are null.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.common.widget.CircleImageView;
import com.prinelia.vehiclecleaning.R;

public class EditUserActivity_ViewBinding implements Unbinder {
  private EditUserActivity target;

  /**
   * Held so unbind can detach the two listeners attached in the constructor.
   */
  private View tvLeftTextView;
  private View llChangePortraitView;

  @UiThread
  public EditUserActivity_ViewBinding(EditUserActivity target) {
    // Uses the decor view as the search root for all ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserActivity_ViewBinding(final EditUserActivity target, View source) {
    this.target = target;

    View view;
    // Bound without a listener, since the activity hides this row and exits through the left text
    // instead.
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_text, "field 'mTvLeftText' and method 'onClickBack'");
    target.mTvLeftText = Utils.castView(view, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
    tvLeftTextView = view;
    // Debounced, so repeated taps before the listener re-arms on the main thread call onClickBack
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mIvUserPortrait = Utils.findRequiredViewAsType(source, R.id.iv_user_portrait, "field 'mIvUserPortrait'", CircleImageView.class);
    target.mIvDriveLicense1 = Utils.findRequiredViewAsType(source, R.id.iv_drive_license_1, "field 'mIvDriveLicense1'", ImageView.class);
    target.mIvDriveLicense2 = Utils.findRequiredViewAsType(source, R.id.iv_drive_license_2, "field 'mIvDriveLicense2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_portrait, "field 'mLlChangePortrait' and method 'onChangePortrait'");
    target.mLlChangePortrait = Utils.castView(view, R.id.ll_change_portrait, "field 'mLlChangePortrait'", LinearLayout.class);
    llChangePortraitView = view;
    // The same debounce stops a double tap from opening the picker dialog twice before the
    // listener re-arms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePortrait();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any repeated unbind into the exception above.
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvLeftText = null;
    target.mTvRightText = null;
    target.mIvUserPortrait = null;
    target.mIvDriveLicense1 = null;
    target.mIvDriveLicense2 = null;
    target.mLlChangePortrait = null;

    tvLeftTextView.setOnClickListener(null);
    tvLeftTextView = null;
    llChangePortraitView.setOnClickListener(null);
    llChangePortraitView = null;
  }
}
