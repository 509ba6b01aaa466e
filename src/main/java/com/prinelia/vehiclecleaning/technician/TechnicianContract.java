/*
 * Defines the technician screen's contracts. The presenter loads a technician's details and a page
 * of their comments, and each request has its own success and error callbacks.
 */
package com.prinelia.vehiclecleaning.technician;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.TechCommentBean;
import com.prinelia.vehiclecleaning.bean.TechDetail;

import java.util.List;

public class TechnicianContract {
    public interface TechnicianView extends MvpView {
        void showTechDetail(TechDetail info);

        /**
         * Detail failures and comment failures are reported separately, so each request's error
         * reaches only its own handler.
         */
        void showDetailError(String msg);

        void showComments(List<TechCommentBean> list);

        void showCommentError(String msg);
    }

    public interface TechnicianPresenter extends MvpPresenter<TechnicianView> {

        /**
         * The token and technician id are passed on to getTechDetail.
         */
        void getTechDetail(String token, String techId);

        /**
         * The presenter does not check page or pageSize and passes them on unchanged, so which
         * page number comes first depends on the API.
         */
        void getTechComments(String token, String techId, int page, int pageSize);
    }
}
