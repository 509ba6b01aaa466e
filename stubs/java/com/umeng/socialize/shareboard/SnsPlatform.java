/*
 * Stand-in for the Umeng share SDK's SnsPlatform (not served by the registry): an item of the share
 * board.
 */
package com.umeng.socialize.shareboard;

public class SnsPlatform {

    public String mShowWord;
}
