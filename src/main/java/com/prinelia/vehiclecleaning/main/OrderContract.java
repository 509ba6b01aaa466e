package com.prinelia.vehiclecleaning.main;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.OrderStatus;
import com.prinelia.vehiclecleaning.bean.RankingInfo;
import com.prinelia.vehiclecleaning.bean.TechnicianInfo;
import com.prinelia.vehiclecleaning.bean.UserInfo;

import java.util.List;

/**
 * Pairs the order screen with its presenter. Each of the four fetches has its own show method and
 * its own error method, so one failed request does not affect how another is shown.
 */
public class OrderContract {

    public interface View2 extends MvpView {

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

        /**
         * User info is looked up by order number, not by a user id.
         */
        void fetchUserInfo(String orderNo);

        /**
         * Coordinates and times are sent as strings, exactly as the caller formats them.
         */
        void fetchTechnicians(String lat, String lng, String appointmentTime, String workTime);

        void fetchRanking();

        void fetchOrderStatus(String orderNo);

    }
}
