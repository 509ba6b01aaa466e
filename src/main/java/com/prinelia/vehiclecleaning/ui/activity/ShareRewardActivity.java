/*
 * Runs the invite-reward screen: it shows the user's invite code, invite count, reward balance and
 * a list of reward records, and lets the user share or copy an invite link. bindView reads the
 * stored token and invite code, attaches the adapter to rewardList, asks the presenter for the
 * first reward page and builds a share board that is reused. onResume asks for user info each time
 * the screen comes to the front. The presenter answers through showRewards, showUserInfo and their
 * error methods, which fill the views. The link is shareUrlPrefix plus the invite code, and both
 * copying and platform sharing use it.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.common.utils.permission.PermissionRequester;
import com.prinelia.vehiclecleaning.net.ApiConfig;
import com.prinelia.vehiclecleaning.AppConstants;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.RewardBean;
import com.prinelia.vehiclecleaning.bean.UserInfo;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.dialog.RuleDialog;
import com.prinelia.vehiclecleaning.reward.RewardContract;
import com.prinelia.vehiclecleaning.reward.RewardPresenter;
import com.prinelia.vehiclecleaning.ui.adapter.InviteRewardAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareRewardActivity extends BaseActivity<RewardPresenter> implements RewardContract.View {

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.bt_invite_friends)
    Button mBtInviteFriends;
    @BindView(R.id.tv_Invite_count)
    TextView mTvInviteCount;
    @BindView(R.id.tv_reward_money)
    TextView mTvRewardMoney;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.bt_exchange)
    Button mBtExchange;
    @BindView(R.id.tv_invite_friends_code)
    TextView mTvInviteFriendsCode;
    @BindView(R.id.bt_rank_list)
    Button mBtRankList;

    /**
     * Session token read from preferences in bindView and passed to every presenter request; it is
     * an empty string when nothing is stored.
     */
    private String userToken;
    /**
     * Invite code from preferences. It is shown in the code view, copied on long press and
     * appended to shareUrlPrefix to form the share link.
     */
    private String inviteCode;

    private InviteRewardAdapter inviteRewardAdapter;
    /**
     * Page passed to loadRewards. It is private and never reassigned here, so showRewards takes
     * its page-0 branch and replaces the list.
     */
    private int page = 0;

    @Override
    public int getContentLayout() {
        return R.layout.activity_share_reward;
    }

    /**
     * Base of the invite link. For a code "AB12" the link is BASE_URL +
     * "admin/download/download/code/AB12".
     */
    private String shareUrlPrefix = ApiConfig.BASE_URL + "admin/download/download/code/";
    /**
     * The adapter holds this list. showRewards changes it in place and then notifies the adapter,
     * so the instance must not be replaced.
     */
    private List<RewardBean> rewardList = new ArrayList<>();

    /**
     * Runs once the annotated views are bound. It fills the code label, sets up the list, starts
     * the first reward load and prepares the share board.
     */
    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        userToken = (String) SpUtils.get(mContext, "user_token", "");
        inviteCode = (String) SpUtils.get(mContext, "invite_code", "");
        mTvInviteFriendsCode.setText(StringUtils.getString(R.string.str_invite_friends_code, inviteCode));
        inviteRewardAdapter = new InviteRewardAdapter(R.layout.item_share_reward, rewardList);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(inviteRewardAdapter);
        // The result arrives later in showRewards or showError. The board built below exists
        // before any tap can open it.
        mPresenter.loadRewards(userToken, page);
        new PermissionRequester(this).request(Manifest.permission.READ_PHONE_STATE);

        // Built once and opened by every invite-button tap. Its click callback either copies the
        // link or starts a share to the chosen platform.
        shareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA,
                        SHARE_MEDIA.SMS, SHARE_MEDIA.EMAIL)
                .addButton("复制链接", "复制链接","umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The extra "copy link" button copies the invite link instead of sharing it
                        if (snsPlatform.mShowWord.equals("复制链接")) {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(shareUrlPrefix + inviteCode);
                            ToastUtils.show("复制成功");

                        } else {
                            // Every platform gets the same web card: the link, a fixed title and
                            // description, and the app icon as thumbnail. The outcome is reported
                            // to umShareListener.
                            UMWeb web = new UMWeb(shareUrlPrefix + inviteCode);
                            web.setTitle("妥妥洗车");
                            web.setDescription("妥妥洗车分享");
                            web.setThumb(new UMImage(ShareRewardActivity.this, R.mipmap.ic_launcher_app_round));

                            new ShareAction(ShareRewardActivity.this).withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(umShareListener).share();
                        }
                    }
                });
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    /**
     * Reads the balance straight from the reward-money view, which showUserInfo fills with the
     * server value or "0". For example, "12.50" parses to 12.5 and goes to the withdraw screen
     * together with the third withdraw type.
     */
    @OnClick(R.id.bt_exchange)
    public void onClickExchange() {
        String moneyText = mTvRewardMoney.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putInt("withdraw_type", AppConstants.TYPE_THIRD);
        bundle.putDouble("usable_money", Double.valueOf(moneyText));
        startActivity(WithdrawCashActivity.class, bundle);
    }

    @OnClick(R.id.bt_rank_list)
    public void onClickRank() {
        startActivity(RankListActivity.class);
    }

    /**
     * Copies only the bare code, not the link, and does nothing when the code is empty. Returning
     * true consumes the long press, so no click follows it.
     */
    @OnLongClick(R.id.tv_invite_friends_code)
    public boolean onLongClickCode() {
        if (StringUtils.isNotEmpty(inviteCode)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(inviteCode);
            ToastUtils.show("复制成功");
        }

        return true;
    }

    @OnClick(R.id.tv_right_text)
    public void onClickRule() {
        // The rule dialog is shown centred and closes when the user touches outside it.
        RuleDialog ruleDialog = new RuleDialog(mContext);
        ruleDialog.setCanceledOnTouchOutside(true);
        ruleDialog.showCentered();
    }

    /**
     * Assigned in bindView; onInviteFriends opens it on every tap.
     */
    private ShareAction shareAction;

    @OnClick(R.id.bt_invite_friends)
    public void onInviteFriends() {
        // Each tap builds a fresh board layout: it sits at the bottom with round icons, and has no
        // indicator, title or cancel button.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setIndicatorVisibility(false);//指示器
        config.setTitleVisibility(false);
        config.setCancelButtonVisibility(false);
        shareAction.open(config);
    }

    /**
     * Receives results for platform shares only, because the copy-link button never calls share().
     * Errors are only logged, while success and cancel also show a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.log(TAG, "分享类型：" + platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show("分享成功");
            LogUtils.log(TAG, "分享成功：" + platform.toString());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SnsPlatform snsPlatform = platform.toSnsPlatform();
            LogUtils.log(TAG, snsPlatform.mShowWord + "----分享失败" + "\n报错：\n" + t.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show("取消分享");
            LogUtils.log(TAG, "取消分享：" + platform.toString());
        }
    };

    @Override
    protected void onResume() {
        // Reloads user info every time the screen resumes, for example when returning from the
        // withdraw screen, so the count and balance are refreshed.
        mPresenter.loadUserInfo(userToken);

        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so it can complete shares that went out through
        // another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        AppComponentImpl
                .builder()
                .appComponent(appComponent)
                .build()
                .injectShareRewardActivity(this);
    }

    @Override
    public void showRewards(List<RewardBean> rewards) {
        if (rewards != null && rewards.size() > 0) {
            if (page == 0) {
                rewardList.clear();
            }
            rewardList.addAll(rewards);
            inviteRewardAdapter.notifyDataSetChanged();
        } else {
            inviteRewardAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) mRvContent.getParent());
        }
    }

    @Override
    public void showError(String msg) {
        LogUtils.log(TAG, "获取奖励列表失败：" + msg);
        ToastUtils.show("获取奖励列表失败：" + msg);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Missing user info or an empty field shows "0". Once info has loaded, onClickExchange
        // therefore parses "0" rather than empty text.
        String ucount = null;
        String unimoney = null;
        if (userInfo != null) {
            ucount = userInfo.getUcount();
            unimoney = userInfo.getUnimoney();
        }
        ucount = StringUtils.isEmpty(ucount) ? "0" : ucount;
        unimoney = StringUtils.isEmpty(unimoney) ? "0" : unimoney;
        mTvInviteCount.setText(ucount);
        mTvRewardMoney.setText(unimoney);
    }

    @Override
    public void showUserInfoError(String msg) {
        LogUtils.log(TAG, "获取技师信息失败：" + msg);
    }
}
