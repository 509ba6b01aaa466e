/*
 * Binds AddAddressActivity's views for ButterKnife. The constructor looks up each required view in
 * the source, stores it in the activity's field and wires the clickable ones to the activity's
 * handler methods. unbind reverses all of it. The one-argument constructor uses the activity
 * window's decor view as the source. A binding can be cleared only once.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.vehiclecleaning.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private AddAddressActivity target;

  /**
   * The five clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131689694;

  private View view2131689730;

  private View view2131689647;

  private View view2131689648;

  private View view2131689649;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout, and the string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    view2131689694 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Views without a handler are only looked up and cast, and no reference to them is kept here.
    target.mTvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText' and method 'onClickSubmit'");
    target.mTvRightText = Utils.castView(view, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    view2131689730 = view;
    // Debouncing here keeps a double tap on submit from starting two uploads or saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    target.mEtPlateNum = Utils.findRequiredViewAsType(source, R.id.et_plate_num, "field 'mEtPlateNum'", EditText.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_address, "field 'mTvDetailAddress' and method 'selectAddress'");
    target.mTvDetailAddress = Utils.castView(view, R.id.tv_detail_address, "field 'mTvDetailAddress'", TextView.class);
    view2131689647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_pic, "field 'mIvCarPic' and method 'onChangePortrait'");
    target.mIvCarPic = Utils.castView(view, R.id.iv_car_pic, "field 'mIvCarPic'", ImageView.class);
    view2131689648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePortrait();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_preview, "field 'mBtPreview' and method 'onClickPreview'");
    target.mBtPreview = Utils.castView(view, R.id.bt_preview, "field 'mBtPreview'", Button.class);
    view2131689649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreview();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references lets the views be released once the activity no longer shows
    // them.
    target.mLlBack = null;
    target.mTvLeftText = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mEtPlateNum = null;
    target.mTextView2 = null;
    target.mTvDetailAddress = null;
    target.mIvCarPic = null;
    target.mBtPreview = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the activity.
    view2131689694.setOnClickListener(null);
    view2131689694 = null;
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131689647.setOnClickListener(null);
    view2131689647 = null;
    view2131689648.setOnClickListener(null);
    view2131689648 = null;
    view2131689649.setOnClickListener(null);
    view2131689649 = null;
  }
}
