/*
 * Connects MySelfOrderDetailActivity's annotated view fields and click methods to the views of its
 * layout, and undoes that in unbind. The constructor looks up each id under a root view, checks
 * its type and stores it in the activity's package-private field. The two clickable views are also
 * kept here so unbind can detach their listeners. Once unbind has run, this binding cannot be used
 * again.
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

import com.prinelia.vehiclecleaning.R;

public class MySelfOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private MySelfOrderDetailActivity target;

  /**
   * Kept alongside finishView only so unbind can remove the click listener set on it.
   */
  private View backView;

  private View finishView;

  @UiThread
  public MySelfOrderDetailActivity_ViewBinding(MySelfOrderDetailActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySelfOrderDetailActivity_ViewBinding(final MySelfOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the id is
    // missing from the layout, and castView fails likewise if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so rapid taps on back call onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
    // These fields have no click method, so only the lookup and type check are done.
    target.mTvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvPickupType = Utils.findRequiredViewAsType(source, R.id.tv_pickup_type, "field 'mTvPickupType'", TextView.class);
    target.mLlMailView = Utils.findRequiredViewAsType(source, R.id.ll_mail_view, "field 'mLlMailView'", LinearLayout.class);
    target.mTvPickupAddress = Utils.findRequiredViewAsType(source, R.id.tv_pickup_address, "field 'mTvPickupAddress'", TextView.class);
    target.mTvPickupCode = Utils.findRequiredViewAsType(source, R.id.tv_pickup_code, "field 'mTvPickupCode'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mLlMachineView = Utils.findRequiredViewAsType(source, R.id.ll_machine_view, "field 'mLlMachineView'", LinearLayout.class);
    target.mTvMailPerson = Utils.findRequiredViewAsType(source, R.id.tv_mail_person, "field 'mTvMailPerson'", TextView.class);
    target.mTvMailContact = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact, "field 'mTvMailContact'", TextView.class);
    target.mTvMailTime = Utils.findRequiredViewAsType(source, R.id.tv_mail_time, "field 'mTvMailTime'", TextView.class);
    target.mTvMailAddress = Utils.findRequiredViewAsType(source, R.id.tv_mail_address, "field 'mTvMailAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onClickFinish'");
    target.mTvFinish = Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    finishView = view;
    // The same debounce keeps a double tap from sending confirmReceipt twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySelfOrderDetailActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; any later use of them in
    // the activity would hit null.
    target.mLlBack = null;
    target.mTvLeftText = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvPickupType = null;
    target.mLlMailView = null;
    target.mTvPickupAddress = null;
    target.mTvPickupCode = null;
    target.mIvQrCode = null;
    target.mLlMachineView = null;
    target.mTvMailPerson = null;
    target.mTvMailContact = null;
    target.mTvMailTime = null;
    target.mTvMailAddress = null;
    target.mTvFinish = null;

    // Listeners are removed because each one captures the activity as target.
    backView.setOnClickListener(null);
    backView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
