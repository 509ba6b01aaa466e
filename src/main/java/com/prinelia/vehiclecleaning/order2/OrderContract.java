/*
 * Defines the order screen's contracts. The presenter uploads a face photo with a nickname, saves
 * car and user details, or uploads an image, and the view has a separate pair of outcome callbacks
 * for each operation.
 */
package com.prinelia.vehiclecleaning.order2;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.CarAndUserInfo;
import com.prinelia.vehiclecleaning.bean.ImageInfo;

public class OrderContract {
    public interface OrderView extends MvpView {
        void showImage(ImageInfo info);

        /**
         * In OrderPresenterImpl, showSuccess and showFailure serve uploadFace, the submit pair
         * serves saveCarInfo, and showImage with showError serves uploadImage.
         */
        void showSuccess(String msg);

        void showFailure(String string);

        void showSubmitSuccess(String msg);

        void showSubmitFailure(String msg);

        void showError(String msg);
    }

    public interface OrderPresenter extends MvpPresenter<OrderView> {

        void uploadFace(String token, String nickname, String facePath);

        void saveCarInfo(String token, CarAndUserInfo info);

        void uploadImage(String token, String filePath);
    }
}
