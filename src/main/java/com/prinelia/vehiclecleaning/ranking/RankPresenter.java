/*
 * Loads the ranking list for a token and shows it on the attached view. The reply, wrapped in
 * RspModel, goes through Factory.decodeRspCode, whose callback sends the unwrapped RankListRst to
 * showRankList or a message to showError. A failed request also ends in showError, with the
 * exception text.
 */
package com.prinelia.vehiclecleaning.ranking;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.RankListRst;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import javax.inject.Inject;

public class RankPresenter extends BasePresenter<RankContract.View> implements RankContract.Presenter {

    /**
     * Set once by the injected constructor; every call of loadRankList uses it.
     */
    ApiClient api;

    @Inject
    public RankPresenter(ApiClient api) {
        this.api = api;
    }

    @Override
    public void loadRankList(String token) {

        // As in the other presenters, bindToLife ends the request when the screen is destroyed,
        // so the view is never called after its screen has gone.
        api.getRankList(token)
                .compose(RxSchedulers.<RspModel<RankListRst>>ioToMain())
                .compose(view.<RspModel<RankListRst>>bindToLife())
                .subscribe(new ResultObserver<RspModel<RankListRst>>() {
                    @Override
                    public void onResult(RspModel<RankListRst> rankListRstRspModel) {
                        // Decoded error answers and failed requests share showError, so the view
                        // cannot tell a server message from an exception string by the method that
                        // is called.
                        Factory.decodeRspCode(rankListRstRspModel, new DataSource.Callback<RankListRst>() {
                            @Override
                            public void onDataLoaded(RankListRst rankListRst) {
                                view.showRankList(rankListRst);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showError(msg);
                            }

                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // toString yields the exception class name, then its message when one is
                        // present.
                        view.showError(throwable.toString());
                    }
                });
    }

}
