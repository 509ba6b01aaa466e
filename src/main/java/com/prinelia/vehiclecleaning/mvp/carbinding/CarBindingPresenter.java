/*
 * Sends one technician review per submitReview call and turns the reply into a view callback or a
 * logout. The request passes through RxSchedulers.ioToMain and view.bindToLife, and the
 * ResultObserver reads the reply's success flag, token flag and message directly instead of going
 * through Factory.decodeRspCode.
 */
package com.prinelia.vehiclecleaning.mvp.carbinding;

import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.App;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import javax.inject.Inject;

/**
 * Sends a technician review and routes the reply to the view, or to a relogin when the token
 * has expired.
 */
public class CarBindingPresenter extends BasePresenter<CarBindingContract.View2> implements CarBindingContract.Presenter {
    ApiClient api;

    @Inject
    public CarBindingPresenter(ApiClient api) {
        this.api = api;
    }

    @Override
    public void submitReview(String token, String orderId, String technicianId, String level, String content) {
        api.submitReview(token, orderId, technicianId, level, content)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<String>>() {
                    @Override
                    public void onResult(RspModel<String> rspModel) {
                        // Every reply is logged under the RetrofitHttp tag before its flags are
                        // read.
                        LogUtils.log("RetrofitHttp", new Object[]{"数据返回：" + rspModel.toString()});
                        boolean success = rspModel.isSuccess();
                        boolean isTokenValid = rspModel.isTokenValid();
                        String msg = rspModel.getMsg();
                        // Success with a valid token calls onReviewSuccess; success with an
                        // invalid token shows a toast and calls logoutAfter, and the view gets
                        // neither callback; any unsuccessful reply goes to onReviewFailure
                        // whatever its token flag.
                        if (success) {
                            if (isTokenValid) {
                                view.onReviewSuccess(msg);
                            } else {
                                ToastUtils.show(R.string.token_invalid_pls_relogin);

                                App.getInstance().logoutAfter(1);
                            }
                        } else {
                            view.onReviewFailure(msg);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failures reported to onFailure reach onReviewFailure with the
                        // throwable's toString, its class name and message.
                        view.onReviewFailure(e.toString());
                    }
                });

    }
}
