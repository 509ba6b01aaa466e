/*
 * Lists the user's coupons, loaded through CouponPresenter, in a pull-to-refresh list, and can
 * also act as a coupon picker for the calling screen. initArgs reads a use_coupon flag. When it is
 * set, tapping a coupon not marked invalid returns that coupon with result CODE_115 and closes the
 * screen. Leaving by the back row or the back key reports CODE_116. The presenter replies through
 * showCoupons or showError, and both end any running refresh. The coupons list is shared with the
 * adapter and refilled in place.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.ResourceUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.AppConstants;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.CouponBean;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.coupon.CouponContract;
import com.prinelia.vehiclecleaning.coupon.CouponPresenter;
import com.prinelia.vehiclecleaning.ui.adapter.MyCouponAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View2 {
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private MyCouponAdapter couponAdapter;
    private List<CouponBean> coupons;
    /**
     * Never changed in this class, so every request asks for page 0 with size 20; a refresh
     * reloads the first page and does not append.
     */
    private int pageIndex = 0;
    private String userToken;
    /**
     * Stays false unless the starting bundle carries use_coupon=true; only then do item taps
     * select a coupon, and otherwise a tap does nothing.
     */
    private boolean useCoupon = false;


    @Override
    public int getContentLayout() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        AppComponentImpl.builder().appComponent(appComponent).build().injectMyCouponActivity(this);
    }


    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            useCoupon = bundle.getBoolean("use_coupon", false);
        }

        return super.initArgs(bundle);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mTvTitle.setText(ResourceUtils.getString(R.string.title_my_coupon));
        userToken = (String) SpUtils.get(mContext, "user_token", "");
        coupons = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvContent.setLayoutManager(layoutManager);
        couponAdapter = new MyCouponAdapter(coupons);
        mRvContent.setAdapter(couponAdapter);

        // The first load starts from bindView; the refresh listener below repeats the same
        // request.
        mPresenter.fetchCoupons(userToken, pageIndex, 20);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.fetchCoupons(userToken, pageIndex, 20);
            }
        });
        // Load-more is turned off, which matches the fixed first-page request.
        mSmartRefreshLayout.setEnableLoadMore(false);
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the shared coupons list, which matches the adapter's rows
                // because both hold the same instance.
                CouponBean couponBean = coupons.get(position);
                if (useCoupon) {
                    // Whether a coupon can be used is read from the row's view: it counts as
                    // usable only when the invalid marker is GONE. Example: a row where
                    // iv_coupon_invalid is visible shows the expired toast, and the screen stays
                    // open.
                    ImageView imageView = view.findViewById(R.id.iv_coupon_invalid);
                    if (imageView.getVisibility() == View.GONE) {
                        Intent intent = new Intent();
                        // For this putExtra call to compile, CouponBean must be Serializable or
                        // Parcelable, so the caller receives it through the result Intent.
                        intent.putExtra("coupon_bean", couponBean);
                        setResult(AppConstants.CODE_115, intent);
                        finish();
                    }else {
                        ToastUtils.show("优惠券已过期，无法使用！");
                    }

                }
            }
        });
    }

    @Override
    public void showCoupons(List<CouponBean> coupons) {
        // Refresh and load-more are finished before the null check, so the spinner stops even when
        // the result is null.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (coupons != null) {
            this.coupons.clear();
            this.coupons.addAll(coupons);
            couponAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String msg) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        LogUtils.e(TAG, new Object[]{"获取优惠券失败："+msg});
        ToastUtils.show("获取优惠券失败："+msg);
    }
    @OnClick(R.id.ll_back)
    public void onClickBack() {
        // CODE_116 is the result for leaving without picking, distinct from the CODE_115 set when
        // a coupon is selected.
        setResult(AppConstants.CODE_116);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key reports the same CODE_116 as the back row.
        setResult(AppConstants.CODE_116);
        finish();
        super.onBackPressed();
    }
}
