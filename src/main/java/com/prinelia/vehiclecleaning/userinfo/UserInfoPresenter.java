/*
 * Fetches the user's info for a token through ApiClient and passes the outcome to the attached
 * view. The call is composed with RxSchedulers.ioToMain and then with the view's bindToLife
 * transformer. Each response is decoded by Factory.decodeRspCode, whose callback forwards either
 * the UserInfo or a message. Stream failures reach showError as text. The view inherited from
 * BasePresenter has to be attached before fetchUserInfo runs.
 */
package com.prinelia.vehiclecleaning.userinfo;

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
 * MVP我的信息 Presenter层
 */
public class UserInfoPresenter extends BasePresenter<UserInfoContract.View2> implements UserInfoContract.Presenter {

    ApiClient apiClient;

    @Override
    public void fetchUserInfo(String token) {
        // view.bindToLife is evaluated while the chain is assembled, so a missing view throws here
        // before the request is subscribed.
        apiClient.getUserInfo(token)
                .compose(RxSchedulers.<RspModel<UserInfo>>ioToMain())
                .compose(view.<RspModel<UserInfo>>bindToLife())
                .subscribe(new ResultObserver<RspModel<UserInfo>>() {
                    @Override
                    public void onResult(RspModel<UserInfo> info) {

                        Factory.decodeRspCode(info, new DataSource.Callback<UserInfo>() {
                            @Override
                            public void onDataLoaded(UserInfo mMyUserInfo) {
                                // Routed through the local helper below, which only forwards the
                                // object to the view as it is.
                                showUserInfo(mMyUserInfo);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showError(msg);
                            }

                            public void showUserInfo(UserInfo mMyUserInfo) {
                                view.showUserInfo(mMyUserInfo);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // The view receives Throwable.toString, which is the exception class name
                        // followed by its message.
                        view.showError(e.toString());
                    }
                });
    }

    @Inject
    public UserInfoPresenter(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
