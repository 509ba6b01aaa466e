/*
 * Shows the detail of one order: the assigned technician's portrait, name, phone, rating and order
 * count, four before and four after photos with their remarks, and a single action button. The
 * order id comes from the launch extras and the user token from shared preferences. Each onStart
 * asks the presenter for the detail, which answers through showTechDetail or showDetailError.
 * showTechDetail stores the order and the technician's id and phone in fields that the call, photo
 * preview and evaluate handlers read later. The button's text picks its action: evaluate opens
 * EvaluateTechActivity, while order finish asks the presenter to complete the order and then
 * reloads the detail.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.PhoneUtils;
import com.prinelia.common.utils.ResourceUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.common.utils.permission.PermissionRequester;
import com.prinelia.common.widget.CircleImageView;
import com.prinelia.common.widget.SimpleRatingBar;
import com.prinelia.vehiclecleaning.net.ApiConfig;
import com.prinelia.vehiclecleaning.AppConstants;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.OrderCompleteReq;
import com.prinelia.vehiclecleaning.bean.OrderTechDetailBean;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.order.OrderDetailContract;
import com.prinelia.vehiclecleaning.order.OrderDetailPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives results through the OrderDetailContractView callbacks further down, and sends its
 * requests out through mPresenter.
 */
public class MyOrderFormDetailActivity extends BaseActivity<OrderDetailPresenter> implements
        OrderDetailContract.OrderDetailContractView {
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.iv_technician_portrait)
    CircleImageView mIvTechnicianPortrait;
    @BindView(R.id.tv_tech_name)
    TextView mTvTechName;
    @BindView(R.id.tv_tech_phone)
    TextView mTvTechPhone;
    @BindView(R.id.srb_tech_rating)
    SimpleRatingBar mSrbTechRating;
    @BindView(R.id.tv_order_count)
    TextView mTvOrderCount;
    @BindView(R.id.ll_technician_info)
    LinearLayout mLlTechnicianInfo;
    @BindView(R.id.ll_call_phone)
    LinearLayout mLlCallPhone;
    @BindView(R.id.ll_send_sms)
    LinearLayout mLlSendSms;
    @BindView(R.id.tv_before_remark)
    TextView mTvBeforeRemark;
    @BindView(R.id.iv_before_1)
    ImageView mIvBefore1;
    @BindView(R.id.iv_before_2)
    ImageView mIvBefore2;
    @BindView(R.id.iv_before_3)
    ImageView mIvBefore3;
    @BindView(R.id.iv_before_4)
    ImageView mIvBefore4;
    @BindView(R.id.tv_after_remark)
    TextView mTvAfterRemark;
    @BindView(R.id.iv_after_1)
    ImageView mIvAfter1;
    @BindView(R.id.iv_after_2)
    ImageView mIvAfter2;
    @BindView(R.id.iv_after_3)
    ImageView mIvAfter3;
    @BindView(R.id.iv_after_4)
    ImageView mIvAfter4;
    /**
     * The button's current text, not a separate flag, decides what onClickEvaluate does;
     * showTechDetail changes that text and may hide the button.
     */
    @BindView(R.id.tv_evaluate)
    TextView mTvEvaluate;   // 评价按钮

    /**
     * Read from the launch extras in initArgs and null if the key is absent; it is sent with every
     * load and complete request and forwarded to the evaluation screen.
     */
    private String orderId;
    /**
     * Read in bindView from shared preferences under user_token, falling back to the empty string
     * rather than null.
     */
    private String userToken;
    /**
     * Null until showTechDetail receives a technician; while it is empty, onClickEvaluate refuses
     * to open the evaluation screen.
     */
    private String technicianId;    // 技师id
    /**
     * Null until showTechDetail sets it; onCallPhone checks it before dialing.
     */
    private String technicianPhone;     // 技师手机号码
    /**
     * The order part of the latest detail response, replaced on each load; previewImage reads
     * image paths from it and treats null as no image.
     */
    private OrderTechDetailBean.OrderBean order;

    /**
     * Theme handed to the picture selector when a photo is previewed.
     */
    private int pictureStyle = R.style.picture_default_style;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // getString is called directly on the bundle, so the launcher must supply extras; the
        // superclass decides the return value.
        orderId = bundle.getString("order_id");

        return super.initArgs(bundle);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_order_form_detail;
    }

    @Override
    public void bindView(View view, Bundle bundle) {
        mTvTitle.setText(ResourceUtils.getString(R.string.title_my_order));
        // This token is reused by every presenter call made from this activity.
        userToken = (String) SpUtils.get(mContext, "user_token", "");
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    @OnClick({R.id.ll_technician_info, R.id.iv_technician_portrait})
    public void onClickTechnicianInfo() {

    }

    @OnClick(R.id.ll_call_phone)
    public void onCallPhone() {
        // 请求拨打电话权限
        PermissionRequester requester = new PermissionRequester(this);
        // A permission request is issued on each click, before the dial attempt below.
        requester.request(Manifest.permission.CALL_PHONE);

        // 拨打电话
        if (StringUtils.isNotEmpty(technicianPhone)) {
            PhoneUtils.call(technicianPhone);
        } else {
            ToastUtils.show("未获取技师号码！");
        }
    }

    @OnClick({R.id.iv_before_1, R.id.iv_before_2, R.id.iv_before_3, R.id.iv_before_4,
            R.id.iv_after_1, R.id.iv_after_2, R.id.iv_after_3, R.id.iv_after_4})
    public void previewImage(View view) {
        // At most one item is ever added: the tapped photo alone, opened at index 0.
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        // Each id maps to its own field: iv_before_N reads start_imageN and iv_after_N reads
        // finish_imageN. The stored path is joined after BASE_URL; for example a finish_image2 of
        // upload/a.jpg becomes BASE_URL followed by upload/a.jpg.
        switch (view.getId()) {
            case R.id.iv_before_1:
                if (order != null && StringUtils.isNotEmpty(order.getStart_image1())) {
                    media.setPath(ApiConfig.BASE_URL + order.getStart_image1());
                }

                break;
            case R.id.iv_before_2:
                if (order != null && StringUtils.isNotEmpty(order.getStart_image2())) {
                    media.setPath(ApiConfig.BASE_URL + order.getStart_image2());
                }

                break;
            case R.id.iv_before_3:
                if (order != null && StringUtils.isNotEmpty(order.getStart_image3())) {
                    media.setPath(ApiConfig.BASE_URL + order.getStart_image3());
                }

                break;
            case R.id.iv_before_4:
                if (order != null && StringUtils.isNotEmpty(order.getStart_image4())) {
                    media.setPath(ApiConfig.BASE_URL + order.getStart_image4());
                }

                break;
            case R.id.iv_after_1:
                if (order != null && StringUtils.isNotEmpty(order.getFinish_image1())) {
                    media.setPath(ApiConfig.BASE_URL + order.getFinish_image1());
                }

                break;
            case R.id.iv_after_2:
                if (order != null && StringUtils.isNotEmpty(order.getFinish_image2())) {
                    media.setPath(ApiConfig.BASE_URL + order.getFinish_image2());
                }

                break;
            case R.id.iv_after_3:
                if (order != null && StringUtils.isNotEmpty(order.getFinish_image3())) {
                    media.setPath(ApiConfig.BASE_URL + order.getFinish_image3());
                }

                break;
            case R.id.iv_after_4:
                if (order != null && StringUtils.isNotEmpty(order.getFinish_image4())) {
                    media.setPath(ApiConfig.BASE_URL + order.getFinish_image4());
                }

                break;
        }

        // If the order is not loaded yet or the tapped slot has no path, media keeps the path it
        // was constructed with and no preview opens.
        if (StringUtils.isNotEmpty(media.getPath())) {
            selectList.clear();
            selectList.add(media);
            PictureSelector.create(this)
                    .themeStyle(pictureStyle)
                    .openExternalPreview(0, selectList);
        }
    }

    @OnClick(R.id.tv_evaluate)
    public void onClickEvaluate() {
        String evaluate = mTvEvaluate.getText().toString();
        // Compares against the string resources, so the text showTechDetail sets must match them
        // exactly; any other text makes the click do nothing.
        if (evaluate.equals(ResourceUtils.getString(R.string.str_evaluate))) {  // 评价
            if (StringUtils.isNotEmpty(technicianId)) {
                Bundle bundle = new Bundle();
                bundle.putString("technician_id", technicianId);    // 技师id
                bundle.putString("order_id", orderId);
                // Passes both ids under the keys technician_id and order_id.
                startActivity(EvaluateTechActivity.class, bundle);
            } else {
                ToastUtils.show("获取技师信息失败！");
            }
        } else if (evaluate.equals(ResourceUtils.getString(R.string.str_order_finish))) {    // 完成订单
            // The result comes back through showOrderComplete or showCompleteError.
            mPresenter.completeOrder(userToken, orderId);
        }
    }

    /**
     * Reloads the detail each time the screen becomes visible again, for example on returning from
     * the evaluation screen, so the button reflects the latest flags.
     */
    @Override
    protected void onStart() {
        // 获取订单详情
        mPresenter.loadTechDetail(userToken, orderId);

        super.onStart();
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        // Builds the component over the shared AppComponent and injects this activity.
        AppComponentImpl.builder()
                .appComponent(appComponent)
                .build()
                .injectMyOrderFormDetailActivity(this);
    }


    // ############################# 获取订单详情 #############################

    @Override
    public void showTechDetail(OrderTechDetailBean bean) {
        // A null response leaves the screen and the stored fields unchanged.
        if (bean != null) {
            // 订单相关信息
            order = bean.getOrder();

            // 技师信息
            OrderTechDetailBean.TechnicianBean technician = bean.getTechnician();
            // Without a technician, the stored id and phone keep their earlier values.
            if (technician != null) {
                technicianPhone = technician.getPhone();
                technicianId = technician.getTechnician_id();

                Glide.with(mContext)
                        .load(ApiConfig.BASE_URL + technician.getFace())
                        .apply(AppConstants.PLACEHOLDER_OPTIONS)
                        .into(mIvTechnicianPortrait); // 加载技师头像

                // The rate is cast to float for the rating bar.
                mSrbTechRating.setRating((float) technician.getEvaluate_rate());    // 设置技师评分
                mTvTechPhone.setText(technicianPhone);
                // The count is shown with a 单 suffix, so 12 becomes 12单.
                mTvOrderCount.setText(technician.getOrdercount() + "单");
                mTvTechName.setText(technician.getTechnician_nick());
            }

            // The remarks and all eight photos come from the order; Glide gets BASE_URL joined
            // with each path and the shared placeholder options.
            if (order != null) {
                mTvBeforeRemark.setText(order.getBeforeremark());
                mTvAfterRemark.setText(order.getAfterremark());

                Glide.with(mContext)
                        .load(ApiConfig.BASE_URL + order.getStart_image1())
                        .apply(AppConstants.PLACEHOLDER_OPTIONS)
                        .into(mIvBefore1);
                Glide.with(mContext)
                        .load(ApiConfig.BASE_URL + order.getStart_image2())
                        .apply(AppConstants.PLACEHOLDER_OPTIONS)
                        .into(mIvBefore2);
                Glide.with(mContext)
                        .load(ApiConfig.BASE_URL + order.getStart_image3())
                        .apply(AppConstants.PLACEHOLDER_OPTIONS)
                        .into(mIvBefore3);
                Glide.with(mContext)
                        .load(ApiConfig.BASE_URL + order.getStart_image4())
                        .apply(AppConstants.PLACEHOLDER_OPTIONS)
                        .into(mIvBefore4);

                Glide.with(mContext)
                        .load(ApiConfig.BASE_URL + order.getFinish_image1())
                        .apply(AppConstants.PLACEHOLDER_OPTIONS)
                        .into(mIvAfter1);
                Glide.with(mContext)
                        .load(ApiConfig.BASE_URL + order.getFinish_image2())
                        .apply(AppConstants.PLACEHOLDER_OPTIONS)
                        .into(mIvAfter2);
                Glide.with(mContext)
                        .load(ApiConfig.BASE_URL + order.getFinish_image3())
                        .apply(AppConstants.PLACEHOLDER_OPTIONS)
                        .into(mIvAfter3);
                Glide.with(mContext)
                        .load(ApiConfig.BASE_URL + order.getFinish_image4())
                        .apply(AppConstants.PLACEHOLDER_OPTIONS)
                        .into(mIvAfter4);
            }

            // An is_deal of 1 switches the button to the evaluate action, and an is_evaluate of 1
            // hides the button. Other values leave text and visibility as they were, so a hidden
            // button stays hidden on later reloads.
            OrderTechDetailBean.IsDealBean dealFlags = bean.getIs_deal();
            int isDeal = dealFlags.getIs_deal();
            int isEvaluate = dealFlags.getIs_evaluate();
            if (isDeal == 1) {
                mTvEvaluate.setText(R.string.str_evaluate);
            }
            if (isEvaluate == 1) {  // 订单已评价
                mTvEvaluate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showDetailError(String msg) {
        // Logs and toasts the presenter's message; the screen keeps whatever it showed before.
        LogUtils.e(TAG, "获取订单详情失败：" + msg);
        ToastUtils.show("获取订单详情失败：" + msg);
    }


    // ############################# 完成订单 #############################

    @Override
    public void showOrderComplete(OrderCompleteReq orderCompleteReq) {
        // A null response shows nothing and triggers no reload.
        if (orderCompleteReq != null) {
            ToastUtils.show("订单完成!");
            // 完成订单 重新获取数据
            mPresenter.loadTechDetail(userToken, orderId);
        }
    }

    @Override
    public void showCompleteError(String msg) {
        // A failure leaves the button text unchanged, so another tap tries the completion again.
        LogUtils.e(TAG, "完成订单失败：" + msg);
        ToastUtils.show("完成订单失败：" + msg);
    }

}
