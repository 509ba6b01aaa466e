/*
 * Connects RechargeActivity's annotated fields and click handlers to views found in a source view,
 * and undoes that in unbind. The one-argument constructor binds against the activity window's
 * decor view. For each clickable view it looks the view up once, casts it into the matching field,
 * keeps it in a private field, and attaches a debouncing listener that calls the handler. The
 * three amount rows share selectMoney, which receives the clicked view and switches on its id.
 * unbind clears the activity fields and then the listeners, and it can succeed only once.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.vehiclecleaning.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * The clickable views are held here so unbind can remove their listeners after the activity's
   * own fields are nulled.
   */
  private View llBackView;

  private View llItemZfbView;

  private View llItemWxView;

  private View llMoney100View;

  private View llMoney200View;

  private View llMoney300View;

  private View tvConfirmRechargeView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source, and this description, naming
    // the field and method, goes into that failure message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so rapid taps
    // don't run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    // The check boxes get no listeners; taps reach the choice only through their rows, via
    // onSelectZfb and onSelectWx.
    target.mCbZfb = Utils.findRequiredViewAsType(source, R.id.cb_zfb, "field 'mCbZfb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_item_zfb, "field 'mLlItemZfb' and method 'onSelectZfb'");
    target.mLlItemZfb = Utils.castView(view, R.id.ll_item_zfb, "field 'mLlItemZfb'", LinearLayout.class);
    llItemZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectZfb();
      }
    });
    target.mCbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'mCbWx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_item_wx, "field 'mLlItemWx' and method 'onSelectWx'");
    target.mLlItemWx = Utils.castView(view, R.id.ll_item_wx, "field 'mLlItemWx'", LinearLayout.class);
    llItemWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money_100, "field 'mLlMoney100' and method 'selectMoney'");
    target.mLlMoney100 = Utils.castView(view, R.id.ll_money_100, "field 'mLlMoney100'", LinearLayout.class);
    llMoney100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing clickedView lets selectMoney tell the three amount rows apart by id.
        target.selectMoney(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money_200, "field 'mLlMoney200' and method 'selectMoney'");
    target.mLlMoney200 = Utils.castView(view, R.id.ll_money_200, "field 'mLlMoney200'", LinearLayout.class);
    llMoney200View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectMoney(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money_300, "field 'mLlMoney300' and method 'selectMoney'");
    target.mLlMoney300 = Utils.castView(view, R.id.ll_money_300, "field 'mLlMoney300'", LinearLayout.class);
    llMoney300View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectMoney(clickedView);
      }
    });
    // Confirm is bound last; it reads the amount field and payType state that the earlier handlers
    // set.
    view = Utils.findRequiredView(source, R.id.tv_confirm_recharge, "field 'mTvConfirmRecharge' and method 'onConfirmRecharge'");
    target.mTvConfirmRecharge = Utils.castView(view, R.id.tv_confirm_recharge, "field 'mTvConfirmRecharge'", TextView.class);
    tvConfirmRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmRecharge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity holding no views after unbind.
    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvLeftText = null;
    target.mTvRightText = null;
    target.mEtAccount = null;
    target.mCbZfb = null;
    target.mLlItemZfb = null;
    target.mCbWx = null;
    target.mLlItemWx = null;
    target.mLlMoney100 = null;
    target.mLlMoney200 = null;
    target.mLlMoney300 = null;
    target.mTvConfirmRecharge = null;

    // Removing each listener drops the views' references to the anonymous classes that call into
    // the activity, and the private fields are then nulled too.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llItemZfbView.setOnClickListener(null);
    llItemZfbView = null;
    llItemWxView.setOnClickListener(null);
    llItemWxView = null;
    llMoney100View.setOnClickListener(null);
    llMoney100View = null;
    llMoney200View.setOnClickListener(null);
    llMoney200View = null;
    llMoney300View.setOnClickListener(null);
    llMoney300View = null;
    tvConfirmRechargeView.setOnClickListener(null);
    tvConfirmRechargeView = null;
  }
}
