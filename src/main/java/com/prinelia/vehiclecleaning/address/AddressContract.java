/*
 * Defines the address screen's view and presenter contracts. The presenter uploads an image or
 * saves an address, and reports each outcome to the matching view callback.
 */
package com.prinelia.vehiclecleaning.address;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.AddressRequest;
import com.prinelia.vehiclecleaning.bean.ImageInfo;

public class AddressContract {
    public interface AddressView extends MvpView {
        void showImage(ImageInfo info);

        void showError(String msg);

        void showSaveSuccess(String msg);

        void showSaveFailure(String msg);
    }

    /**
     * Both methods return nothing, and outcomes arrive later through the AddressView callbacks.
     */
    public interface AddressPresenter extends MvpPresenter<AddressView> {


        void uploadImage(String token, String filePath);

        void saveAddress(AddressRequest dataBean);
    }
}
