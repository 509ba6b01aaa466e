/*
 * Fetches the user's profile and a page of rewards and hands each to the attached view. The two
 * loads are independent chains that share nothing besides api and view, so they can be called in
 * either order or together. Each reply is wrapped in RspModel and decoded by Factory.decodeRspCode
 * into a data callback or a message callback. Failed requests reach the matching error method with
 * the exception's text.
 */
package com.prinelia.vehiclecleaning.reward;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.RewardBean;
import com.prinelia.vehiclecleaning.bean.UserInfo;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import java.util.List;

import javax.inject.Inject;

public class RewardPresenter extends BasePresenter<RewardContract.View> implements RewardContract.Presenter {

    /**
     * Given by the injected constructor and shared by both loads.
     */
    ApiClient api;

    @Inject
    public RewardPresenter(ApiClient api) {
        this.api = api;
    }

    /**
     * The presenter keeps no earlier pages; each call delivers only the list for the requested
     * page to showRewards.
     */
    @Override
    public void loadRewards(String token, int page) {

        api.getRewards(token, page)
                .compose(RxSchedulers.<RspModel<List<RewardBean>>>ioToMain())
                .compose(view.<RspModel<List<RewardBean>>>bindToLife())
                .subscribe(new ResultObserver<RspModel<List<RewardBean>>>() {
                    @Override
                    public void onResult(RspModel<List<RewardBean>> rewardsListRspModel) {
                        Factory.decodeRspCode(rewardsListRspModel, new DataSource.Callback<List<RewardBean>>(){
                            @Override
                            public void onDataLoaded(List<RewardBean> rewardsList) {
                            view.showRewards(rewardsList);
                        }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showError(msg);
                            }
                        });
                    }

                    // Reward errors use the general showError, while profile errors below use
                    // showUserInfoError.
                    @Override
                    public void onFailure(Throwable throwable) {
                        view.showError(throwable.toString());
                    }
                });
    }

    @Override
    public void loadUserInfo(String token) {
        // view must be attached before this runs, since bindToLife is called on it while the chain
        // is assembled.
        api.getUserInfo(token)
                .compose(RxSchedulers.<RspModel<UserInfo>>ioToMain())
                .compose(view.<RspModel<UserInfo>>bindToLife())
                .subscribe(new ResultObserver<RspModel<UserInfo>>() {
                    @Override
                    public void onResult(RspModel<UserInfo> userInfoRspModel) {
                        Factory.decodeRspCode(userInfoRspModel, new DataSource.Callback<UserInfo>(){
                            @Override
                            public void onDataLoaded(UserInfo userInfo) {
                            view.showUserInfo(userInfo);
                        }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showUserInfoError(msg);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        view.showUserInfoError(throwable.toString());
                    }
                });
    }
}
