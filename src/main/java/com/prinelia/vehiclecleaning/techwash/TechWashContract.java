package com.prinelia.vehiclecleaning.techwash;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.ImageInfo;
import com.prinelia.vehiclecleaning.bean.TechWashRequest;
import com.prinelia.vehiclecleaning.bean.TechWashResponse;
import com.prinelia.vehiclecleaning.bean.WashServiceInfo;

import java.util.List;

/**
 * Contract for the technician wash screen: service list, order submission and image upload, each
 * with its own error callback.
 */
public class TechWashContract {

    public interface Presenter extends MvpPresenter<View> {
        void loadWashServices(String masterId);

        void submitTechWash(TechWashRequest req);

        /**
         * The tag travels with the upload, letting the view match the returned image to the slot
         * it came from.
         */
        void uploadImage(String filePath, String tag);
    }

    public interface View extends MvpView {
        void showWashServices(List<WashServiceInfo> services);

        void showServicesError(String msg);

        void showTechWashResult(TechWashResponse rsp);

        void showTechWashError(String msg);

        void showImage(ImageInfo info);

        void showImageError(String msg);
    }
}
