/*
 * Butter Knife binding for the user info screen. The constructor finds each required view under a
 * root view, stores it in the activity's field, and gives seven views debouncing click listeners
 * that call activity methods: back, cancel, edit or save, portrait, two license pictures and
 * modify password. unbind undoes all of it once, nulling the activity fields and removing those
 * listeners.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.common.widget.CircleImageView;
import com.prinelia.vehiclecleaning.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind sets it to null, which marks the bindings as cleared.
   */
  private UserInfoActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View viewLlBack;

  private View viewTvLeftText;

  private View viewTvRightText;

  private View viewIvUserPortrait;

  private View viewIvDriveLicense1;

  private View viewIvDriveLicense2;

  /**
   * Kept only for its listener, since ll_modify_psd has no field on the activity.
   */
  private View viewLlModifyPsd;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string only serves Butter Knife's error message when the id is not found.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
    // castView throws if the found view is not a LinearLayout, so a layout change of type here
    // breaks binding at startup.
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener ignores clicks that arrive before the first one has been handled, so
    // a quick double tap calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_text, "field 'mTvLeftText' and method 'onClickCancel'");
    target.mTvLeftText = Utils.castView(view, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
    viewTvLeftText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
    // Bound as a field only, with no click handler.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText' and method 'onClickEditOrSave'");
    target.mTvRightText = Utils.castView(view, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    viewTvRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditOrSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait' and method 'selectPortrait'");
    // The view must be a CircleImageView, not just any ImageView, or the cast fails.
    target.mIvUserPortrait = Utils.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'", CircleImageView.class);
    viewIvUserPortrait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectPortrait();
      }
    });
    // Plain field lookups with no listeners; each id must exist in the layout.
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mEtNickName'", EditText.class);
    target.mEtUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'mEtUserPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_drive_license_1, "field 'mIvDriveLicense1' and method 'selectPic1'");
    target.mIvDriveLicense1 = Utils.castView(view, R.id.iv_drive_license_1, "field 'mIvDriveLicense1'", ImageView.class);
    viewIvDriveLicense1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectPic1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drive_license_2, "field 'mIvDriveLicense2' and method 'selectPic2'");
    target.mIvDriveLicense2 = Utils.castView(view, R.id.iv_drive_license_2, "field 'mIvDriveLicense2'", ImageView.class);
    viewIvDriveLicense2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectPic2();
      }
    });
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mEtIdCard'", EditText.class);
    target.mEtPlateNum = Utils.findRequiredViewAsType(source, R.id.et_plate_num, "field 'mEtPlateNum'", EditText.class);
    target.mEtCarOwner = Utils.findRequiredViewAsType(source, R.id.et_car_owner, "field 'mEtCarOwner'", EditText.class);
    target.mEtRegisterDate = Utils.findRequiredViewAsType(source, R.id.et_register_date, "field 'mEtRegisterDate'", EditText.class);
    target.mEtCarBrand = Utils.findRequiredViewAsType(source, R.id.et_car_brand, "field 'mEtCarBrand'", EditText.class);
    // Only the method name appears in the message because this view is never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_modify_psd, "method 'onModifyPsd'");
    viewLlModifyPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModifyPsd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call sees null and fails at the check above.
    this.target = null;

    // Dropping the activity's view references lets the view tree be collected with the activity.
    target.mLlBack = null;
    target.mTvLeftText = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mIvUserPortrait = null;
    target.mEtNickName = null;
    target.mEtUserPhone = null;
    target.mIvDriveLicense1 = null;
    target.mIvDriveLicense2 = null;
    target.mEtRealName = null;
    target.mEtIdCard = null;
    target.mEtPlateNum = null;
    target.mEtCarOwner = null;
    target.mEtRegisterDate = null;
    target.mEtCarBrand = null;

    // Each listener holds the activity through target, so removing it breaks the path from views
    // back to the activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvLeftText.setOnClickListener(null);
    viewTvLeftText = null;
    viewTvRightText.setOnClickListener(null);
    viewTvRightText = null;
    viewIvUserPortrait.setOnClickListener(null);
    viewIvUserPortrait = null;
    viewIvDriveLicense1.setOnClickListener(null);
    viewIvDriveLicense1 = null;
    viewIvDriveLicense2.setOnClickListener(null);
    viewIvDriveLicense2 = null;
    viewLlModifyPsd.setOnClickListener(null);
    viewLlModifyPsd = null;
  }
}
