/*
 * Constants shared across the app: string keys for passing or storing user, vehicle location,
 * order, payment, coupon, withdrawal, address and service-type values, numeric codes, a broadcast
 * action and one Glide image option set. Fields of an interface are implicitly public static
 * final, so callers read them as AppConstants.NAME.
 */
package com.prinelia.vehiclecleaning;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 描述：常量
 * ================================================
 */

public interface AppConstants {
    //=================================基本信息
    String USER_PHONE = "user_phone";

    String USER_TOKEN = "user_token";
    String USER_NICKNAME = "user_nick";
    /**
     * Unlike most keys here, its value is upper case; keys are matched exactly, so readers and
     * writers must use this constant.
     */
    String USER_ACCOUNT = "USER_ACCOUNT";

    String CAR_ADDRESS = "car_address";
    String CAR_LATITUDE = "car_latitude";
    String CAR_LONGTUDE = "car_longtude";
    String PLATE_NUMBER = "plate_number";

    String CAPTCHA_LEAVE_TIME = "captcha_leave_time";
    String CAPTCHA_LEAVE_COUNT = "captcha_leave_count";
    String INVITE_CODE = "invite_code";
    String SHARE_URL = "share_url";

    String ORDER_ID = "order_id";
    String ORDER_NUMBER = "order_number";

    String MAIL_PHONE = "mail_phone";
    String MAIL_NAME = "mail_name";
    String MAIL_ADDRESS = "mail_address";
    String USER_INFO = "user_info";
    String TECHNICIAN_INFO = "technician_info";

    String TECHNICIAN_ID = "technician_id";
    String TECHNICIAN_ORDER_COUNT = "tech_order_count";
    String ORDER_PAY_BEAN = "order_pay_bean";


    String USE_COUPON = "use_coupon";//是否使用优惠券

    /**
     * Passed by App's constructor to the share SDK's WeChat settings.
     */
    String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    String COUPON_BEAN = "coupon_bean";
    String PAY_PRICE = "pay_price";

    String PAY_ORDER_TAG = "pay_order_tag";
    String PAY_RECHARGE_TAG = "pay_recharge_tag";

    String ORDER_SELF_BEAN = "order_self_bean";

    //提现类型
    String WITHDRAW_TYPE = "withdraw_type";
    /**
     * The possible values stored under WITHDRAW_TYPE.
     */
    int TYPE_FIRST = 1;
    int TYPE_SECOND = 2;
    int TYPE_THIRD = 3;

    //可提现余额
    String USABLE_MONEY = "usable_money";

    /**
     * Key under which App saves the push device token after registration succeeds.
     */
    String PUSH_TOKEN = "push_token";

    /**
     * The same action string must be used both to send and to receive the order-payment broadcast.
     */
    String PAY_ORDER_ACTION = "com.broadcast.PAY_OREDER_ACTION";

    String VALUE_TWO = "2";

    int CODE_111 = 111;
    int CODE_112 = 112;
    int CODE_113 = 113;
    int CODE_114 = 114;
    int CODE_115 = 115;
    int CODE_116 = 116;
    int CODE_20 = 20;


    //=================================公共参数
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;

    String ADDRESS_TYPE = "address_type";//地址类型
    int CODE_258 = 258;
    int CODE_259 = 259;
    int CODE_260 = 260;
    int CODE_261 = 261;
    int CODE_262 = 262;


    String CLEAN_TYPE = "clean_type";//服务类型
    String SUIT_TYPE = "suit_type";//组合项目类型
    String PICK_UP_TYPE = "pick_up_type";//代取类型
    String SUIT_AMOUNT = "suit_amount";//组合项目价格
    String PROJECT_PRICE = "project_price";//项目价格
    int CODE_2 = 2;
    String TEXT_SELF_PICK_UP = "自取";
    String TEXT_DELIVERED = "送达";

    int CODE_1 = 1;

    /*glide 图片缓存加载*/
    //加载图片 时显示的图片占位图
    public final static RequestOptions PLACEHOLDER_OPTIONS =
            new RequestOptions()
                    .placeholder(R.mipmap.place_pic_square)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .error(R.mipmap.place_pic_square);

}
