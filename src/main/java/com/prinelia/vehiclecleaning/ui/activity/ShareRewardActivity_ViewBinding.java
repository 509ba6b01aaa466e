/*
 * Connects ShareRewardActivity's annotated fields and handler methods to views in its layout, and
 * later undoes the connection. The constructor finds each required view by id under the source
 * view and casts it into the activity field. For the six views that have handlers, it also keeps
 * the view in its own field and attaches a listener that calls the matching activity method.
 * unbind clears the activity fields and detaches those listeners. It may run only once, because a
 * second call finds target null and throws.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.vehiclecleaning.R;

public class ShareRewardActivity_ViewBinding implements Unbinder {
    private ShareRewardActivity target;

    /**
     * Views that received listeners are kept here, so unbind can detach the listeners after the
     * activity's fields are nulled.
     */
    private View llBackView;
    private View tvRightTextView;
    private View btInviteFriendsView;
    private View btExchangeView;
    private View tvInviteFriendsCodeView;
    private View btRankListView;

    @UiThread
    public ShareRewardActivity_ViewBinding(ShareRewardActivity target) {
        // Searches from the window's decor view, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareRewardActivity_ViewBinding(final ShareRewardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent, so a layout
        // missing any of these ids fails when binding, not on first use.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
        target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
        llBackView = view;
        // ButterKnife's debouncing listener ignores further clicks until its reset is processed,
        // so a quick double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        // Views without handlers are only looked up and cast, and there is nothing to detach from
        // them later.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText' and method 'onClickRule'");
        target.mTvRightText = Utils.castView(view, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
        tvRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRule();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_invite_friends, "field 'mBtInviteFriends' and method 'onInviteFriends'");
        target.mBtInviteFriends = Utils.castView(view, R.id.bt_invite_friends, "field 'mBtInviteFriends'", Button.class);
        btInviteFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInviteFriends();
            }
        });
        target.mTvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_Invite_count, "field 'mTvInviteCount'", TextView.class);
        target.mTvRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'mTvRewardMoney'", TextView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_exchange, "field 'mBtExchange' and method 'onClickExchange'");
        target.mBtExchange = Utils.castView(view, R.id.bt_exchange, "field 'mBtExchange'", Button.class);
        btExchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickExchange();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite_friends_code, "field 'mTvInviteFriendsCode' and method 'onLongClickCode'");
        target.mTvInviteFriendsCode = Utils.castView(view, R.id.tv_invite_friends_code, "field 'mTvInviteFriendsCode'", TextView.class);
        tvInviteFriendsCodeView = view;
        // The long click uses a plain listener and returns the handler's result, so whether the
        // press is consumed depends on onLongClickCode.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClickCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_rank_list, "field 'mBtRankList' and method 'onClickRank'");
        target.mBtRankList = Utils.castView(view, R.id.bt_rank_list, "field 'mBtRankList'", Button.class);
        btRankListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRank();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareRewardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so any later unbind call hits the check above.
        this.target = null;

        target.mLlBack = null;
        target.mTvTitle = null;
        target.mTvRightText = null;
        target.mBtInviteFriends = null;
        target.mTvInviteCount = null;
        target.mTvRewardMoney = null;
        target.mRvContent = null;
        target.mBtExchange = null;
        target.mTvInviteFriendsCode = null;
        target.mBtRankList = null;

        // The anonymous listeners capture the activity, so detaching them stops the views from
        // keeping the activity reachable.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvRightTextView.setOnClickListener(null);
        tvRightTextView = null;
        btInviteFriendsView.setOnClickListener(null);
        btInviteFriendsView = null;
        btExchangeView.setOnClickListener(null);
        btExchangeView = null;
        tvInviteFriendsCodeView.setOnLongClickListener(null);
        tvInviteFriendsCodeView = null;
        btRankListView.setOnClickListener(null);
        btRankListView = null;
    }
}
