/*
 * Stand-in for the Umeng share SDK's ShareBoardlistener (not served by the registry): the item tapped
 * on the share board; an added button comes with no SHARE_MEDIA (null).
 */
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {

    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA shareMedia);
}
