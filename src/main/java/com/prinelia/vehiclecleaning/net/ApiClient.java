/*
 * Wraps an ApiService so that screens call one object for every server request. Most methods
 * forward their arguments unchanged. The rest either flatten request beans into strings in the
 * exact parameter order ApiService expects, or wrap tokens, texts and image files as multipart
 * parts. Every method returns the service's Observable, so nothing here subscribes to it, retries
 * it or inspects the result. One shared instance is held in a static field by getInstance.
 */
package com.prinelia.vehiclecleaning.net;

import com.prinelia.common.utils.StringUtils;
import com.prinelia.vehiclecleaning.bean.AddressRequest;
import com.prinelia.vehiclecleaning.bean.AlipayRsp;
import com.prinelia.vehiclecleaning.bean.BalanceLogBean;
import com.prinelia.vehiclecleaning.bean.CarAndUserInfo;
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
import com.prinelia.vehiclecleaning.bean.SelfWashRequest;
import com.prinelia.vehiclecleaning.bean.SelfWashResult;
import com.prinelia.vehiclecleaning.bean.TechCommentBean;
import com.prinelia.vehiclecleaning.bean.TechDetail;
import com.prinelia.vehiclecleaning.bean.TechWashRequest;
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
import com.prinelia.vehiclecleaning.bean.WithdrawCashReq;
import com.prinelia.vehiclecleaning.bean.WithdrawCashRsp;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiClient {
    private ApiService service;
    /**
     * Set by the first getInstance call and public, so it can also be read or replaced directly.
     */
    public static ApiClient instance;

    /**
     * Public, so callers can also build separate instances that getInstance does not know about.
     */
    public ApiClient(ApiService service) {
        this.service = service;
    }

    /**
     * Only the first call's service is used; later calls return the same client and ignore their
     * argument.
     */
    public static ApiClient getInstance(ApiService service) {
        if (instance == null)
            instance = new ApiClient(service);
        return instance;
    }

    public Observable<RspModel<UserInfo>> login(String phone, String password, String deviceId) {
        return service.login(phone, password, deviceId);
    }

    public Observable<RspModel<String>> register(String phone,
                                        String password,
                                        String nickname,
                                        String verifyCode,
                                        String inviteCode) {
        return service.register(phone, password, nickname, verifyCode, inviteCode);
    }

    public Observable<RspModel<VerifyCode>> getVerifyCode(String phone) {
        // Delegates to ApiService.sendSmsCode; the names differ.
        return service.sendSmsCode(phone);
    }

    public Observable<RspModel<UserInfo>> getUserInfo(String token) {
        // Always sends the fixed value "2" ahead of the token.
        return service.getUserInfo("2", token);
    }

    public Observable<RspModel<OrderStatus>> getOrderStatus(String token) {
        return service.getOrderStatus(token);
    }

    public Observable<RspModel<RankingInfo>> getRanking() {
        return service.getRanking();
    }

    public Observable<RspModel<List<TechnicianInfo>>> getTechnicians(String token, String lat, String lon) {
        // The location goes in as strings, latitude before longitude.
        return service.getNearbyTechnicians(token, lat, lon);
    }

    public Observable<RspModel<List<TechnicianInfo>>> getTechnicianList(String token,
                                                                  String province,
                                                                  String city,
                                                                  String area) {
        return service.getTechnicianList(token, province, city, area);
    }

    public Observable<RspModel<List<WashServiceInfo>>> getWashServices(String areaName) {
        return service.getWashServices(areaName);
    }

    public Observable<RspModel<List<VendorInfo>>> getVendors(String token, String lat, String lng) {
        return service.getNearbyVendors(token, lat, lng);
    }

    public Observable<RspModel<List<GoodsInfo>>> getGoods(String token) {
        return service.getGoods(token);
    }

    public Observable<RspModel<TechWashResponse>> submitTechWash(TechWashRequest request) {
        // All arguments are Strings, so the compiler cannot catch a swapped position; numeric
        // fields such as car type, date time, latitude and longitude become text through
        // String.valueOf, and the order must match createTechWashOrder's parameters.
        return service.createTechWashOrder(request.getRemarks(),request.getCaraddrimg(),String.valueOf(request.getCartype()),String.valueOf(request.getDatetime()),request.getOvertime(),request.getToken(),request.getCardriverimg(),request.getCarnumber(),String.valueOf(request.getLat()),String.valueOf(request.getLng()),request.getCaraddress(),request.getProvinces(),request.getCitys(),request.getAreas());
    }

    public Observable<RspModel<SelfWashResult>> submitSelfWash(SelfWashRequest request) {
        // Same flattening as submitTechWash: wash type, price id, wash count, vendor id, latitude
        // and longitude are turned into strings, and every value is passed by position to
        // submitSelfWash.
        return service.submitSelfWash(request.getToken(),String.valueOf(request.getWashtype()),String.valueOf(request.getPriceid()),String.valueOf(request.getWashnum()),String.valueOf(request.getVendorid()),String.valueOf(request.getLat()),String.valueOf(request.getLng()),request.getAddress(),request.getMailphone(),request.getMailperson(),request.getMailaddress(),request.getProvince(),request.getCity(),request.getArea(),request.getMachine(),request.getInvite());
    }

    public Observable<RspModel<ImageInfo>> uploadImage(String token, String filePath) {
        // The token travels as a text part of the multipart request, beside the file part.
        RequestBody aToken = RequestBody.create(MediaType.parse("multipart/form-data"), token);
        File file = new File(filePath);
        // The extension is everything after the last dot, so "car.jpg" gives "jpg" and media type
        // image/jpg; a name with no dot gives the whole name, since lastIndexOf returns -1.
        String ext = file.getName().substring(file.getName().lastIndexOf('.') + 1);
        if (ext == null) ext = "png";
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + ext), file);
        // The server receives the file under the form field "file", with the local file name kept.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return service.uploadServiceShoot(aToken, body);
    }

    /**
     * Builds one part per file, each under the field name "aFile", in list order; an empty list
     * gives an empty result, and the list must not be null because its size is read first.
     */
    public static List<MultipartBody.Part> buildImageParts(List<File> files) {
        List<MultipartBody.Part> pars = new ArrayList<MultipartBody.Part>(files.size());
        for (File file : files) {
            String ext = file.getName().substring(file.getName().lastIndexOf('.') + 1);
            if (ext == null) ext = "png";
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + ext), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("aFile", file.getName(), requestFile);
            pars.add(body);
        }
        return pars;
    }

    public Observable<RspModel<UserBean>> updateUser(String token, UserBean user) {
        RequestBody aToken = RequestBody.create(MediaType.parse("multipart/form-data"), token);
        // The nickname and car number become text parts alongside the token.
        RequestBody aNickname = RequestBody.create(MediaType.parse("multipart/form-data"), user.getNickName());
        RequestBody aCardNumber = RequestBody.create(MediaType.parse("multipart/form-data"), user.getCarNumber());

        // Stays null when the avatar path is empty, so saveUser is then called with null for the
        // file part.
        MultipartBody.Part body = null;
        String path = user.getAvatar();
        if (StringUtils.isNotEmpty(path)) {
            File file = new File(path);
            String ext = file.getName().substring(file.getName().lastIndexOf('.') + 1);
            if (ext == null) ext = "png";
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + ext), file);
            body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        }
        return service.saveUser(aToken, aNickname, aCardNumber, body);
    }

    public Observable<RspModel<String>> uploadFace(String token, String nickname, String path) {
        RequestBody aToken = RequestBody.create(MediaType.parse("multipart/form-data"), token);
        RequestBody aNickname = RequestBody.create(MediaType.parse("multipart/form-data"), nickname);

        MultipartBody.Part body = null;
        if (StringUtils.isNotEmpty(path)) {
            File file = new File(path);
            String ext = file.getName().substring(file.getName().lastIndexOf('.') + 1);
            if (ext == null) ext = "png";
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + ext), file);
            // Built the same way as in updateUser, but the image goes under the field "face".
            body = MultipartBody.Part.createFormData("face", file.getName(), requestFile);
        }
        return service.updateNickname(aToken, aNickname, body);
    }

    public Observable<RspModel<String>> saveCarInfo(String token, CarAndUserInfo info) {
        // Every value is read from the CarAndUserInfo and passed by position, so the order must
        // match setVehicleInfo.
        return service.setVehicleInfo(token,info.getName(),info.getDrivingcreate(),info.getNo(),info.getOwner(),info.getPlateno(),info.getModel(),info.getDrivinglicense1(),info.getDrivinglicense2());
    }

    public Observable<RspModel<String>> saveAddress(AddressRequest request) {
        // Type, getDefaultX, latitude and longitude are converted with String.valueOf; the rest
        // pass through in setAddress's order.
        return service.setAddress(request.getToken(),String.valueOf(request.getType()),String.valueOf(request.getDefaultX()),request.getCarnumber(),String.valueOf(request.getLatitude()),String.valueOf(request.getLongitude()),request.getAddress(),request.getImageurl());
    }

    public Observable<RspModel<TechDetail>> getTechDetail(String token, String techId) {
        return service.getTechnicianDetail(token,techId);
    }

    public Observable<RspModel<List<TechCommentBean>>> getTechComments(String token, String techId, int page, int pageSize) {
        // Paging numbers are sent as text; for example page 1 and pageSize 10 become "1" and "10".
        return service.getTechnicianComments(token,techId,String.valueOf(page),String.valueOf(pageSize));
    }

    public Observable<RspModel<List<CouponBean>>> getCoupons(String token, int page, int pageSize) {
        return service.getCoupons(token,String.valueOf(page),String.valueOf(pageSize));
    }

    public Observable<RspModel<List<OrderTechBean>>> getTechOrders(String token) {
        // Delegates to ApiService.getOtherWashOrders.
        return service.getOtherWashOrders(token);
    }

    public Observable<RspModel<OrderTechDetailBean>> getTechOrderDetail( String token, String orderId) {
        return service.getTechOrderDetail(token,orderId);
    }

    public Observable<RspModel<List<OrderSelfBean>>> getSelfOrders(String token) {
        return service.getSelfOrderList(token);
    }

    public Observable<RspModel<SelfOrderTechInfo>> getSelfOrderTech(String token, String id) {
        return service.getSelfOrderTechInfo(token,id);
    }

    public Observable<RspModel<String>> getPickUpCode(String token, String id) {
        // Delegates to ApiService.getVendorForWash; the names differ.
        return service.getVendorForWash(token, id);
    }

    public Observable<RspModel<String>> confirmSelfWash(String token, String id) {
        return service.confirmSelfWash(token, id);
    }

    public Observable<RspModel<String>> submitReview(String token, String orderId, String technicianId, String level, String content) {
        return service.submitComment(token, orderId, technicianId, level, content);
    }

    public Observable<RspModel<OrderCompleteReq>> completeOrder( String token, String id) {
        // Delegates to ApiService.inspectOrder, whose result is an OrderCompleteReq.
        return service.inspectOrder(token, id);
    }

    /**
     * Returns the bare AlipayRsp, so this result is not wrapped in RspModel as most others are.
     */
    public Observable<AlipayRsp> payByAlipay(String bizContent) {
        return service.aliPay(bizContent);
    }

    /**
     * As with payByAlipay, the reply is a bare WXpayRsp; the total fee is passed on exactly as
     * given.
     */
    public Observable<WXpayRsp> payByWeChat( String body,  String outTradeNo, String totalFee) {
        return service.wxPay(body,outTradeNo,totalFee);
    }

    public Observable<RspModel<TechWashResult>> checkTechWash(String token, String orderId, String technicianId) {
        return service.getWashResult(token, orderId, technicianId);
    }

    public Observable<RspModel<CouponUsed>> useCoupon(String token, String id, String couponId) {
        // Goes to useCouponTech; useSelfCoupon below goes to useCouponSelf instead.
        return service.useCouponTech(token, id, couponId);
    }

    public Observable<RspModel<String>> payByAccount(String token, String id) {
        return service.payByAccount(token, id);
    }

    public Observable<RspModel<CouponUsed>> useSelfCoupon(String token, String id, String couponid) {
        return service.useCouponSelf(token, id, couponid);
    }

    public Observable<RspModel<List<BalanceLogBean>>> getBalanceLogs(String token) {
        return service.getBalanceHistory(token);
    }

    public Observable<RspModel<UnpayOrderBean>> getUnpayOrder(String token, String id) {
        return service.getUnpaidOrder(token, id);
    }

    public Observable<RspModel<String>> resetPassword(String phone, String verifyCode, String newPassword) {
        return service.resetPassword(phone, verifyCode, newPassword);
    }

    public Observable<RspModel<List<NewsBean>>> getNews(String token) {
        // Delegates to ApiService.getPushNews.
        return service.getPushNews(token);
    }

    public Observable<RspModel<String>> changePassword(String token, String oldPassword, String newPassword) {
        return service.changePassword(token, oldPassword, newPassword);
    }

    public Observable<RspModel<RechargeRst>> recharge(String token, double amount) {
        // The double becomes text through String.valueOf, so 50 is sent as "50.0" and 0.1 as
        // "0.1".
        return service.rechargeByAlipay(token, String.valueOf(amount));
    }

    public Observable<RspModel<List<RewardBean>>> getRewards(String token, int page) {
        // Unlike the other paged calls, page is passed to the service as an int.
        return service.getDistributionList(token, page);
    }

    public Observable<RspModel<WithdrawCashRsp>> requestWithdraw(WithdrawCashReq req) {
        // The withdrawal fields are read from the request and passed by position in withdrawCash's
        // order.
        return service.withdrawCash(req.getToken(),req.getDefaultdeposit(),req.getWeChat(),req.getAlipay(),req.getBankcardz(),req.getBanks(),req.getAccountname(),req.getMoney());
    }

    public Observable<RspModel<RankListRst>> getRankList(String token) {
        return service.getRankList(token);
    }
}
