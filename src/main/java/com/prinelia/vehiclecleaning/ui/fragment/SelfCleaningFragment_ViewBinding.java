/*
 * Connects the layout views of SelfCleaningFragment to its fields and click handlers, and undoes
 * that in unbind. The constructor looks up each view by id and casts it into the matching fragment
 * field. For each clickable view it also keeps the view in a field of its own and installs a
 * debouncing listener that calls the fragment method. unbind can run only once: it clears the
 * fragment fields, then detaches and drops each stored listener view.
 */
package com.prinelia.vehiclecleaning.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.vehiclecleaning.R;

public class SelfCleaningFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private SelfCleaningFragment target;

  /**
   * Each of these view fields holds a view that received a listener, so unbind can remove that
   * listener later.
   */
  private View carCategoryView;

  private View suitPriceView;

  private View pickupTypeView;

  private View payAmountView;

  private View pickupAddressView;

  private View finishView;

  private View relocationView;

  @UiThread
  public SelfCleaningFragment_ViewBinding(final SelfCleaningFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // layout change surfaces here rather than later as a null field.
    target.mIvArrowRight1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_1, "field 'mIvArrowRight1'", ImageView.class);
    target.mIvArrowRight2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_2, "field 'mIvArrowRight2'", ImageView.class);
    target.mIvArrowRight3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_3, "field 'mIvArrowRight3'", ImageView.class);
    target.mIvArrowRight4 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_4, "field 'mIvArrowRight4'", ImageView.class);
    // Looked up once as a plain View, then cast into the field, so the same instance gets both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'JumpToOrder'");
    target.mTvFinish = Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    finishView = view;
    // The debouncing listener drops rapid repeat clicks before calling the handler, so a double
    // tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.JumpToOrder();
      }
    });
    target.mTvCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_address, "field 'mTvCarAddress'", TextView.class);
    target.mTvCarCategory = Utils.findRequiredViewAsType(source, R.id.tv_car_category, "field 'mTvCarCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_car_category, "field 'mRlSelectCarCategory' and method 'onSelectOptions'");
    target.mRlSelectCarCategory = Utils.castView(view, R.id.rl_select_car_category, "field 'mRlSelectCarCategory'", RelativeLayout.class);
    carCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, because onSelectOptions switches on its id to tell
        // the five rows apart.
        target.onSelectOptions(v);
      }
    });
    target.mTvSuitPrice = Utils.findRequiredViewAsType(source, R.id.tv_suit_price, "field 'mTvSuitPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_suit_price, "field 'mRlSelectSuitPrice' and method 'onSelectOptions'");
    target.mRlSelectSuitPrice = Utils.castView(view, R.id.rl_select_suit_price, "field 'mRlSelectSuitPrice'", RelativeLayout.class);
    suitPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectOptions(v);
      }
    });
    target.mTvPickupType = Utils.findRequiredViewAsType(source, R.id.tv_pickup_type, "field 'mTvPickupType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_pickup_type, "field 'mRlSelectPickupType' and method 'onSelectOptions'");
    target.mRlSelectPickupType = Utils.castView(view, R.id.rl_select_pickup_type, "field 'mRlSelectPickupType'", RelativeLayout.class);
    pickupTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectOptions(v);
      }
    });
    // mTvBuyAmount is only bound, while its row rl_select_pay_amount still routes to
    // onSelectOptions.
    target.mTvBuyAmount = Utils.findRequiredViewAsType(source, R.id.tv_buy_amount, "field 'mTvBuyAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_pay_amount, "field 'mRlSelectPayAmount' and method 'onSelectOptions'");
    target.mRlSelectPayAmount = Utils.castView(view, R.id.rl_select_pay_amount, "field 'mRlSelectPayAmount'", RelativeLayout.class);
    payAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectOptions(v);
      }
    });
    target.mIvArrowRight5 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_5, "field 'mIvArrowRight5'", ImageView.class);
    target.mTvPickupAddress = Utils.findRequiredViewAsType(source, R.id.tv_pickup_address, "field 'mTvPickupAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_pickup_address, "field 'mRlSelectPickupAddress' and method 'onSelectOptions'");
    target.mRlSelectPickupAddress = Utils.castView(view, R.id.rl_select_pickup_address, "field 'mRlSelectPickupAddress'", RelativeLayout.class);
    pickupAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectOptions(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relocation, "field 'mTvRelocation' and method 'onClickReLocation'");
    target.mTvRelocation = Utils.castView(view, R.id.tv_relocation, "field 'mTvRelocation'", TextView.class);
    relocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Opens the relocation screen; its result is handled by the fragment's onActivityResult.
        target.onClickReLocation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfCleaningFragment target = this.target;
    // A second call finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops pointing at the fragment even if a later
    // step throws.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the layout's views.
    target.mIvArrowRight1 = null;
    target.mIvArrowRight2 = null;
    target.mIvArrowRight3 = null;
    target.mIvArrowRight4 = null;
    target.mTvFinish = null;
    target.mTvCarAddress = null;
    target.mTvCarCategory = null;
    target.mRlSelectCarCategory = null;
    target.mTvSuitPrice = null;
    target.mRlSelectSuitPrice = null;
    target.mTvPickupType = null;
    target.mRlSelectPickupType = null;
    target.mTvBuyAmount = null;
    target.mRlSelectPayAmount = null;
    target.mIvArrowRight5 = null;
    target.mTvPickupAddress = null;
    target.mRlSelectPickupAddress = null;
    target.mTvRelocation = null;

    // Each listener is detached before its view reference is dropped, so the view stops calling
    // into the fragment.
    finishView.setOnClickListener(null);
    finishView = null;
    carCategoryView.setOnClickListener(null);
    carCategoryView = null;
    suitPriceView.setOnClickListener(null);
    suitPriceView = null;
    pickupTypeView.setOnClickListener(null);
    pickupTypeView = null;
    payAmountView.setOnClickListener(null);
    payAmountView = null;
    pickupAddressView.setOnClickListener(null);
    pickupAddressView = null;
    relocationView.setOnClickListener(null);
    relocationView = null;
  }
}
