/*
 * Lists ranking entries with a nickname, a money value and a rank number that is computed from the
 * row's position, not stored in the bean.
 */
package com.prinelia.vehiclecleaning.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.bean.RankListRst;

import java.util.List;

public class RankListAdapter extends BaseQuickAdapter<RankListRst.RankListBean,BaseViewHolder> {
    public RankListAdapter(int layoutResId, @Nullable List<RankListRst.RankListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListRst.RankListBean item) {
        bindRank(helper,item);
    }

    protected void bindRank(BaseViewHolder holder,RankListRst.RankListBean rankListBean){
        holder.setText(R.id.tv_user_account,rankListBean.getNickname());
        holder.setText(R.id.tv_user_money,rankListBean.getSmoney());
        // The rank is the adapter position plus one, so the first row shows 1. Because it follows
        // list order, the data must already be sorted by rank.
        holder.setText(R.id.tv_rank_num,String.valueOf(holder.getAdapterPosition() + 1));
    }
}
