/*
 * Pairs the self-wash screen's presenter with its view. The presenter starts three requests:
 * vendors near a position, goods for a token, and a wash submission. The view receives each
 * outcome through a matching success method or error method.
 */
package com.prinelia.vehiclecleaning.selfwash;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.GoodsInfo;
import com.prinelia.vehiclecleaning.bean.SelfWashRequest;
import com.prinelia.vehiclecleaning.bean.SelfWashResult;
import com.prinelia.vehiclecleaning.bean.VendorInfo;

import java.util.List;

public class SelfWashContract {

    public interface Presenter extends MvpPresenter<SelfWashContract.View> {
        /**
         * lat and lng stay strings here and are handed to the API as given, with no parsing or
         * range check on the way.
         */
        void loadVendors(String token, String lat, String lng);

        void loadGoods(String token);

        void submitSelfWash(SelfWashRequest req);
    }

    public interface View extends MvpView {

        void showVendors(List<VendorInfo> vendors);

        /**
         * The message is either one supplied with the server response or the toString() of a
         * thrown exception, so it is not always meant for display.
         */
        void showVendorError(String msg);

        void showGoods(List<GoodsInfo> goods);

        void showGoodsError(String msg);

        void showSelfWashResult(SelfWashResult result);

        void showSelfWashError(String msg);
    }
}
