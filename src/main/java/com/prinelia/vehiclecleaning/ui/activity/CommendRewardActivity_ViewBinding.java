/*
 * Connects a CommendRewardActivity to its inflated layout. The constructors look up six views by
 * id, assign them to the activity's fields and attach click listeners to three of them; unbind
 * later reverses all of this. The source view must contain every id, because each lookup is
 * required. Build one instance per layout on the UI thread and call unbind exactly once, since the
 * stored target doubles as the flag that detects a second call.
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

public class CommendRewardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null means the bindings are already gone.
   */
  private CommendRewardActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity's
   * own fields are cleared.
   */
  private View llBackView;
  private View tvInviteFriendsView;
  private View tvRewardLogView;

  @UiThread
  public CommendRewardActivity_ViewBinding(CommendRewardActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommendRewardActivity_ViewBinding(final CommendRewardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops further clicks until it re-arms on the main thread, so a quick
    // double tap calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_friends, "field 'mTvInviteFriends' and method 'onInviteFriends'");
    target.mTvInviteFriends = Utils.castView(view, R.id.tv_invite_friends, "field 'mTvInviteFriends'", TextView.class);
    tvInviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInviteFriends();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward_log, "field 'mTvRewardLog' and method 'onJumpInviteReward'");
    target.mTvRewardLog = Utils.castView(view, R.id.tv_reward_log, "field 'mTvRewardLog'", TextView.class);
    tvRewardLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJumpInviteReward();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommendRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the check above
    // instead of touching released views.
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvLeftText = null;
    target.mTvRightText = null;
    target.mTvInviteFriends = null;
    target.mTvRewardLog = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvInviteFriendsView.setOnClickListener(null);
    tvInviteFriendsView = null;
    tvRewardLogView.setOnClickListener(null);
    tvRewardLogView = null;
  }
}
