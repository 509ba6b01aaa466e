package com.prinelia.vehiclecleaning.selforder;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.GoodsInfo;
import com.prinelia.vehiclecleaning.bean.SelfOrderTechInfo;

import java.util.List;

/**
 * Contract for the self-service order detail screen. It covers loading the technician info,
 * confirming or deleting the order, and listing its goods.
 */
public class MySelfOrderDetailContract {
    public interface Presenter extends MvpPresenter<View> {
        void loadSelfOrderTech(String token,String washId);
        void confirmOrder(String token,String washId);
        void loadGoods(String token);
        void deleteOrder(String token,String washId);
    }

    public interface View extends MvpView {
        void showSelfOrderTech(SelfOrderTechInfo bean);
        void showSelfOrderTechError(String errorMessage);
        void showGoods(List<GoodsInfo> list);
        /**
         * On success this receives the server's returned string, despite the parameter name.
         */
        void showConfirmOrder(String errorMessage);
        void showConfirmOrderError(String errorMessage);
        void showGoodsError(String errorMessage);
        /**
         * On success this also receives the returned string.
         */
        void showDeleteOrder(String errorMessage);
        void showDeleteOrderError(String errorMessage);
    }
}
