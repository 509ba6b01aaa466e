/*
 * Binds each balance log entry to a list row: BaseQuickAdapter calls convert for every row it
 * shows, and convert hands the holder and bean to bindLog, which fills the title, signed amount
 * and timestamp views.
 */
package com.prinelia.vehiclecleaning.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelia.common.utils.DateUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.bean.BalanceLogBean;

import java.util.List;

public class BalanceLogAdapter extends BaseQuickAdapter<BalanceLogBean,BaseViewHolder> {
    public BalanceLogAdapter(@LayoutRes int layoutResId, @Nullable List<BalanceLogBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceLogBean item) {
        bindLog(helper,item);
    }

    protected void bindLog(BaseViewHolder holder,BalanceLogBean logBean){
        // create_time is multiplied by 1000L to turn seconds into the milliseconds formatTime
        // expects, and the L suffix keeps the product in long arithmetic.
        String time = DateUtils.formatTime(logBean.getCreate_time()*1000L,"yyyy-MM-dd HH:mm:ss");
        int incomeType = logBean.getIncome_type();
        double price = logBean.getPrice();
        String title = "操作";
        String num = "";
        // Income type 1 puts a plus before the price and type 2 a minus, e.g. type 2 with price
        // 9.9 shows "- 9.9". Any other type keeps the default title and an empty amount.
        switch (incomeType){
            case 1:
                title = "充值";
                num = "+ " + price;
                break;
            case 2:
                title = "支付";
                num = "- " + price;
                break;
        }
        holder.setText(R.id.tv_consume_title,title);
        holder.setText(R.id.tv_consume_num,num);
        holder.setText(R.id.tv_consume_time,time);
    }

}
