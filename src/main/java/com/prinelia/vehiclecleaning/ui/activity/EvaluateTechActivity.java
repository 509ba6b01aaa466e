/*
 * Collects a star rating and a written review for a technician on an order and submits them
 * through the injected presenter. The order and technician ids come from the start bundle, and the
 * user token is read through SpUtils under user_token. Submit sends all five values, with the
 * rating as text. The presenter answers through onReviewSuccess or onReviewFailure, and only an
 * exact success message closes the screen.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.common.widget.SimpleRatingBar;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.mvp.carbinding.CarBindingContract;
import com.prinelia.vehiclecleaning.mvp.carbinding.CarBindingPresenter;

public class EvaluateTechActivity extends BaseActivity<CarBindingPresenter>
        implements CarBindingContract.View2 {
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.srb_tech_rating)
    SimpleRatingBar mSrbTechRating;
    @BindView(R.id.et_evaluate)
    EditText mEtEvaluate;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    private String orderId;
    private String technicianId;
    private String userToken;

    @Override
    public int getContentLayout() {
        return R.layout.activity_evaluate_tech;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // getString without a default returns null for a missing key, and that value is passed to
        // the presenter as it is.
        orderId = bundle.getString("order_id");
        technicianId = bundle.getString("technician_id");
        return super.initArgs(bundle);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mTvTitle.setText(R.string.str_evaluate_tech);
        // The token is read once when the view is bound and reused for every submit.
        userToken = (String) SpUtils.get(mContext, "user_token", "");
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.bt_submit)
    public void onClickSubmit() {
        String evaluate = mEtEvaluate.getText().toString().trim();
        float rating = mSrbTechRating.getRating();
        // Only the text is checked, and it is trimmed first, so a review made of spaces is
        // rejected while any rating value is accepted.
        if (StringUtils.isEmpty(evaluate)) {
            ToastUtils.show("评价内容不能为空！");
        } else {
            // String.valueOf on the float gives, for example, "4.5" for four and a half stars or
            // "3.0" for three.
            mPresenter.submitReview(userToken, orderId, technicianId, String.valueOf(rating), evaluate);
        }
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        AppComponentImpl.builder()
                .appComponent(appComponent)
                .build()
                .injectEvaluateTechActivity(this);
    }

    @Override
    public void onReviewSuccess(String s) {
        // Any other success message is ignored: no toast is shown and the screen stays open.
        if (s.equals("评论成功")) {
            ToastUtils.show("评论成功!");
            finish();
        }

    }

    @Override
    public void onReviewFailure(String msg) {
        // The failure text is both logged under TAG and shown to the user.
        LogUtils.error(TAG, "评价技师失败：" + msg.toString());
        ToastUtils.show("评价技师失败：" + msg.toString());
    }
}
