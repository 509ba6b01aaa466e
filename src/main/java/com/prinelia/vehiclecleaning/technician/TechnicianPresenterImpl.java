/*
 * Presenter for the technician screen that loads details and paged comments through ApiClient.
 * Each request runs off the main thread, delivers on the main thread, and is bound to the view's
 * lifecycle. decodeRspCode then picks between a data callback and an error callback. Details and
 * comments use separate view callbacks, and the presenter keeps no state of its own besides the
 * client.
 */
package com.prinelia.vehiclecleaning.technician;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.TechCommentBean;
import com.prinelia.vehiclecleaning.bean.TechDetail;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import java.util.List;

import javax.inject.Inject;

public class TechnicianPresenterImpl extends BasePresenter<TechnicianContract.TechnicianView> implements TechnicianContract.TechnicianPresenter {
    /**
     * Injected through the constructor and used by both requests.
     */
    ApiClient apiClient;

    @Inject
    public TechnicianPresenterImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void getTechDetail(String token, String techId) {
        // view.bindToLife() is called while the chain is being built, so the view must be attached
        // before this method runs.
        apiClient
                .getTechDetail(token, techId)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<TechDetail>>() {
                    @Override
                    public void onResult(RspModel<TechDetail> rspModel) {
                        // decodeRspCode picks the callback, and the view sees the detail only when
                        // it reports data as loaded.
                        Factory.decodeRspCode(rspModel, new DataSource.Callback<TechDetail>() {
                            @Override
                            public void onDataLoaded(TechDetail info) {
                                showTechDetail(info);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showDetailError(msg);
                            }

                            // Forwards to the view; onDataLoaded calls this instead of the view
                            // directly.
                            public void showTechDetail(TechDetail info) {
                                view.showTechDetail(info);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Transport errors and rejected responses both end in showDetailError.
                        view.showDetailError(e.toString());
                    }
                });
    }

    @Override
    public void getTechComments(String token, String techId, int page, int pageSize) {
        // Each call is a separate request for one page, and the presenter keeps no paging
        // position, so the caller must track page itself.
        apiClient
                .getTechComments(token, techId, page, pageSize)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<List<TechCommentBean>>>() {
                    @Override
                    public void onResult(RspModel<List<TechCommentBean>> rspModel) {
                        // Each page's list is handed to the view as received and is not merged
                        // with earlier pages here, so appending is the view's job.
                        Factory.decodeRspCode(rspModel, new DataSource.Callback<List<TechCommentBean>>() {
                            @Override
                            public void onDataLoaded(List<TechCommentBean> list) {
                                showComments(list);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showCommentError(msg);
                            }

                            public void showComments(List<TechCommentBean> list) {
                                view.showComments(list);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Comment-load failures, whether from the network or the response, all end
                        // in showCommentError and leave the detail callbacks untouched.
                        view.showCommentError(e.toString());
                    }
                });
    }
}
