/*
 * Wires a TechnicianActivity to its layout. The constructor finds seventeen views by id and stores
 * each one in the activity field of the same name. It also attaches click handlers that call
 * onClickBack, onGotoCleaning and onClickClose on the activity. Those three clickable views are
 * also kept in this object so that unbind can remove their listeners later. unbind is the only
 * teardown step and works once: it nulls every field it set on the activity and detaches the three
 * listeners. Both constructors are marked for the UI thread.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.common.widget.CircleImageView;
import com.prinelia.common.widget.SimpleRatingBar;
import com.prinelia.vehiclecleaning.R;

public class TechnicianActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null until unbind, and null afterwards is how a second
   * unbind is detected.
   */
  private TechnicianActivity target;

  /**
   * Kept only so unbind can remove the click listener. That listener captures target and would
   * otherwise keep the activity reachable from the view.
   */
  private View viewLlBack;

  private View viewSubscribeCleaning;

  private View viewWaitClose;

  @UiThread
  public TechnicianActivity_ViewBinding(TechnicianActivity target) {
    // Searches the window's decor view. The activity's content must already be set, or the
    // required lookups below fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicianActivity_ViewBinding(final TechnicianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when no view has this id. The description
    // string only goes into that error message, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
    // castView throws if the found view is not a LinearLayout, so a wrong widget type in the
    // layout fails here at bind time rather than later.
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener drops clicks that arrive before its re-enable post runs, so a rapid
    // double tap calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that need a field but no click handler.
    target.mIvTechnicianPortrait = Utils.findRequiredViewAsType(source, R.id.iv_technician_portrait, "field 'mIvTechnicianPortrait'", CircleImageView.class);
    target.mTvTechnicianName = Utils.findRequiredViewAsType(source, R.id.tv_technician_name, "field 'mTvTechnicianName'", TextView.class);
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mTvOrderCount'", TextView.class);
    target.mSrbCommentRating = Utils.findRequiredViewAsType(source, R.id.srb_comment_rating, "field 'mSrbCommentRating'", SimpleRatingBar.class);
    target.mTvUserInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_info_title, "field 'mTvUserInfoTitle'", TextView.class);
    target.mTvTechPhone = Utils.findRequiredViewAsType(source, R.id.tv_tech_phone, "field 'mTvTechPhone'", TextView.class);
    target.mTvTechId = Utils.findRequiredViewAsType(source, R.id.tv_tech_id, "field 'mTvTechId'", TextView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    target.mRvTechComment = Utils.findRequiredViewAsType(source, R.id.rv_tech_comment, "field 'mRvTechComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_subscribe_cleaning, "field 'mTvSubscribeCleaning' and method 'onGotoCleaning'");
    target.mTvSubscribeCleaning = Utils.castView(view, R.id.tv_subscribe_cleaning, "field 'mTvSubscribeCleaning'", TextView.class);
    viewSubscribeCleaning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGotoCleaning();
      }
    });
    target.mTvBillTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_title, "field 'mTvBillTitle'", TextView.class);
    target.mTvLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'mTvLevelTitle'", TextView.class);
    target.mTvWaitContent = Utils.findRequiredViewAsType(source, R.id.tv_wait_content, "field 'mTvWaitContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wait_close, "field 'mIvWaitClose' and method 'onClickClose'");
    target.mIvWaitClose = Utils.castView(view, R.id.iv_wait_close, "field 'mIvWaitClose'", ImageView.class);
    viewWaitClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
    target.mLlWaitView = Utils.findRequiredViewAsType(source, R.id.ll_wait_view, "field 'mLlWaitView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to null fields on a stale activity
    // and touch listeners already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the cleanup below, so this binding no longer holds
    // the activity even if a later step throws.
    this.target = null;

    target.mLlBack = null;
    target.mIvTechnicianPortrait = null;
    target.mTvTechnicianName = null;
    target.mIvUp = null;
    target.mTvOrderCount = null;
    target.mSrbCommentRating = null;
    target.mTvUserInfoTitle = null;
    target.mTvTechPhone = null;
    target.mTvTechId = null;
    target.mTvCommentCount = null;
    target.mRvTechComment = null;
    target.mTvSubscribeCleaning = null;
    target.mTvBillTitle = null;
    target.mTvLevelTitle = null;
    target.mTvWaitContent = null;
    target.mIvWaitClose = null;
    target.mLlWaitView = null;

    // Removing each listener breaks the view-to-activity link held by the anonymous handlers. The
    // stored views are then dropped too.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewSubscribeCleaning.setOnClickListener(null);
    viewSubscribeCleaning = null;
    viewWaitClose.setOnClickListener(null);
    viewWaitClose = null;
  }
}
