/*
 * Presenter for the address screen that turns two ApiClient calls into view updates. Each method
 * builds an Rx chain that runs the request off the main thread, delivers results on the main
 * thread, and is bound to the view's lifecycle through bindToLife. It then maps the response or
 * error to one view callback. Image uploads are decided by decodeRspCode, while address saves
 * check the success and token flags directly.
 */
package com.prinelia.vehiclecleaning.address;

import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.App;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.AddressRequest;
import com.prinelia.vehiclecleaning.bean.ImageInfo;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import javax.inject.Inject;

public class AddressPresenterImpl extends BasePresenter<AddressContract.AddressView> implements AddressContract.AddressPresenter {
    /**
     * Set by the injected constructor and used by both request methods.
     */
    ApiClient apiClient;

    @Inject
    public AddressPresenterImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void uploadImage(String token, String filePath) {
        // The view must already be attached when this runs, because view.bindToLife() is evaluated
        // while the chain is built, before any request is made.
        apiClient
                .uploadImage(token, filePath)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<ImageInfo>>() {
                    @Override
                    public void onResult(RspModel<ImageInfo> rspModel) {
                        // decodeRspCode chooses between the two callbacks below, and the view
                        // learns of a successful upload only through onDataLoaded.
                        Factory.decodeRspCode(rspModel, new DataSource.Callback<ImageInfo>() {
                            @Override
                            public void onDataLoaded(ImageInfo imageInfo) {
                                showImage(imageInfo);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showError(msg);
                            }

                            // A local forwarder inside the callback; onDataLoaded calls it instead
                            // of the view directly.
                            public void showImage(ImageInfo info) {
                                view.showImage(info);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Transport errors are shown as the throwable's toString, which is the
                        // exception class name plus its message.
                        view.showError(e.toString());
                    }
                });
    }

    @Override
    public void saveAddress(AddressRequest dataBean) {
        apiClient
                .saveAddress(dataBean)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<String>>() {
                    @Override
                    public void onResult(RspModel<String> rspModel) {
                        LogUtils.debug("RetrofitHttp", "数据返回：" + rspModel.toString());
                        // There are three outcomes. Success with a valid token shows the message
                        // as a save success. Success with an invalid token shows a toast and logs
                        // out. Any unsuccessful response shows the message as a failure, whatever
                        // the token flag. For example, success true with tokenValid false takes
                        // the logout branch, and the view receives no callback at all.
                        boolean success = rspModel.isSuccess();
                        boolean tokenValid = rspModel.isTokenValid();

                        String msg = rspModel.getMsg();
                        if (success) {
                            if (tokenValid) {
                                view.showSaveSuccess(msg);
                            } else {
                                // token no longer valid: ask the user to log in again
                                ToastUtils.showShort(R.string.token_invalid_pls_relogin);
                                App.getInstance().logoutAfter(1);
                            }
                        } else {
                            view.showSaveFailure(msg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Network or parsing errors use the same showSaveFailure as server-side
                        // failures, so the view can only tell them apart by the message text.
                        view.showSaveFailure(e.toString());
                    }
                });
    }
}
