/*
 * Renders a technician order row: bindTechOrder maps the car type to an icon and a label, formats
 * the creation time, and derives one status text from the payment, assignment, completion,
 * evaluation and cancellation flags.
 */
package com.prinelia.vehiclecleaning.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelia.common.utils.DateUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.bean.OrderTechBean;

import java.util.List;

public class TechOrderAdapter extends BaseQuickAdapter<OrderTechBean,BaseViewHolder> {

    public TechOrderAdapter(@LayoutRes int layoutResId, @Nullable List<OrderTechBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTechBean item) {
        bindTechOrder(helper,item);
    }

    protected void bindTechOrder(BaseViewHolder holder,OrderTechBean bean){
        int carType = bean.getCar_type();
        long time = bean.getCreate_time();
        int pay = bean.getIs_payment();
        int isDeal = bean.getIs_deal();
        int isAssign = bean.getIs_assign();
        int isCancel = bean.getIs_cancel();
        int isEvaluate = bean.getIs_evaluate();
        String typeName = "小车";
        String status = "未知状态";
        int typeImg = R.mipmap.ic_car_small;
        // Car types 1 to 3 select their own icon and label. Any other value falls back to the
        // small-car defaults set above.
        switch (carType){
            case 1:
                typeImg = R.mipmap.ic_car_small;
                typeName = "小车";
                break;
            case 2:
                typeImg = R.mipmap.ic_car_suv;
                typeName = "SUV";
                break;
            case 3:
                typeImg = R.mipmap.ic_car_big;
                typeName = "大车（5-7座）";
                break;
        }
        String timeFormat = DateUtils.formatTime(time * 1000,"yyyy年MM月dd日 HH:mm");
        // The status checks run in a fixed order, and each later match overwrites the earlier one,
        // so cancellation beats completion, completion beats assignment and assignment beats
        // payment. For example, is_payment 1, is_assign 1, is_deal 1, is_evaluate 0 and is_cancel
        // 0 ends on the evaluate prompt, while the same flags with is_cancel 1 end on cancelled.
        // If is_payment is neither 0 nor 1 and no later flag is set, the unknown-status default
        // remains.
        if(pay == 0){
            status = "去支付";
        }

        if(pay == 1){
            status = "已支付";
            if(isAssign == 1)
                status = "技师已接单";
            if(isAssign == 0)
                status = "技师未接单";
        }
        if(isDeal == 1){
            status = "已完成";
            if(isEvaluate == 1){
                status = "已评价";
            }
            if(isEvaluate == 0){
                status = "评价";
            }
        }
        if(isCancel == 1){
            status = "已取消";
        }
        holder.setText(R.id.tv_car_type_name,typeName);
        holder.setImageResource(R.id.iv_car_type,typeImg);
        holder.setText(R.id.tv_order_time,timeFormat);
        holder.setText(R.id.tv_order_status,status);
    }
}
