/*
 * Renders each reward record: convert passes the bean to bindReward, which maps its type code to a
 * title and shows the reward time and money.
 */
package com.prinelia.vehiclecleaning.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.bean.RewardBean;

import java.util.List;

public class InviteRewardAdapter extends BaseQuickAdapter<RewardBean,BaseViewHolder> {

    public InviteRewardAdapter(int layoutResId, @Nullable List<RewardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardBean item) {
        bindReward(helper,item);
    }

    protected void bindReward(BaseViewHolder holder,RewardBean bean){
        int type = bean.getType();
        String title = "奖励";
        // Types 1 to 5 each pick their own title, and any other code keeps the generic default set
        // just above.
        switch (type){
            case 1:
                title = "全职技师奖励";
                break;
            case 2:
                title = "兼职技师奖励";
                break;
            case 3:
                title = "用户奖励";
                break;
            case 4:
                title = "一级奖励";
                break;
            case 5:
                title = "二级奖励";
                break;
        }
        holder.setText(R.id.tv_reward_time,bean.getItime());
        // The money is always shown with a leading plus sign, so every row reads as a credit, e.g.
        // a money value of 5 becomes "+5".
        holder.setText(R.id.tv_reward_money,"+" + bean.getMoney());
        holder.setText(R.id.tv_reward_title,title);
    }
}
