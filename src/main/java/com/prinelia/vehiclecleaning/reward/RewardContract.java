/*
 * Declares the rewards screen contract. The presenter loads a user profile and one page of rewards
 * by token, and the view has separate result and error methods for each of the two, so the two
 * requests report independently.
 */
package com.prinelia.vehiclecleaning.reward;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.RewardBean;
import com.prinelia.vehiclecleaning.bean.UserInfo;

import java.util.List;

public class RewardContract {

    public interface Presenter extends MvpPresenter<View> {

        void loadUserInfo(String token);

        /**
         * page is passed to the server unchanged; the presenter does not check its range.
         */
        void loadRewards(String token, int page);

    }

    public interface View extends MvpView {

        void showUserInfo(UserInfo userInfo);

        void showUserInfoError(String errorMsg);

        void showRewards(List<RewardBean> rewardsList);

        void showError(String errorMsg);
    }
}
