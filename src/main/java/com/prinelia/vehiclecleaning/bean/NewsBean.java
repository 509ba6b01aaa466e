/*
 * Holds one pushed message's time and text, with both getters returning an empty string instead of
 * null; the time here is a String, not seconds.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 推送消息
 */
public class NewsBean {
    private String time;//推送时间
    private String text;//消息内容

    public String getTime() {
        return time==null?"":time;
    }

    public String getText() {
        return text==null?"":text;
    }

    @Override
    public String toString() {
        return "NewsBean{" +
                "time='" + time + '\'' +
                ", text='" + text + '\'' +
                '}';
    }
}
