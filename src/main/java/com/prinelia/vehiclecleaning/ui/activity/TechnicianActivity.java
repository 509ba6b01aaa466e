/*
 * Shows one technician's profile, rating, wait estimate and paged comments, and leads to booking a
 * cleaning with that technician. initArgs takes the technician and the car location from the
 * launch bundle. bindView sets up the comment list with a load-more footer, requests the detail
 * and comment page 0, and computes the wait banner from the order count. The presenter answers
 * through showTechDetail, showComments and their error methods. The footer click, showComments and
 * showCommentError share pageIndex and page through comments 20 at a time. The booking button
 * forwards the car location, technician id and queue count to VehicleCleaningActivity.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinelia.common.utils.DateUtils;
import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.common.widget.CircleImageView;
import com.prinelia.common.widget.SimpleRatingBar;
import com.prinelia.vehiclecleaning.net.ApiConfig;
import com.prinelia.vehiclecleaning.AppConstants;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.TechCommentBean;
import com.prinelia.vehiclecleaning.bean.TechDetail;
import com.prinelia.vehiclecleaning.bean.TechnicianInfo;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.technician.TechnicianContract;
import com.prinelia.vehiclecleaning.technician.TechnicianPresenterImpl;
import com.prinelia.vehiclecleaning.ui.adapter.TechCommentAdapter;

import java.util.ArrayList;
import java.util.List;

public class TechnicianActivity extends BaseActivity<TechnicianPresenterImpl> implements TechnicianContract.TechnicianView {

    @BindView(R.id.iv_technician_portrait)
    CircleImageView mIvTechnicianPortrait;
    @BindView(R.id.tv_technician_name)
    TextView mTvTechnicianName;
    @BindView(R.id.tv_tech_phone)
    TextView mTvTechPhone;
    @BindView(R.id.tv_tech_id)
    TextView mTvTechId;
    @BindView(R.id.tv_level_title)
    TextView mTvLevelTitle;
    @BindView(R.id.srb_comment_rating)
    SimpleRatingBar mSrbCommentRating;
    @BindView(R.id.tv_order_count)
    TextView mTvOrderCount;
    @BindView(R.id.tv_bill_title)
    TextView mTvBillTitle;
    @BindView(R.id.tv_user_info_title)
    TextView mTvUserInfoTitle;
    @BindView(R.id.tv_wait_content)
    TextView mTvWaitContent;
    @BindView(R.id.iv_wait_close)
    ImageView mIvWaitClose;
    @BindView(R.id.tv_subscribe_cleaning)
    TextView mTvSubscribeCleaning;
    @BindView(R.id.rv_tech_comment)
    RecyclerView mRvTechComment;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.ll_wait_view)
    LinearLayout mLlWaitView;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.iv_up)
    ImageView mIvUp;

    private String userToken;
    private TechnicianInfo technicianInfo;
    private String technicianId;
    /**
     * Order count from the launch info. It drives the wait banner and is forwarded when booking.
     */
    private int orderCount;
    private String carAddress;

    private double carLatitude;
    private double carLongitude;

    @Override
    public int getContentLayout() {
        return R.layout.activity_technician;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        technicianInfo = bundle.getParcelable("technician_info");
        carAddress = bundle.getString("car_address");
        carLatitude = bundle.getDouble("car_latitude");
        carLongitude = bundle.getDouble("car_longtude");
        technicianId = technicianInfo.getTechnician_id();
        orderCount = technicianInfo.getOrdercount();
        return super.initArgs(bundle);
    }

    private TechCommentAdapter commentAdapter;

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        userToken = (String) SpUtils.get(mContext, "user_token", "");
        // The label shows 0 until comments arrive.
        mTvCommentCount.setText(StringUtils.getString(R.string.title_all_comment, 0));
        commentList = new ArrayList<>();
        commentAdapter = new TechCommentAdapter(R.layout.item_technician_comment, commentList);
        mRvTechComment.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with the list's parent only for layout params and not attached, because the
        // adapter adds it as a footer.
        View footerView = getLayoutInflater().inflate(R.layout.layout_footer_load_more, (ViewGroup) mRvTechComment.getParent(), false);
        loadMoreView = footerView.findViewById(R.id.tv_load_more);
        // Each tap moves pageIndex forward before requesting, and showCommentError moves it back
        // if the request fails.
        loadMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageIndex++;
                mPresenter.getTechComments(userToken, technicianId, pageIndex, 20);
            }
        });
        commentAdapter.addFooterView(footerView);
        mRvTechComment.setAdapter(commentAdapter);
        mPresenter.getTechDetail(userToken, technicianId);
        // The page size of 20 matches the threshold showComments uses to decide whether more pages
        // may exist.
        mPresenter.getTechComments(userToken, technicianId, pageIndex, 20);
        // The estimate is 30 minutes per queued order, with the multiply done in long. For
        // example, an orderCount of 3 passes 90 to formatMinutes.
        String waitServiceTime = StringUtils.getString(R.string.str_wait_serice_time, DateUtils.formatMinutes((long) orderCount * 30));
        mTvWaitContent.setText(waitServiceTime);
        // The banner appears only when the technician has a queue.
        mLlWaitView.setVisibility(orderCount > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.iv_wait_close)
    public void onClickClose() {
        mLlWaitView.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_subscribe_cleaning)
    public void onGotoCleaning() {
        // Carries the launch location forward and adds this technician's id and queue count, so
        // the booking screen targets this technician.
        Bundle bundle = new Bundle();
        bundle.putString("car_address", carAddress);
        bundle.putDouble("car_latitude", carLatitude);
        bundle.putDouble("car_longtude", carLongitude);
        bundle.putString("technician_id", technicianId);
        bundle.putInt("tech_order_count", orderCount);
        startActivity(VehicleCleaningActivity.class, bundle);
    }

    private TextView loadMoreView;
    private List<TechCommentBean> commentList;
    /**
     * Page most recently requested; 0 is the first page.
     */
    private int pageIndex = 0;


    @Override
    public void initInjector(AppComponent appComponent) {
        AppComponentImpl
                .builder()
                .appComponent(appComponent)
                .build()
                .injectTechnicianActivity(this);
    }

    @Override
    public void showTechDetail(TechDetail techDetail) {
        // A null detail leaves every view as it was. The portrait URL is BASE_URL plus the
        // returned relative face path, loaded with the shared placeholder options.
        if (techDetail != null) {
            Glide.with(mContext)
                    .load(ApiConfig.BASE_URL + techDetail.getFace())
                    .apply(AppConstants.PLACEHOLDER_OPTIONS)
                    .into(mIvTechnicianPortrait);
            mTvTechnicianName.setText(techDetail.getNickName());
            mTvOrderCount.setText(String.valueOf(techDetail.getOrder_accept()));
            mTvTechPhone.setText(StringUtils.getString(R.string.str_tech_phone, techDetail.getTechiePhone()));
            mTvTechId.setText(StringUtils.getString(R.string.str_tech_id, techDetail.getTechieid()));
            mSrbCommentRating.setRating(techDetail.getEvaluateRate());
            mTvOrderCount.setText(techDetail.getCount());
        }
    }

    @Override
    public void showDetailError(String msg) {
        LogUtils.log(TAG, "获取技师详情失败：" + msg);
        ToastUtils.show("获取技师详情失败：" + msg);
    }

    @Override
    public void showComments(List<TechCommentBean> commentList) {
        if (pageIndex == 0) {
            this.commentList.clear();
        }
        if (commentList != null && commentList.size() > 0) {
            this.commentList.addAll(commentList);
        }
        if (this.commentList.size() > 0) {
            // A page whose result is null or empty counts as 0 here, so it hides the footer even
            // when earlier pages are still shown.
            int loadListSize = commentList == null ? 0 : commentList.size();
            if (loadMoreView != null) {
                if (loadListSize >= 20) {
                    loadMoreView.setVisibility(View.VISIBLE);
                } else {
                    loadMoreView.setVisibility(View.GONE);
                }
            }
            int totalSize = this.commentList.size();
            mTvCommentCount.setText(StringUtils.getString(R.string.title_all_comment, totalSize));
            commentAdapter.notifyDataSetChanged();
        } else {
            if (loadMoreView != null) {
                loadMoreView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showCommentError(String msg) {
        // A failed load-more gives its page back, so the next tap asks for it again.
        if (pageIndex > 0) {
            pageIndex--;
        }
        // A failure on page 0 leaves pageIndex at 0 and the list unchanged.
        LogUtils.log(TAG, "获取技师评论失败：" + msg);
        ToastUtils.show("获取技师评论失败：" + msg);
    }
}
