/*
 * Handles two unrelated requests for the verify-code screen, each built as an ApiClient call
 * composed with RxSchedulers.ioToMain and view.bindToLife and subscribed with a ResultObserver.
 * sendVerifyCode hands the reply to Factory.decodeRspCode and forwards either the VerifyCode or
 * the message; resetPassword skips decoding and passes the reply's message straight to the view.
 * The two share only the api and view fields, so they may run in any order.
 */
package com.prinelia.vehiclecleaning.mvp.verifycode;

import com.prinelia.common.utils.LogUtils;
import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.VerifyCode;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import javax.inject.Inject;

/**
 * Requests verification codes and resets passwords.
 */
public class VerifyCodePresenter extends BasePresenter<VerifyCodeContract.View2> implements VerifyCodeContract.Presenter {
    ApiClient api;

    @Inject
    public VerifyCodePresenter(ApiClient api) {
        this.api = api;
    }

    @Override
    public void sendVerifyCode(String phone) {
        // No format or empty check is made here; the phone goes to getVerifyCode unchanged.
        api.getVerifyCode(phone)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<VerifyCode>>() {
                    @Override
                    public void onResult(RspModel<VerifyCode> rspModel) {
                        Factory.decodeRspCode(rspModel, new DataSource.Callback<VerifyCode>() {

                            @Override
                            public void onDataLoaded(VerifyCode verifyCode) {
                                handleCode(verifyCode);
                            }

                            public void handleCode(VerifyCode verifyCode) {
                                // The decoded VerifyCode is passed on whole; reading its fields is
                                // left to the view.
                                view.showVerifyCode(verifyCode);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showVerifyCodeError(msg);
                            }
                        });

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failures reported to onFailure share showVerifyCodeError with server
                        // messages, carrying the throwable's class name and message.
                        view.showVerifyCodeError(e.toString());
                    }
                });
    }

    /**
     * The view must be attached before this call, since view.bindToLife() is read while the chain
     * is built.
     */
    @Override
    public void resetPassword(String phone, String verifyCode, String password) {
        // The new password is set through resetPassword with the phone, code and password in that
        // order.
        api.resetPassword(phone, verifyCode, password)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<String>>() {
                    @Override
                    public void onResult(RspModel<String> rspModel) {
                        // Logged under the RetrofitHttp tag before the view is told, so every
                        // reset reply leaves a log line.
                        LogUtils.log("RetrofitHttp", new Object[]{"数据返回：" + rspModel.toString()});
                        // The reply's success flag and token state are never checked, so a
                        // rejected reset still reaches onResetPasswordSuccess with the server
                        // message.
                        view.onResetPasswordSuccess(rspModel.getMsg());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Only transport or parse errors reach onResetPasswordError.
                        view.onResetPasswordError(e.toString());
                    }
                });
    }
}
