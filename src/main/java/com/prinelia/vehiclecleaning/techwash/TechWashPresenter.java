/*
 * Drives the technician-wash screen: it fetches wash services by area, submits a wash order and
 * uploads an image. Each method composes the ApiClient observable with RxSchedulers.ioToMain() and
 * view.bindToLife(), then subscribes a ResultObserver. Any RspModel goes to Factory.decodeRspCode,
 * whose callbacks lead to the matching view method. A failure raised by the stream reaches the
 * same error method as throwable.toString(). The three calls share nothing beyond the injected
 * ApiClient. Nothing here orders them, so their results reach the view in whatever order they
 * complete.
 */
package com.prinelia.vehiclecleaning.techwash;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.ImageInfo;
import com.prinelia.vehiclecleaning.bean.TechWashRequest;
import com.prinelia.vehiclecleaning.bean.TechWashResponse;
import com.prinelia.vehiclecleaning.bean.WashServiceInfo;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import java.util.List;

import javax.inject.Inject;

public class TechWashPresenter extends BasePresenter<TechWashContract.View>
        implements TechWashContract.Presenter {

    /**
     * Set only by the injecting constructor and used by all three requests.
     */
    ApiClient api;

    @Inject
    public TechWashPresenter(ApiClient api) {
        this.api = api;
    }

    @Override
    public void loadWashServices(String areaName) {
        // Services are fetched per area name; an empty list is passed to the view as loaded data,
        // not as an error.
        api.getWashServices(areaName)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<List<WashServiceInfo>>>() {
                    @Override
                    public void onResult(RspModel<List<WashServiceInfo>> data) {
                        // decodeRspCode decides whether the response counts as data or as
                        // unavailable; only the unavailable path shows the services error.
                        Factory.decodeRspCode(data, new DataSource.Callback<List<WashServiceInfo>>() {
                            @Override
                            public void onDataLoaded(List<WashServiceInfo> services) {
                                view.showWashServices(services);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showServicesError(msg);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Stream failures share showServicesError with decoded failures, so the
                        // view cannot tell the two apart by which method is called.
                        view.showServicesError(throwable.toString());
                    }
                });
    }

    @Override
    public void submitTechWash(TechWashRequest req) {
        // req is forwarded as given, and this presenter adds no token or area. Whatever the server
        // needs has to be set on the request by the caller, and each call sends a separate
        // request.
        api.submitTechWash(req)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<TechWashResponse>>() {
                    @Override
                    public void onResult(RspModel<TechWashResponse> data) {
                        Factory.decodeRspCode(data, new DataSource.Callback<TechWashResponse>() {
                            @Override
                            public void onDataLoaded(TechWashResponse techWashResponse) {
                                view.showTechWashResult(techWashResponse);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showTechWashError(msg);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        view.showTechWashError(throwable.toString());
                    }
                });
    }

    @Override
    public void uploadImage(String token, String filePath) {
      // view.bindToLife() is called immediately, so the view must be attached. Both strings go to
      // ApiClient untouched; no check that the path exists is made here.
      api.uploadImage(token, filePath)
              .compose(RxSchedulers.ioToMain())
              .compose(view.bindToLife())
              .subscribe(new ResultObserver<RspModel<ImageInfo>>() {
                  @Override
                  public void onResult(RspModel<ImageInfo> data) {
                      Factory.decodeRspCode(data, new DataSource.Callback<ImageInfo>() {
                          @Override
                          public void onDataLoaded(ImageInfo info) {
                              // The ImageInfo is passed on as-is and not stored by the presenter,
                              // so the view must keep it if later requests need it.
                              view.showImage(info);
                          }

                          @Override
                          public void onDataNotAvailable(String msg) {
                              view.showImageError(msg);
                          }
                      });
                  }

                  @Override
                  public void onFailure(Throwable throwable) {
                      // Upload failures raised by the stream surface as the exception's
                      // toString(), not as a server message.
                      view.showImageError(throwable.toString());
                  }
              });
    }
}
