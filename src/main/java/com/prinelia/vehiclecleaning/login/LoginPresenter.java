/*
 * Runs one login request per call and turns its outcome into one of the two view callbacks. The
 * ApiClient request is composed with the scheduler and lifecycle transformers, then a
 * ResultObserver splits the outcome: a reply goes through Factory.decodeRspCode with a callback
 * that forwards the user data or the message, while an error reaches onFailure.
 */
package com.prinelia.vehiclecleaning.login;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.UserInfo;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import javax.inject.Inject;

/**
 * Logs in with phone, password and the push device token.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View2> implements LoginContract.Presenter {
    ApiClient api;

    @Inject
    public LoginPresenter(ApiClient api) {
        this.api = api;
    }

    @Override
    public void login(String phone, String password, String deviceToken) {
        // view.bindToLife() is evaluated when login is called, so a view must be attached first or
        // a NullPointerException is thrown before anything is subscribed.
        api.login(phone, password, deviceToken)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<UserInfo>>() {
                    @Override
                    public void onResult(RspModel<UserInfo> rspModel) {
                        Factory.decodeRspCode(rspModel, new DataSource.Callback<UserInfo>() {
                            @Override
                            public void onDataLoaded(UserInfo userInfo) {
                                handleUserInfo(userInfo);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.onLoginError(msg);
                            }

                            public void handleUserInfo(UserInfo userInfo) {
                                view.onLoginSuccess(userInfo);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Here the view gets the throwable's toString, its class name plus
                        // message, not a server message.
                        view.onLoginError(e.toString());
                    }
                });

    }

}
