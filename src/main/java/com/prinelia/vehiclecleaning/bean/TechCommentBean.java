/*
 * Holds one review of a technician: who wrote it, their avatar path, the score, the text and when
 * it was written.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 技师评价
 */
public class TechCommentBean {
    private String nickname;//用户昵称
    private String avatar;//头像相对路径
    /**
     * This is a float, so 4.5 is stored exactly but 4.8 only approximately; format it before
     * display.
     */
    private float evaluate_level;//评分
    private String evaluate_content;//评价内容
    /**
     * Seconds since the epoch; multiply by 1000L before building a java.util.Date, so 90 becomes
     * 90000.
     */
    private long evaluate_time;//评价时间，秒

    public String getNickname() {
        return nickname==null?"":nickname;
    }

    public String getAvatar() {
        return avatar==null?"":avatar;
    }

    public float getEvaluate_level() {
        return evaluate_level;
    }

    public String getEvaluate_content() {
        return evaluate_content==null?"":evaluate_content;
    }

    public long getEvaluate_time() {
        return evaluate_time;
    }

    @Override
    public String toString() {
        return "TechCommentBean{" +
                "nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", evaluate_level=" + evaluate_level +
                ", evaluate_content='" + evaluate_content + '\'' +
                ", evaluate_time=" + evaluate_time +
                '}';
    }
}
