/*
 * Routes a server reply to a DataSource.Callback. A valid token with success passes getInfor to
 * onDataLoaded, and a valid token without success passes getMsg to onDataNotAvailable. An invalid
 * token shows an error toast and starts a logout instead of calling back.
 */
package com.prinelia.vehiclecleaning.net.data;

import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.App;
import com.prinelia.vehiclecleaning.R;

public class Factory {
    private static final String TAG = "RetrofitHttp";
    private static final Factory instance;

    static {
        instance = new Factory();
    }

    /**
     * 解析Result实体
     */
    public static <T> void decodeRspCode(final RspModel<T> model, final DataSource.Callback callback) {
        // A null model reaches no callback and no logout, so the caller hears nothing back.
        if (model != null) {
            boolean success = model.isSuccess();
            if (model.isTokenValid()) {
                if (success) {
                    //接口返回成功
                    callback.onDataLoaded(model.getInfor());
                }else{
                    // Resolves to the String overload below because getMsg returns a String, and
                    // that message is never null since getMsg turns null into "".
                    decodeRspCode(model.getMsg(), callback);
                }
            }else{
                //服务器返回token过期，无效
                ToastUtils.showError(R.string.token_invalid_pls_relogin);
                // The user is logged out after 1 second through App.logoutAfter.
                logout(1);
            }
        }
    }

    /**
     * 回调失败信息
     */
    private static void decodeRspCode(String msg, DataSource.FailedCallback callback) {
        if (callback != null) {
            callback.onDataNotAvailable(msg);
        }
    }

    private static void logout(int seconds) {
        App.getInstance().logoutAfter(seconds);
    }
}
