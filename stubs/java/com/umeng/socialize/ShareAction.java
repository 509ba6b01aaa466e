/*
 * Stand-in for the Umeng share SDK's ShareAction (not served by the registry). open shows the share
 * board as a plain list dialog; share hands SMS and e-mail to the phone's apps by intent, and reports
 * the other platforms as not installed, as on a phone without their apps.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {

    private final Activity activity;
    private final List<SHARE_MEDIA> displayList = new ArrayList<>();
    private final List<String> buttons = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList.clear();
        displayList.addAll(Arrays.asList(list));
        return this;
    }

    /** The board lists an added button by its show word; it has no icons. */
    public ShareAction addButton(String showWord, String keyWord, String icon, String grayIcon) {
        // keyWord is dropped too, so a tapped added button can be told apart only by its show word
        // or its position; in the Umeng SDK the button's SnsPlatform carries its keyword.
        buttons.add(showWord);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    /**
     * config is not read here, whereas the Umeng share board takes its position, item shape and
     * the visibility of its title, indicator and cancel button from it.
     */
    public void open(ShareBoardConfig config) {
        final List<SnsPlatform> items = new ArrayList<>();
        for (SHARE_MEDIA media : displayList) {
            items.add(media.toSnsPlatform());
        }
        for (String showWord : buttons) {
            SnsPlatform item = new SnsPlatform();
            item.mShowWord = showWord;
            items.add(item);
        }
        String[] words = new String[items.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = items.get(i).mShowWord;
        }
        new AlertDialog.Builder(activity).setItems(words, (dialog, which) -> {
            if (boardListener != null) {
                boardListener.onclick(items.get(which), which < displayList.size() ? displayList.get(which) : null);
            }
        }).show();
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        callback.onStart(platform);
        if (platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL) {
            callback.onError(platform, new Throwable(platform.toSnsPlatform().mShowWord + " not installed"));
            return;
        }
        String text = web.toString();
        Intent intent = platform == SHARE_MEDIA.SMS
                ? new Intent(Intent.ACTION_SENDTO, Uri.parse("sms:")).putExtra("sms_body", text)
                : new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(intent);
            callback.onResult(platform);
        } catch (ActivityNotFoundException e) {
            callback.onError(platform, e);
        }
    }
}
