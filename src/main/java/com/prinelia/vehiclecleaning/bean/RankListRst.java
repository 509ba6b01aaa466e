/*
 * Carries an earnings ranking: the current user's total and the list of ranked users, each with a
 * nickname and an amount. Both amounts are strings, so parse them before doing arithmetic. getList
 * returns the stored list with no fallback, so it can be null where the String getters give an
 * empty string; check it before iterating.
 */
package com.prinelia.vehiclecleaning.bean;

import java.util.List;

/**
 * 收益排行
 */
public class RankListRst {
    private String count;//当前用户总收益
    private List<RankListBean> list;//排行列表

    public String getCount() {
        return count==null?"":count;
    }

    public List<RankListBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "RankListRst{" +
                "count='" + count + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * 排行项
     */
    public static class RankListBean {
        private String nickname;//用户昵称
        private String smoney;//收益金额

        public String getNickname() {
            return nickname==null?"":nickname;
        }

        public String getSmoney() {
            return smoney==null?"":smoney;
        }

        @Override
        public String toString() {
            return "RankListBean{" +
                    "nickname='" + nickname + '\'' +
                    ", smoney='" + smoney + '\'' +
                    '}';
        }
    }
}
