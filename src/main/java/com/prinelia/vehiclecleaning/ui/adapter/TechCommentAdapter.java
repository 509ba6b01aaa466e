/*
 * Renders each technician review: bindComment fills the reviewer name, the content and the
 * formatted time, loads the avatar into the circular image view with Glide, and sets the star
 * rating from the evaluation level.
 */
package com.prinelia.vehiclecleaning.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelia.common.utils.AppContext;
import com.prinelia.common.utils.DateUtils;
import com.prinelia.common.widget.CircleImageView;
import com.prinelia.common.widget.SimpleRatingBar;
import com.prinelia.vehiclecleaning.net.ApiConfig;
import com.prinelia.vehiclecleaning.AppConstants;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.bean.TechCommentBean;

import java.util.List;

public class TechCommentAdapter extends BaseQuickAdapter<TechCommentBean,BaseViewHolder> {
    public TechCommentAdapter(@LayoutRes int layoutResId, @Nullable List<TechCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechCommentBean item) {
        bindComment(helper,item);
    }

    protected void bindComment(BaseViewHolder holder,TechCommentBean bean){
        CircleImageView ivPortrait = holder.getView(R.id.iv_portrait);
        SimpleRatingBar ratingBar = holder.getView(R.id.srb_comment_rating);
        long createTime = bean.getEvaluate_time();
        // evaluate_time is in seconds and is converted to milliseconds before formatting to minute
        // precision.
        String time = DateUtils.formatTime(createTime * 1000,"yyyy年MM月dd日 HH:mm");
        holder.setText(R.id.tv_user_name,bean.getNickname());
        holder.setText(R.id.tv_comment_content,bean.getEvaluate_content());
        holder.setText(R.id.tv_comment_time,time);
        // The avatar field is a path appended to ApiConfig.BASE_URL. Glide receives the context
        // from AppContext, and the request applies AppConstants.PLACEHOLDER_OPTIONS.
        Glide.with(AppContext.getContext())
                .load(ApiConfig.BASE_URL + bean.getAvatar())
                .apply(AppConstants.PLACEHOLDER_OPTIONS)
                .into(ivPortrait);
        ratingBar.setRating(bean.getEvaluate_level());
    }
}
