/*
 * Sends a password change request through ApiClient and reads the response flags itself instead of
 * using Factory.decodeRspCode. The success flag and the token-validity flag together choose one of
 * three outcomes. The server's message is what the view shows on both success and failure. Stream
 * errors go to showError as the throwable's text. The inherited view must be attached before
 * changePassword is called, because it is used while the chain is built.
 */
package com.prinelia.vehiclecleaning.password;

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
 * MVP修改密码 Presenter层
 */
public class PasswordPresenter extends BasePresenter<PasswordContract.View2> implements PasswordContract.Presenter {

    ApiClient apiClient;

    @Override
    public void changePassword(String token, String oldpassword, String newpassword) {
        apiClient.changePassword(token,oldpassword,newpassword)
                .compose(RxSchedulers.<RspModel<String>>ioToMain())
                .compose(view.<RspModel<String>>bindToLife())
                .subscribe(new ResultObserver<RspModel<String>>() {
                    @Override
                    public void onResult(RspModel<String> info) {
                        // Logs the whole response under the RetrofitHttp tag before any flag is
                        // checked.
                        LogUtils.debug("RetrofitHttp","数据返回：" + info.toString());
                        boolean result = info.isSuccess();
                        boolean token_valid = info.isTokenValid();
                        String rspMsg = info.getMsg();
                        // Worked cases: success with a valid token calls showSuccess(rspMsg);
                        // success with an invalid token shows a toast and logs out; failure calls
                        // showError(rspMsg) whatever the token flag says.
                        if(result){
                            if(token_valid) {
                                view.showSuccess(rspMsg);
                            }else{
                                // No view method is called on this path; the user sees only the
                                // toast before the App singleton starts the logout.
                                ToastUtils.showToast(R.string.token_invalid_pls_relogin);
                                App.getInstance().logoutAfter(1);
                                return;
                            }
                        }else{
                            view.showError(rspMsg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Transport or stream failures show the exception class name and message
                        // rather than a server message.
                        view.showError(e.toString());
                    }
                });
    }

    @Inject
    public PasswordPresenter(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
