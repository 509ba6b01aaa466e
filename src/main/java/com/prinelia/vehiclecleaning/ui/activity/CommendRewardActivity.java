/*
 * Shares a link read from stored settings. bindView reads the URL saved under "share_url" and
 * builds a share board with seven platforms plus a copy-link button. onInviteFriends opens that
 * board at the bottom. A click on the board either copies the link to the clipboard or shares it
 * as a web page on the chosen platform. Activity results are passed on to UMShareAPI, and
 * shareListener reports each share's outcome with toasts and logs.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.common.utils.permission.PermissionRequester;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class CommendRewardActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_left_text)
    TextView     mTvLeftText;
    @BindView(R.id.tv_title)
    TextView     mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView     mTvRightText;
    @BindView(R.id.tv_reward_log)
    TextView     mTvRewardLog;
    @BindView(R.id.tv_invite_friends)
    TextView mTvInviteFriends;
    /**
     * Read once in bindView, defaulting to "" when nothing is stored; copying and sharing both use
     * this value.
     */
    private String shareUrl;
    /**
     * Built in bindView and only opened in onInviteFriends, so bindView must run before the board
     * can be shown.
     */
    private ShareAction shareAction;

    @Override
    public int getContentLayout() {
        return R.layout.activity_commend_reward;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.title_commend_reward));
        shareUrl = (String) SpUtils.get(mContext, "share_url", "");
        new PermissionRequester(this).request(
            Manifest.permission
                .READ_PHONE_STATE
        );
        // The display list sets which platforms appear on the board and in what order.
        shareAction = new ShareAction(this)
            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA, SHARE_MEDIA
                                .SMS, SHARE_MEDIA.EMAIL)
            .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
            .setShareboardclickCallback(new ShareBoardlistener() {
                @Override
                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                    // The custom copy button is recognised by its show word, since its share_media
                    // cannot identify it.
                    if (snsPlatform.mShowWord.equals("复制链接")) {
                        ClipboardManager clipboardManager = (ClipboardManager)
                            getSystemService
                                (Context
                                     .CLIPBOARD_SERVICE);
                        clipboardManager.setText(shareUrl);
                        ToastUtils.showMessage("复制成功");
                    }else{
                        // Any platform button shares shareUrl as a web page with a fixed title,
                        // description and the round launcher icon as thumbnail.
                        UMWeb web = new UMWeb(shareUrl);
                        web.setTitle("妥妥洗车");
                        web.setDescription("妥妥洗车分享");
                        web.setThumb(new UMImage(CommendRewardActivity.this,R.mipmap.ic_launcher_app_round));
                        // A fresh ShareAction is used for each click so the board action keeps its
                        // own settings.
                        new ShareAction(CommendRewardActivity.this)
                            .withMedia(web)
                            .setPlatform(share_media)
                            .setCallback(shareListener)
                            .share();
                    }
                }
            });
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_reward_log)
    public void onJumpInviteReward() {
        startActivity(InviteRewardActivity.class);
    }

    @OnClick(R.id.tv_invite_friends)
    public void onInviteFriends() {
        //设置分享面板参数
        ShareBoardConfig config = new ShareBoardConfig();
        // Bottom board with circular icons and no indicator, title or cancel button.
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setIndicatorVisibility(false);
        config.setTitleVisibility(false);
        config.setCancelButtonVisibility(false);
        shareAction.open(config);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI for this activity after the base teardown has run.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to UMShareAPI, which needs it for shares that return through
        // this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Initialised with the instance, so it exists before bindView builds any share that uses it.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.debug(TAG, "分享类型：" + platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Only success and cancel show toasts; errors are only logged.
            ToastUtils.showMessage("分享成功");
            LogUtils.debug(TAG, "分享成功：" + platform.toString());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Converts the platform to an SnsPlatform only to log its show word with the error.
            SnsPlatform snsPlatform = platform.toSnsPlatform();
            LogUtils.debug(TAG, snsPlatform.mShowWord + "----分享失败\n报错：\n" + t.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showMessage("取消分享");
            LogUtils.debug(TAG, "取消分享：" + platform.toString());
        }
    };
}
