/*
 * Declares the user info contract: the presenter fetches the current user's info for a token, and
 * the view shows either that UserInfo or an error message.
 */
package com.prinelia.vehiclecleaning.userinfo;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.UserInfo;

/**
 * mvp我的信息接口定义
 */
public class UserInfoContract {
    public interface View2 extends MvpView {
        void showUserInfo(UserInfo mMyUserInfo);
        void showError(String errorMsg);
    }

    public interface Presenter extends MvpPresenter<UserInfoContract.View2> {
        void fetchUserInfo(String token);
    }
}
