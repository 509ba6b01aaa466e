/*
 * Declares the app's server endpoints as a Retrofit interface. Every method issues a POST to the
 * path in its annotation and returns an RxJava Observable of the decoded reply. Most methods are
 * form-encoded and send each @Field argument as a name=value pair. uploadServiceShoot,
 * updateNickname and saveUser instead send multipart bodies holding a RequestBody token and a file
 * part. Most replies arrive wrapped in RspModel with the payload type as its parameter, while
 * wxPay and aliPay decode straight into their own response types. Most calls carry the session
 * token; the api/public calls, getRanking, getWashServices, wxPay and aliPay send none.
 */
package com.prinelia.vehiclecleaning.net;

import com.prinelia.vehiclecleaning.bean.AlipayRsp;
import com.prinelia.vehiclecleaning.bean.BalanceLogBean;
import com.prinelia.vehiclecleaning.bean.CouponBean;
import com.prinelia.vehiclecleaning.bean.CouponUsed;
import com.prinelia.vehiclecleaning.bean.GoodsInfo;
import com.prinelia.vehiclecleaning.bean.ImageInfo;
import com.prinelia.vehiclecleaning.bean.NewsBean;
import com.prinelia.vehiclecleaning.bean.OrderCompleteReq;
import com.prinelia.vehiclecleaning.bean.OrderSelfBean;
import com.prinelia.vehiclecleaning.bean.OrderStatus;
import com.prinelia.vehiclecleaning.bean.OrderTechBean;
import com.prinelia.vehiclecleaning.bean.OrderTechDetailBean;
import com.prinelia.vehiclecleaning.bean.RankListRst;
import com.prinelia.vehiclecleaning.bean.RankingInfo;
import com.prinelia.vehiclecleaning.bean.RechargeRst;
import com.prinelia.vehiclecleaning.bean.RewardBean;
import com.prinelia.vehiclecleaning.bean.SelfOrderTechInfo;
import com.prinelia.vehiclecleaning.bean.SelfWashResult;
import com.prinelia.vehiclecleaning.bean.TechCommentBean;
import com.prinelia.vehiclecleaning.bean.TechDetail;
import com.prinelia.vehiclecleaning.bean.TechWashResponse;
import com.prinelia.vehiclecleaning.bean.TechWashResult;
import com.prinelia.vehiclecleaning.bean.TechnicianInfo;
import com.prinelia.vehiclecleaning.bean.UnpayOrderBean;
import com.prinelia.vehiclecleaning.bean.UserBean;
import com.prinelia.vehiclecleaning.bean.UserInfo;
import com.prinelia.vehiclecleaning.bean.VendorInfo;
import com.prinelia.vehiclecleaning.bean.VerifyCode;
import com.prinelia.vehiclecleaning.bean.WXpayRsp;
import com.prinelia.vehiclecleaning.bean.WashServiceInfo;
import com.prinelia.vehiclecleaning.bean.WithdrawCashRsp;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    @POST("api/service/ranking")
    Observable<RspModel<RankingInfo>> getRanking();

    /**
     * Like the other api/public calls, this sends no token, only the phone string, which is
     * percent-encoded as given. This interface does no checking of the number, and the reply is
     * decoded as a VerifyCode.
     */
    @FormUrlEncoded
    @POST("api/public/sms")
    Observable<RspModel<VerifyCode>> sendSmsCode(@Field("phone") String phone);

    /**
     * 分销奖励列表
     */
    @FormUrlEncoded
    @POST("api/Customer200/fenxiaolist")
    Observable<RspModel<List<RewardBean>>> getDistributionList(@Field("token") String token, @Field("page") int page);

    /**
     * 申请提现
     * @param defaultdeposit 提现方式
     * @param WeChat 微信账号
     * @param Alipay 支付宝账号
     * @param card 交易账号
     * @param banks 开户银行
     * @param accountname 开户姓名
     * @param money 提现金额
     */
    @FormUrlEncoded
    @POST("api/Customer101/deposittx")
    Observable<RspModel<WithdrawCashRsp>> withdrawCash(@Field("token") String token, @Field("defaultdeposit") int defaultdeposit,
                                              @Field("WeChat") String WeChat, @Field("Alipay") String Alipay,
                                              @Field("card") String card, @Field("banks") String banks, @Field("accountname") String accountname,
                                              @Field("money") String money);

    /**
     * 获取用户信息
     *
     * @param devicetype 设备类型
     */
    @FormUrlEncoded
    @POST("api/customer101/userinfo")
    Observable<RspModel<UserInfo>> getUserInfo(@Field("devicetype") String devicetype, @Field("token") String token);

    /**
     * 移动端登录
     */

    @FormUrlEncoded
    @POST("api/public/customer2")
    Observable<RspModel<UserInfo>> login(@Field("username") String username, @Field("password") String password, @Field("device_tokens") String device_tokens);

    /**
     * 获取其他服务技师列表
     */
    @FormUrlEncoded
    @POST("api/Customer200/gettechie2")
    Observable<RspModel<List<TechnicianInfo>>> getTechnicianList(@Field("token") String token, @Field("provinces") String province, @Field("citys") String city, @Field("areas") String area);

    /**
     * 用户注册
     */

    @FormUrlEncoded
    @POST("api/public/uregister")
    Observable<RspModel<String>> register(@Field("phone") String phone, @Field("password") String password, @Field("nickname") String nickname, @Field("validate") String validate, @Field("invitecode") String invitecode);


    /**
     * 设置常用地址
     */
    @FormUrlEncoded
    @POST("api/customer/setaddress")
    Observable<RspModel<String>> setAddress(@Field("token") String token,
                                   @Field("type") String type,
                                   @Field("default") String default_,
                                   @Field("carnumber") String carnumber,
                                   @Field("latitude") String latitude,
                                   @Field("longitude") String longitude,
                                   @Field("address") String address,
                                   @Field("imageurl") String imageurl);

    /**
     * 设置个人信息
     *
     * @param token           token
     * @param drivingcreate   驾驶证有效期
     * @param plateno         车牌类型
     * @param model           车型
     * @param no              车牌号
     * @param owner           所属人
     * @param name            性名
     * @param drivinglicense1 驾驶证
     * @param drivinglicense2 副本
     */
    @FormUrlEncoded
    @POST("api/customer101/setmsg")
    Observable<RspModel<String>> setVehicleInfo(@Field("token") String token, @Field("name") String name, @Field("drivingcreate") String drivingcreate,
                                       @Field("no") String no, @Field("owner") String owner, @Field("plateno") String plateno,
                                       @Field("model") String model, @Field("drivinglicense1") String drivinglicense1,
                                       @Field("drivinglicense2") String drivinglicense2);

    /**
     * 下单服务
     */
    @FormUrlEncoded
    @POST("api/customer200/orderservice")
    Observable<RspModel<TechWashResponse>> createTechWashOrder(@Field("remarks") String remarks, @Field("caraddrimg") String caraddrimg,
                                                      @Field("cartype") String cartype, @Field("datetime") String datetime,
                                                      @Field("overtime") String overtime, @Field("token") String token, @Field("cardriverimg") String cardriverimg,
                                                      @Field("carnumber") String carnumber, @Field("lat") String lat, @Field("lng") String lng,
                                                      @Field("caraddress") String caraddress, @Field("provinces") String provinces, @Field("citys") String citys,
                                                      @Field("areas") String areas);

    /**
     * 自助点提交服务请求
     */
    @FormUrlEncoded
    @POST("api/customer101/washorder")
    Observable<RspModel<SelfWashResult>> submitSelfWash(@Field("token") String token,
                                               @Field("washtype") String washtype,
                                               @Field("priceid") String priceid,
                                               @Field("washnum") String washnum,
                                               @Field("vendorid") String vendorid,
                                               @Field("lat") String lat,
                                               @Field("lng") String lng,
                                               @Field("address") String address,
                                               @Field("mailphone") String mailphone,
                                               @Field("mailperson") String mailperson,
                                               @Field("mailaddress") String mailaddress,
                                               @Field("province") String province,
                                               @Field("city") String city,
                                               @Field("area") String area,
                                               @Field("machine") String machine,
                                               @Field("invite") int invite
    );

    /**
     * 提交自助服务照片
     */

    @Multipart
    @POST("api/customer/service_shoot")
    Observable<RspModel<ImageInfo>> uploadServiceShoot(@Part("token") RequestBody token, @Part MultipartBody.Part multipartBody);

    /**
     * 设置个人资料
     */
    @Multipart
    @POST("api/customer101/setnick")
    Observable<RspModel<String>> updateNickname(@Part("token") RequestBody token, @Part("nickname") RequestBody nickname,
                                       @Part MultipartBody.Part file);

    /**
     * 完善用户/车辆信息
     */
    @Multipart
    @POST("/api/customer/saveuser")
    Observable<RspModel<UserBean>> saveUser(@Part("token") RequestBody token,
                                   @Part("usernick") RequestBody usernick,
                                   @Part("carnumber") RequestBody carnumber,
                                   @Part MultipartBody.Part file);


    /**
     * 服务状态
     *
     * @return 子订单状态
     */
    @FormUrlEncoded
    @POST("api/customer/order_status")
    Observable<RspModel<OrderStatus>> getOrderStatus(@Field("token") String token);

    /**
     * 获取技师详情
     */
    @FormUrlEncoded
    @POST("api/customer/gettechiemes")
    Observable<RspModel<TechDetail>> getTechnicianDetail(@Field("token") String token, @Field("tid") String tid);

    /**
     * 获取附近技师
     */
    @FormUrlEncoded
    @POST("api/service/gettechie")
    Observable<RspModel<List<TechnicianInfo>>> getNearbyTechnicians(@Field("token") String token, @Field("lat") String lat,
                                                           @Field("lng") String lng);

    /**
     * 获取技师评论列表
     */
    @FormUrlEncoded
    @POST("api/customer/getcomment")
    Observable<RspModel<List<TechCommentBean>>> getTechnicianComments(@Field("token") String token, @Field("tid") String tid,
                                                             @Field("page") String page, @Field("pagenum") String pagenum);

    /**
     * 提交评论信息
     */
    @FormUrlEncoded
    @POST("api/customer/comment")
    Observable<RspModel<String>> submitComment(@Field("token") String token, @Field("order_id") String order_id,
                                      @Field("technician_id") String technician_id, @Field("level") String level,
                                      @Field("evaluate_content") String evaluate_content);

    /**
     * 获取服务列表。
     *
     * @param areaname 区域名称
     */
    @FormUrlEncoded
    @POST("api/service/getservicepric")
    Observable<RspModel<List<WashServiceInfo>>> getWashServices(@Field("areaname") String areaname);


    /**
     * 获取技师订单信息
     */
    @FormUrlEncoded
    @POST("api/customer101/get_order_details2")
    Observable<RspModel<OrderTechDetailBean>> getTechOrderDetail(@Field("token") String token,
                                                        @Field("order_id") String orderId);

    /**
     * 获取附近代客点
     */
    @FormUrlEncoded
    @POST("api/customer/vendornear")
    Observable<RspModel<List<VendorInfo>>> getNearbyVendors(@Field("token") String token, @Field("lat") String lat,
                                                   @Field("lng") String lng);

    /**
     * 获取商品列表
     */
    @FormUrlEncoded
    @POST("api/service/wash")
    Observable<RspModel<List<GoodsInfo>>> getGoods(@Field("token") String token);


    /**
     * 获取自助点服务信息
     */
    @FormUrlEncoded
    @POST("api/Customer101/gettmsg")
    Observable<RspModel<SelfOrderTechInfo>> getSelfOrderTechInfo(@Field("token") String token,
                                                        @Field("wash_id") String washId);

    /**
     * 获取优惠券列表
     */
    @FormUrlEncoded
    @POST("api/customer/mycoupon")
    Observable<RspModel<List<CouponBean>>> getCoupons(@Field("token") String token, @Field("startid") String startid,
                                             @Field("pagesize") String pagesize);

    /**
     * 获取‘其他服务’订单列表
     */
    @FormUrlEncoded
    @POST("api/customer101/otherwash")
    Observable<RspModel<List<OrderTechBean>>> getOtherWashOrders(@Field("token") String token);

    /**
     * Callers pass the wash id. The server's reply, the pick-up code, comes back as a plain
     * string inside RspModel.
     */
    @FormUrlEncoded
    @POST("api/customer200/uservendor")
    Observable<RspModel<String>> getVendorForWash(@Field("token") String token,
                                         @Field("wash_id") String washId);

    /**
     * 微信充值
     */
    @FormUrlEncoded
    @POST("wxpay/index.php")
    Observable<WXpayRsp> wxPay(@Field("body") String body,
                      @Field("out_trade_no") String out_trade_no,
                      @Field("total_fee") String total_fee);

    /**
     * 获取自助点订单列表
     */
    @FormUrlEncoded
    @POST("api/Customer101/getlist")
    Observable<RspModel<List<OrderSelfBean>>> getSelfOrderList(@Field("token") String token);

    /**
     * 拍完照后点击确认完成订单接口
     */
    @FormUrlEncoded
    @POST("api/Customer101/sh")
    Observable<RspModel<String>> confirmSelfWash(@Field("token") String token,
                                        @Field("wash_id") String wash_id);

    /**
     * 获取清洗结果信息
     */
    @FormUrlEncoded
    @POST("api/customer200/servicenew3")
    Observable<RspModel<TechWashResult>> getWashResult(@Field("token") String token,
                                              @Field("orderid") String orderid,
                                              @Field("technicianid") String technicianid);

    /**
     * 支付宝充值
     */
    @FormUrlEncoded
    @POST("alipay-sdk-PHP/index.php")
    Observable<AlipayRsp> aliPay(@Field("biz_content") String biz_content);

    /**
     * 审核接口
     */
    @FormUrlEncoded
    @POST("api/customer/inspect")
    Observable<RspModel<OrderCompleteReq>> inspectOrder(@Field("token") String token,
                                               @Field("orderid") String orderid);

    /**
     * 服务使用优惠券
     */
    @FormUrlEncoded
    @POST("api/customer200/conponservice")
    Observable<RspModel<CouponUsed>> useCouponTech(@Field("token") String token,
                                          @Field("orderid") String orderid,
                                          @Field("couponid") String couponid);

    /**
     * Posts only the token and has no paging argument, unlike getDistributionList with its page
     * number or getCoupons with startid and pagesize. Every entry the server returns therefore
     * arrives in one list of BalanceLogBean. The path segment amounthistroy is sent exactly as
     * written, and a path that differs in spelling or case is a different URL.
     */
    @FormUrlEncoded
    @POST("api/Customer200/amounthistroy")
    Observable<RspModel<List<BalanceLogBean>>> getBalanceHistory(@Field("token") String token);

    /**
     * 使用账户金额支付
     */
    @FormUrlEncoded
    @POST("api/customer200/feeaccountpay")
    Observable<RspModel<String>> payByAccount(@Field("token") String token,
                                     @Field("orderid") String orderid);

    /**
     * 自助点使用优惠券接口
     */
    @FormUrlEncoded
    @POST("api/Customer101/conponservice")
    Observable<RspModel<CouponUsed>> useCouponSelf(@Field("token") String token,
                                          @Field("orderid") String orderid,
                                          @Field("couponid") String couponid);

    /**
     * 我的推送
     */
    @FormUrlEncoded
    @POST("api/customer200/getpush")
    Observable<RspModel<List<NewsBean>>> getPushNews(@Field("token") String token);

    /**
     * 支付宝充值
     */
    @FormUrlEncoded
    @POST("api/Customer200/alirecharge")
    Observable<RspModel<RechargeRst>> rechargeByAlipay(@Field("token") String token,
                                              @Field("paynum") String paynum);

    /**
     * 忘记密码，重设密码（直接修改密码）；
     */
    @FormUrlEncoded
    @POST("api/public/setpass2")
    Observable<RspModel<String>> resetPassword(@Field("phone") String phone,
                                      @Field("validate") String validate,
                                      @Field("newpas") String newpas);


    /**
     * 获取排行榜数据
     */
    @FormUrlEncoded
    @POST("api/Customer200/getpm")
    Observable<RspModel<RankListRst>> getRankList(@Field("token") String token);

    /**
     * 获取待支付订单
     */
    @FormUrlEncoded
    @POST("api/customer200/ordernotpay")
    Observable<RspModel<UnpayOrderBean>> getUnpaidOrder(@Field("token") String token,
                                               @Field("orderid") String orderId);

    /**
     * Sends the token together with the current password as oldpas. resetPassword differs: it
     * sends no token and pairs the new password with the phone and a validate value instead. Both
     * send the new password as newpas in a form-encoded body, where it is percent-encoded but not
     * otherwise transformed by this layer.
     */
    @FormUrlEncoded
    @POST("api/customer101/setpass")
    Observable<RspModel<String>> changePassword(@Field("token") String token,
                                       @Field("oldpas") String oldpas,
                                       @Field("newpas") String newpas);
}
