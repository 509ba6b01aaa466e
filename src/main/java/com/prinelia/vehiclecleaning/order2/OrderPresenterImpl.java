/*
 * Presenter for the order screen, wrapping three ApiClient calls. Each call runs off the main
 * thread, delivers on the main thread, and is tied to the view's lifecycle. Face upload and
 * car-info save read the success and token flags themselves and share the same re-login branch.
 * Image upload relies on decodeRspCode to pick the callback. Every transport error is shown as the
 * throwable's toString through that operation's own failure or error callback.
 */
package com.prinelia.vehiclecleaning.order2;

import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.App;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.CarAndUserInfo;
import com.prinelia.vehiclecleaning.bean.ImageInfo;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import javax.inject.Inject;

public class OrderPresenterImpl extends BasePresenter<OrderContract.OrderView> implements OrderContract.OrderPresenter {
    /**
     * Injected through the constructor and shared by all three request methods.
     */
    ApiClient apiClient;

    @Inject
    public OrderPresenterImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The view must be attached before this is called, since view.bindToLife() is read while the
     * chain is built.
     */
    @Override
    public void uploadFace(String token, String nickname, String facePath) {
        // The nickname and portrait are sent through uploadFace. Results land in showSuccess or
        // showFailure.
        apiClient
                .uploadFace(token, nickname, facePath)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<String>>() {
                    @Override
                    public void onResult(RspModel<String> rspModel) {
                        LogUtils.debug("RetrofitHttp", "数据返回：" + rspModel.toString());
                        // With success true and tokenValid true, the message goes to showSuccess.
                        // With success true and tokenValid false, the user gets a toast and a
                        // logout and the view gets nothing. With success false, the message goes
                        // to showFailure, whatever the token flag.
                        boolean success = rspModel.isSuccess();
                        boolean tokenValid = rspModel.isTokenValid();

                        String msg = rspModel.getMsg();
                        if (success) {
                            if (tokenValid) {
                                view.showSuccess(msg);
                            } else {
                                // token no longer valid: ask the user to log in again
                                ToastUtils.showShort(R.string.token_invalid_pls_relogin);
                                App.getInstance().logoutAfter(1);
                            }
                        } else {
                            view.showFailure(msg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Transport errors reach the same showFailure as server rejections, so
                        // only the message text tells them apart.
                        view.showFailure(e.toString());
                    }
                });
    }

    /**
     * Sends the token and car/user details. Like the other methods, it needs the view attached
     * before the chain is built.
     */
    @Override
    public void saveCarInfo(String token, CarAndUserInfo info) {
        apiClient
                .saveCarInfo(token, info)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<String>>() {
                    @Override
                    public void onResult(RspModel<String> rspModel) {
                        LogUtils.debug("RetrofitHttp", "数据返回：" + rspModel.toString());
                        // The branching matches uploadFace but uses the submit callbacks. For
                        // example, success false gives showSubmitFailure with the server's
                        // message, and success true with tokenValid false gives the re-login toast
                        // and logout.
                        boolean success = rspModel.isSuccess();
                        boolean tokenValid = rspModel.isTokenValid();

                        String msg = rspModel.getMsg();
                        if (success) {
                            if (tokenValid) {
                                view.showSubmitSuccess(msg);
                            } else {
                                // token no longer valid: ask the user to log in again
                                ToastUtils.showShort(R.string.token_invalid_pls_relogin);
                                App.getInstance().logoutAfter(1);
                            }
                        } else {
                            view.showSubmitFailure(msg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Transport failures go to showSubmitFailure as the throwable's toString,
                        // which includes the exception class name.
                        view.showSubmitFailure(e.toString());
                    }
                });
    }

    @Override
    public void uploadImage(String token, String filePath) {
        // Uploads one image and returns an ImageInfo through showImage or showError.
        apiClient
                .uploadImage(token, filePath)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<ImageInfo>>() {
                    @Override
                    public void onResult(RspModel<ImageInfo> rspModel) {
                        // decodeRspCode decides whether onDataLoaded or onDataNotAvailable runs,
                        // so this presenter does not check the token flag itself.
                        Factory.decodeRspCode(rspModel, new DataSource.Callback<ImageInfo>() {
                            @Override
                            public void onDataLoaded(ImageInfo imageInfo) {
                                showImage(imageInfo);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showError(msg);
                            }

                            // A helper inside the callback that forwards to the view; onDataLoaded
                            // goes through it.
                            public void showImage(ImageInfo info) {
                                view.showImage(info);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Transport errors go to showError, the same callback as a response that
                        // decodeRspCode rejects.
                        view.showError(e.toString());
                    }
                });
    }
}
