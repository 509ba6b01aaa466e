/*
 * Pairs the order screen's view with its presenter for four independent fetches: user info, order
 * status and technicians take a token, while ranking takes none. Each fetch has its own success
 * and error callback on the view, so errors can be told apart per request.
 */
package com.prinelia.vehiclecleaning.main;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.OrderStatus;
import com.prinelia.vehiclecleaning.bean.RankingInfo;
import com.prinelia.vehiclecleaning.bean.TechnicianInfo;
import com.prinelia.vehiclecleaning.bean.UserInfo;

import java.util.List;

public class OrderContract {

    public interface View2 extends MvpView {

        /**
         * Receives the list as decoded from the reply; the presenter does not filter or sort it.
         */
        void showTechnicians(List<TechnicianInfo> technicianInfos);

        void showOrderStatus(OrderStatus orderStatus);

        void showRanking(RankingInfo rankingInfo);

        void showUserInfoError(String msg);

        void showUserInfo(UserInfo userInfo);

        void showOrderStatusError(String msg);

        void showRankingError(String msg);

        void showTechniciansError(String msg);
    }

    public interface Presenter extends MvpPresenter<View2> {

        void fetchUserInfo(String token);

        /**
         * Technicians are listed by the region's province, city and area names, sent as given.
         */
        void fetchTechnicians(String token, String province, String city, String area);

        void fetchRanking();

        void fetchOrderStatus(String token);

    }
}
