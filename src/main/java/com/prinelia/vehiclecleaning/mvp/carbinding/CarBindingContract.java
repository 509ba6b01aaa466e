package com.prinelia.vehiclecleaning.mvp.carbinding;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;

/**
 * Pairs the evaluate-technician screen with its presenter; the view gets exactly one of success or
 * failure per review request.
 */
public class CarBindingContract {
    public interface View2 extends MvpView {
        void onReviewSuccess(String msg);

        void onReviewFailure(String msg);
    }

    public interface Presenter extends MvpPresenter<View2> {

        /**
         * All five values are passed to the server unchanged and in this order.
         */
        void submitReview(String token,String orderId,String technicianId, String level, String content);
    }
}
