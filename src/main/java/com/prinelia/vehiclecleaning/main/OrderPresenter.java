/*
 * Runs the order screen's four requests, each with the same pipeline: an ApiClient call composed
 * with RxSchedulers.ioToMain and view.bindToLife, then a ResultObserver. A reply is handed to
 * Factory.decodeRspCode with a callback whose onDataLoaded forwards the decoded data to the
 * matching show method and whose onDataNotAvailable forwards the message to the matching error
 * method; onFailure sends the throwable's toString to the same error method. The requests share no
 * state beyond the api and view fields, so they can run in any order or at once, each answering on
 * its own callback pair.
 */
package com.prinelia.vehiclecleaning.main;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.OrderStatus;
import com.prinelia.vehiclecleaning.bean.RankingInfo;
import com.prinelia.vehiclecleaning.bean.TechnicianInfo;
import com.prinelia.vehiclecleaning.bean.UserInfo;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import java.util.List;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenter<OrderContract.View2> implements OrderContract.Presenter {
    /**
     * Supplied once through the injected constructor and reused for every request.
     */
    ApiClient api;

    @Inject
    public OrderPresenter(ApiClient api) {
        this.api = api;
    }

    @Override
    public void fetchUserInfo(String token) {
        // Calling this before a view is attached throws a NullPointerException at
        // view.bindToLife(), since the view is read when the chain is built.
        api.getUserInfo(token)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<UserInfo>>() {
                    @Override
                    public void onResult(RspModel<UserInfo> rspModel) {
                        Factory.decodeRspCode(rspModel, new DataSource.Callback<UserInfo>() {

                            @Override
                            public void onDataLoaded(UserInfo data) {
                                // handleUserInfo is a plain method of this anonymous callback
                                // without @Override, so it is reached only from inside the
                                // callback.
                                handleUserInfo(data);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showUserInfoError(msg);
                            }

                            public void handleUserInfo(UserInfo userInfo) {
                                view.showUserInfo(userInfo);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failures reported to onFailure share showUserInfoError with messages
                        // from onDataNotAvailable, so the view cannot tell them apart by method;
                        // the text here is the throwable's class name and message.
                        view.showUserInfoError(e.toString());
                    }
                });
    }

    @Override
    public void fetchOrderStatus(String token) {
        // Same pipeline as fetchUserInfo, typed to OrderStatus; only the token is sent.
        api.getOrderStatus(token)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<OrderStatus>>() {
                    @Override
                    public void onResult(RspModel<OrderStatus> rspModel) {
                        Factory.decodeRspCode(rspModel, new DataSource.Callback<OrderStatus>() {

                            @Override
                            public void onDataLoaded(OrderStatus data) {
                                handleOrderStatus(data);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showOrderStatusError(msg);
                            }

                            public void handleOrderStatus(OrderStatus orderStatus) {
                                view.showOrderStatus(orderStatus);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showOrderStatusError(e.toString());
                    }
                });
    }

    @Override
    public void fetchRanking() {
        // The only request here that takes no token; the ranking call gets no arguments at all.
        api.getRanking()
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<RankingInfo>>() {
                    @Override
                    public void onResult(RspModel<RankingInfo> rspModel) {
                        Factory.decodeRspCode(rspModel, new DataSource.Callback<RankingInfo>() {

                            @Override
                            public void onDataLoaded(RankingInfo rankingInfo) {
                                handleRanking(rankingInfo);
                            }

                            public void handleRanking(RankingInfo rankingInfo) {
                                view.showRanking(rankingInfo);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showRankingError(msg);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showRankingError(e.toString());
                    }
                });
    }

    @Override
    public void fetchTechnicians(String token, String province, String city, String area) {
        // province, city and area go to getTechnicianList unchanged; no check for null or empty
        // names happens here, so what an empty region yields depends on the server reply.
        api.getTechnicianList(token, province, city, area)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<List<TechnicianInfo>>>() {
                    @Override
                    public void onResult(RspModel<List<TechnicianInfo>> rspModel) {
                        Factory.decodeRspCode(rspModel, new DataSource.Callback<List<TechnicianInfo>>() {

                            @Override
                            public void onDataLoaded(List<TechnicianInfo> data) {
                                handleTechnicians(data);
                            }

                            public void handleTechnicians(List<TechnicianInfo> data) {
                                // The list is passed to the view exactly as it came from
                                // decodeRspCode, with no filter or size check, so an empty list
                                // reaches showTechnicians like any other.
                                view.showTechnicians(data);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showTechniciansError(msg);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed technician-list request reports the raw exception text.
                        view.showTechniciansError(e.toString());
                    }
                });
    }
}
