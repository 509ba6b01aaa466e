/*
 * Declares the technician-wash screen's contract. The presenter loads wash services for an area,
 * submits a wash request and uploads an image. The view has one success method and one error
 * method for each of these three operations.
 */
package com.prinelia.vehiclecleaning.techwash;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.ImageInfo;
import com.prinelia.vehiclecleaning.bean.TechWashRequest;
import com.prinelia.vehiclecleaning.bean.TechWashResponse;
import com.prinelia.vehiclecleaning.bean.WashServiceInfo;

import java.util.List;

public class TechWashContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Keyed by an area name alone; unlike the image upload, no token is passed.
         */
        void loadWashServices(String areaName);

        void submitTechWash(TechWashRequest req);

        /**
         * The file at filePath is uploaded under the user's token.
         */
        void uploadImage(String token, String filePath);
    }

    public interface View extends MvpView {
        void showWashServices(List<WashServiceInfo> services);

        void showServicesError(String msg);

        void showTechWashResult(TechWashResponse rsp);

        void showTechWashError(String msg);

        /**
         * Receives the decoded ImageInfo from a successful upload; failures go to showImageError
         * instead.
         */
        void showImage(ImageInfo info);

        void showImageError(String msg);
    }
}
