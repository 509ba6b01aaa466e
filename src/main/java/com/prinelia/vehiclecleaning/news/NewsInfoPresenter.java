/*
 * Requests the user's news through ApiClient and forwards either the list or an error text to the
 * attached view. Each loadNews call builds its own Rx chain, adds the view's lifecycle binding,
 * and lets Factory.decodeRspCode choose between showNews and showError. Building the chain reads
 * the inherited view field, so a view must be attached before loadNews runs.
 */
package com.prinelia.vehiclecleaning.news;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.NewsBean;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import java.util.List;

import javax.inject.Inject;

public class NewsInfoPresenter extends BasePresenter<NewsInfoContract.View> implements NewsInfoContract.Presenter {
    /**
     * Set once by the injected constructor and used by every request this presenter makes.
     */
    ApiClient apiClient;

    @Inject
    public NewsInfoPresenter(ApiClient apiClient) {
        this.apiClient=apiClient;
    }

    @Override
    public void loadNews(String token){
        apiClient.getNews(token)
                .compose(RxSchedulers.<RspModel<List<NewsBean>>>ioToMain())
                .compose(view.<RspModel<List<NewsBean>>>bindToLife())
                .subscribe(new ResultObserver<RspModel<List<NewsBean>>>() {
                    @Override
                    public void onResult(RspModel<List<NewsBean>> result) {
                        Factory.decodeRspCode(result, new DataSource.Callback<List<NewsBean>>() {
                            @Override
                            public void onDataLoaded(List<NewsBean> newsBeans) {
                                onNews(newsBeans);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showError(msg);
                            }

                            // Only onDataLoaded calls this helper, and because it is declared on
                            // an anonymous class, nothing outside that class can call it.
                            public void onNews(List<NewsBean> bean) {
                                view.showNews(bean);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Throwable.toString gives the class name plus any message, so an
                        // IOException with the message "timeout" reaches the view as
                        // "java.io.IOException: timeout".
                        view.showError(e.toString());
                    }
                });
    }
}
