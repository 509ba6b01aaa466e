/*
 * Runs the self-wash screen's three network calls and reports each outcome to the view. Every
 * method follows the same path. The ApiClient observable is composed with RxSchedulers.ioToMain()
 * and the view's bindToLife(), then subscribed with a ResultObserver. A received RspModel goes to
 * Factory.decodeRspCode, whose two callbacks forward to the view's success or error method. A
 * failure raised by the stream goes straight to the error method. The only state this class holds
 * is the injected ApiClient; the view comes from BasePresenter.
 */
package com.prinelia.vehiclecleaning.selfwash;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.GoodsInfo;
import com.prinelia.vehiclecleaning.bean.SelfWashRequest;
import com.prinelia.vehiclecleaning.bean.SelfWashResult;
import com.prinelia.vehiclecleaning.bean.VendorInfo;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import java.util.List;

import javax.inject.Inject;

public class SelfWashPresenter extends BasePresenter<SelfWashContract.View>
        implements SelfWashContract.Presenter {

    /**
     * Set once by the constructor; every request in this presenter goes through it.
     */
    ApiClient api;

    @Inject
    public SelfWashPresenter(ApiClient api) {
        this.api = api;
    }

    @Override
    public void loadVendors(String token, String lat, String lng) {
        // view.bindToLife() is called synchronously while the chain is built, so the view must be
        // attached before this method runs; otherwise the call fails before anything is
        // subscribed.
        api.getVendors(token, lat, lng)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<List<VendorInfo>>>() {
                    @Override
                    public void onResult(RspModel<List<VendorInfo>> data) {
                        // The payload is not shown directly: decodeRspCode picks either
                        // onDataLoaded with the data or onDataNotAvailable with a message. A
                        // response that arrives but is rejected therefore still ends in the error
                        // method.
                        Factory.decodeRspCode(data, new DataSource.Callback<List<VendorInfo>>() {
                            @Override
                            public void onDataLoaded(List<VendorInfo> vendors) {
                                view.showVendors(vendors);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showVendorError(msg);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A failure with no decodable response reaches the same view method as a
                        // decoded error. It carries Throwable.toString(), which is the exception's
                        // class name followed by its message.
                        view.showVendorError(throwable.toString());
                    }
                });
    }

    @Override
    public void loadGoods(String token) {
        // Same chain as loadVendors, keyed only by the token; its results and errors go to the
        // goods-specific view methods.
        api.getGoods(token)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<List<GoodsInfo>>>() {
                    @Override
                    public void onResult(RspModel<List<GoodsInfo>> data) {
                        Factory.decodeRspCode(data, new DataSource.Callback<List<GoodsInfo>>() {
                            @Override
                            public void onDataLoaded(List<GoodsInfo> goods) {
                                view.showGoods(goods);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showGoodsError(msg);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        view.showGoodsError(throwable.toString());
                    }
                });
    }

    @Override
    public void submitSelfWash(SelfWashRequest req) {
        // The request object is forwarded unchanged, and each call starts its own subscription.
        // Any validation of req, or any guard against submitting twice, has to happen in the
        // caller.
        api.submitSelfWash(req)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<SelfWashResult>>() {
                    @Override
                    public void onResult(RspModel<SelfWashResult> data) {
                        Factory.decodeRspCode(data, new DataSource.Callback<SelfWashResult>() {
                            @Override
                            public void onDataLoaded(SelfWashResult result) {
                                view.showSelfWashResult(result);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showSelfWashError(msg);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        view.showSelfWashError(throwable.toString());
                    }
                });
    }
}
