/*
 * Binds each order to a list row: the adapter calls convert for each item, and showOrderInfo turns
 * the order's car type, creation time and status into an icon and three text views.
 */
package com.prinelia.vehiclecleaning.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelia.common.utils.TimeFormatUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.bean.OrderInfo;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<OrderInfo,BaseViewHolder> {

    public MyOrderAdapter(@LayoutRes int layoutResId, @Nullable List<OrderInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderInfo item) {
        showOrderInfo(holder,item);
    }

    protected void showOrderInfo(BaseViewHolder holder,OrderInfo orderInfo) {
            //车辆类型
        String carTypeName = orderInfo.getCarTypename();

        // Seconds become milliseconds before formatting, so 1600000000 is passed as 1600000000000.
        long createTime = orderInfo.getCreateTime();

        int  status = orderInfo.getOrderStatus();
        //格式化时间（秒转毫秒）
        String orderTime = TimeFormatUtils.format(createTime * 1000L, "yyyy年MM月dd日");

        //转换图片
        int imgId = R.mipmap.ic_car_small;
        // A String switch needs a non-null car type name; any other name keeps the small-car icon
        // set above.
        switch (carTypeName){
            case "小车":
                imgId = R.mipmap.ic_car_small;
                break;
            case "SUV":
                imgId = R.mipmap.ic_car_suv;
                break;
            case "大车（5-7座）":
                imgId = R.mipmap.ic_car_big;
                break;
        }

            String sStatus = "";
            // Only 12 gets a label; any other status shows the prefix plus the raw number, so 3
            // yields "状态值3".
            switch (status) {
                case 12:
                    sStatus = "已完成";
                    break;
                default:
                    sStatus = "状态值" + status;
                    break;
            }

            // Every field is set on each call, so a recycled holder never keeps a previous row's
            // values.
            holder.setText(R.id.tv_car_type_name,carTypeName);
            holder.setImageResource(R.id.iv_car_type,imgId);
            holder.setText(R.id.tv_order_time,orderTime);
            holder.setText(R.id.tv_order_status,sStatus);

    }
}
