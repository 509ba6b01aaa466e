package com.prinelia.vehiclecleaning.mvp.carbinding;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;

/**
 * Pairs the car-binding screen with its presenter; the view gets exactly one of success or failure
 * per bind request.
 */
public class CarBindingContract {
    public interface View2 extends MvpView {
        void onBindSuccess(String msg);

        void onBindFailure(String msg);
    }

    public interface Presenter extends MvpPresenter<View2> {

        /**
         * All five values are passed to the server unchanged and in this order.
         */
        void bindVehicle(String token,String orderId,String technicianId, String level, String content);
    }
}
