/*
 * Handles registration and verification-code requests for the sign-up screen. Both go through
 * ApiClient, are composed with RxSchedulers.ioToMain and the view's bindToLife, and report to the
 * view through a ResultObserver. The code request decodes its RspModel through
 * Factory.decodeRspCode, while the register request shows the server message directly.
 */
package com.prinelia.vehiclecleaning.verify;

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

public class VerifyPresenter extends BasePresenter<VerifyContract.View>
        implements VerifyContract.Presenter {

    /**
     * Supplied by the injected constructor and used by both requests.
     */
    ApiClient api;

    @Inject
    public VerifyPresenter(ApiClient api) {
        this.api = api;
    }

    @Override
    public void submitForm(String phone, String password, String nickname, String verifyCode, String inviteCode) {
        // All five fields are sent as given; nothing here checks for empty or null values.
        api.register(phone,password,nickname,verifyCode,inviteCode)
                .compose(RxSchedulers.<RspModel<String>>ioToMain())
                .compose(view.<RspModel<String>>bindToLife())
                .subscribe(new ResultObserver<RspModel<String>>() {
                    @Override
                    public void onResult(RspModel<String> submitFormRspModel) {

                        // Logs the whole response through its toString before the view is updated.
                        LogUtils.d("RetrofitHttp","数据返回："+submitFormRspModel.toString());

                        // the server message is passed on without checking the response code
                          view.showSubmitResult(submitFormRspModel.getMsg());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A failed request reaches showSubmitError with the exception class name
                        // and message from toString.
                        view.showSubmitError(throwable.toString());
                    }
                });
    }

    @Override
    public void requestVerifyCode(String phone) {
        api.getVerifyCode(phone)
                .compose(RxSchedulers.<RspModel<VerifyCode>>ioToMain())
                .compose(view.<RspModel<VerifyCode>>bindToLife())
                .subscribe(new ResultObserver<RspModel<VerifyCode>>() {
                    @Override
                    public void onResult(RspModel<VerifyCode> verifyCodeRspModel) {
                        // onDataLoaded receives the unwrapped VerifyCode; onDataNotAvailable
                        // receives a message, which goes to the same showVerifyCodeError used for
                        // failed requests.
                        Factory.decodeRspCode(verifyCodeRspModel, new DataSource.Callback<VerifyCode>(){
                            @Override
                            public void onDataLoaded(VerifyCode verifyCode) {
                                view.showVerifyCode(verifyCode);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showVerifyCodeError(msg);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        view.showVerifyCodeError(throwable.toString());
                    }
                });
    }
}
