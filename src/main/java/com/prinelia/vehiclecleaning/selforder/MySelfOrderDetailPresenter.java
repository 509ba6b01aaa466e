/*
 * Backs the self-service order detail screen with four independent requests: technician info and
 * pick-up code for a wash id, the goods list for the token alone, and receipt confirmation for a
 * wash id. Each method builds its own Rx chain from one ApiClient call and binds it to the view's
 * lifecycle. It then passes the response to Factory.decodeRspCode with a callback mapped to that
 * request's own show and error methods. The requests share no state besides the injected ApiClient
 * and the inherited view, so they can be issued in any order once a view is attached.
 */
package com.prinelia.vehiclecleaning.selforder;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.GoodsInfo;
import com.prinelia.vehiclecleaning.bean.SelfOrderTechInfo;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import java.util.List;

import javax.inject.Inject;

public class MySelfOrderDetailPresenter extends BasePresenter<MySelfOrderDetailContract.View> implements MySelfOrderDetailContract.Presenter {
    /**
     * Set by the injected constructor; each of the four requests goes through this client.
     */
    ApiClient apiClient;

    @Inject
    public MySelfOrderDetailPresenter(ApiClient apiClient) {
        this.apiClient=apiClient;
    }

    //自助下单详情
    @Override
    public void loadSelfOrderTech(String token,String washId){
        apiClient.getSelfOrderTech(token,washId)
                .compose(RxSchedulers.<RspModel<SelfOrderTechInfo>>ioToMain())
                .compose(view.<RspModel<SelfOrderTechInfo>>bindToLife())
                .subscribe(new ResultObserver<RspModel<SelfOrderTechInfo>>() {
                    @Override
                    public void onResult(RspModel<SelfOrderTechInfo> result) {
                        // decodeRspCode receives the response with a callback whose data branch
                        // reaches showSelfOrderTech and whose message branch reaches
                        // showSelfOrderTechError.
                        Factory.decodeRspCode(result, new DataSource.Callback<SelfOrderTechInfo>() {
                            @Override
                            public void onDataLoaded(SelfOrderTechInfo selfOrderTechInfo) {
                                onSelfOrderTech(selfOrderTechInfo);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showSelfOrderTechError(msg);
                            }

                            // Only onDataLoaded calls this helper; the technician info reaches the
                            // view as decoded.
                            public void onSelfOrderTech(SelfOrderTechInfo bean) {
                                view.showSelfOrderTech(bean);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Throwable.toString gives the class name plus any message, so a timeout
                        // surfaces as text such as "java.net.SocketTimeoutException: timeout".
                        view.showSelfOrderTechError(e.toString());
                    }
                });
    }

    //取货码
    @Override
    public void loadPickUpCode(String token, String washId) {
        // Takes the same token and washId as loadSelfOrderTech, but the payload is a bare String,
        // so the code reaches showPickUpCode with no wrapping object.
        apiClient.getPickUpCode(token, washId)
                .compose(RxSchedulers.<RspModel<String>>ioToMain())
                .compose(view.<RspModel<String>>bindToLife())
                .subscribe(new ResultObserver<RspModel<String>>() {
                    @Override
                    public void onResult(RspModel<String> result) {
                        // Only a success code carries the pick-up code. Any other code shows the
                        // server message through showPickUpCodeError.
                        Factory.decodeRspCode(result, new DataSource.Callback<String>() {
                            @Override
                            public void onDataLoaded(String s) {
                                onPickUpCode(s);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showPickUpCodeError(msg);
                            }

                            public void onPickUpCode(String s) {
                                view.showPickUpCode(s);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Observer failures reuse the pick-up code error method, so the view sees
                        // one error channel for both decoded messages and exceptions.
                        view.showPickUpCodeError(e.toString());
                    }
                });
    }

    //商品列表
    @Override
    public void loadGoods(String token){
        // Loads the goods list. The list is passed on without being copied.
        apiClient.getGoods(token)
                .compose(RxSchedulers.<RspModel<List<GoodsInfo>>>ioToMain())
                .compose(view.<RspModel<List<GoodsInfo>>>bindToLife())
                .subscribe(new ResultObserver<RspModel<List<GoodsInfo>>>() {
                    // Goods are requested by token only, while the other three requests also take
                    // a wash id.
                    @Override
                    public void onResult(RspModel<List<GoodsInfo>> result) {
                        Factory.decodeRspCode(result, new DataSource.Callback<List<GoodsInfo>>() {
                            @Override
                            public void onDataLoaded(List<GoodsInfo> goodsInfos) {
                                onGoods(goodsInfos);
                            }

                            // This helper is declared before onDataNotAvailable; member order
                            // inside the anonymous class has no effect on which callback runs.
                            public void onGoods(List<GoodsInfo> bean) {
                                view.showGoods(bean);
                            }
                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showGoodsError(msg);
                            }

                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Observer failures for the goods request go only to showGoodsError, never
                        // to another request's error method.
                        view.showGoodsError(e.toString());
                    }
                });
    }

    //确认收货
    @Override
    public void confirmReceipt(String token, String washId){
        // The token and wash id are sent in that order. Both success and failure are reported
        // as strings.
        apiClient.confirmSelfWash(token,washId)
                .compose(RxSchedulers.<RspModel<String>>ioToMain())
                .compose(view.<RspModel<String>>bindToLife())
                .subscribe(new ResultObserver<RspModel<String>>() {
                    @Override
                    public void onResult(RspModel<String> result) {
                        // Only a success code reaches showConfirmReceipt.
                        Factory.decodeRspCode(result, new DataSource.Callback<String>() {
                            @Override
                            public void onDataLoaded(String s) {
                                onConfirmReceipt(s);
                            }

                            // Receives the string returned for the confirmation and passes it on
                            // unchanged.
                            public void onConfirmReceipt(String bean) {
                                view.showConfirmReceipt(bean);
                            }
                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showConfirmReceiptError(msg);
                            }

                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Both the decoded message and this exception text reach
                        // showConfirmReceiptError as plain strings.
                        view.showConfirmReceiptError(e.toString());
                    }
                });
    }
}
