package com.prinelia.vehiclecleaning.selforder;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.GoodsInfo;
import com.prinelia.vehiclecleaning.bean.SelfOrderTechInfo;

import java.util.List;

/**
 * Contract for the self-service order detail screen. It covers loading the technician info,
 * showing the pick-up code, confirming receipt, and listing its goods.
 */
public class MySelfOrderDetailContract {
    public interface Presenter extends MvpPresenter<View> {
        void loadSelfOrderTech(String token,String washId);
        void loadPickUpCode(String token,String washId);
        void loadGoods(String token);
        void confirmReceipt(String token,String washId);
    }

    public interface View extends MvpView {
        void showSelfOrderTech(SelfOrderTechInfo bean);
        void showSelfOrderTechError(String errorMessage);
        void showGoods(List<GoodsInfo> list);
        void showPickUpCode(String code);
        void showPickUpCodeError(String errorMessage);
        void showGoodsError(String errorMessage);
        /**
         * On success this receives the server's returned string.
         */
        void showConfirmReceipt(String msg);
        void showConfirmReceiptError(String errorMessage);
    }
}
