/*
 * Connects MyAddressActivity's fields to the views in its layout, sends clicks on the back row and
 * the three address rows to the activity, and undoes all of this in unbind. The constructor looks
 * up each required view by id, casts it to the field's type and stores it on the target. The four
 * clickable views are also kept here so unbind can detach their listeners. The back row calls
 * onClickBack, while the home, company and other rows all call onSelectAddress with the clicked
 * view, so the activity must tell them apart from that view. unbind can succeed only once; a
 * second call throws IllegalStateException.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.vehiclecleaning.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; unbind sets it to null, which is how a repeat
   * call is detected.
   */
  private MyAddressActivity target;

  /**
   * Views with click listeners are kept so unbind can remove those listeners later; the next three
   * fields do the same for the address rows.
   */
  private View viewBack;

  private View viewHome;

  private View viewCompany;

  private View viewOther;

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Binds against the window's decor view, so each id is searched across the whole window; the
    // content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    viewBack = view;
    // DebouncingOnClickListener drops a click that comes right after another before its reset is
    // posted, so a quick double tap runs onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mTvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
    target.mTvHomeAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_address, "field 'mTvHomeAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'mLlHome' and method 'onSelectAddress'");
    target.mLlHome = Utils.castView(view, R.id.ll_home, "field 'mLlHome'", LinearLayout.class);
    viewHome = view;
    // Home, company and other share onSelectAddress; passing v lets the handler branch on which
    // row was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAddress(v);
      }
    });
    target.mTvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'mTvCompanyAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'mLlCompany' and method 'onSelectAddress'");
    target.mLlCompany = Utils.castView(view, R.id.ll_company, "field 'mLlCompany'", LinearLayout.class);
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAddress(v);
      }
    });
    target.mTvOtherAddress = Utils.findRequiredViewAsType(source, R.id.tv_other_address, "field 'mTvOtherAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_other, "field 'mLlOther' and method 'onSelectAddress'");
    target.mLlOther = Utils.castView(view, R.id.ll_other, "field 'mLlOther'", LinearLayout.class);
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAddress(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressActivity target = this.target;
    // The null check makes unbind single-use: the first call nulls target, and any later call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mTvLeftText = null;
    target.mTvHomeAddress = null;
    target.mLlHome = null;
    target.mTvCompanyAddress = null;
    target.mLlCompany = null;
    target.mTvOtherAddress = null;
    target.mLlOther = null;

    // The activity's fields were cleared above, but the views still hold listeners that reference
    // the target, so each listener is removed before its view reference is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    viewOther.setOnClickListener(null);
    viewOther = null;
  }
}
