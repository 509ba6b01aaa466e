/*
 * Builds a self-service order row. The invite flag decides whether the row is labelled as a pickup
 * or a delivery order, and which address it shows.
 */
package com.prinelia.vehiclecleaning.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelia.common.utils.DateUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.bean.OrderSelfBean;

import java.util.List;

public class SelfOrderAdapter extends BaseQuickAdapter<OrderSelfBean,BaseViewHolder> {
    public SelfOrderAdapter(@LayoutRes int layoutResId, @Nullable List<OrderSelfBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSelfBean item) {
        bindSelfOrder(helper,item);
    }

    protected void bindSelfOrder(BaseViewHolder holder,OrderSelfBean bean){
        int invite = bean.getInvite();
        long createTime = bean.getCreate_time();
        String pickup = bean.getMachine();
        // create_time is in seconds. createTime is a long, so multiplying by 1000 gives
        // milliseconds without int overflow.
        String time = DateUtils.formatTime(createTime * 1000,"yyyy年MM月dd日 HH:mm");
        String mailAddress = bean.getMail_address();
        String type = invite == 1 ? "自取" : "送达";
        // invite 1 uses the machine field as the pickup address. Any other value, including 0,
        // uses the mail address.
        String address = invite == 1 ? pickup : mailAddress;
        holder.setText(R.id.tv_car_type_name, type  + "订单");
        holder.setText(R.id.tv_pickup_address, type + "地址: " + address);
        holder.setText(R.id.tv_order_time, time);
    }
}
