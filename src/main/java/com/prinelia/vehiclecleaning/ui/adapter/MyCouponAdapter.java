/*
 * Shows coupons as a multi-type list. The constructor maps item types 111 and 222 to two layouts,
 * and BaseMultiItemQuickAdapter picks each row's layout from the item's getItemType value before
 * convert passes the holder to bindCoupon. bindCoupon switches on that same view type, then fills
 * the validity dates, a type label and a description, and toggles an expired marker.
 */
package com.prinelia.vehiclecleaning.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelia.common.utils.DateUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.bean.CouponBean;

import java.util.List;

public class MyCouponAdapter extends BaseMultiItemQuickAdapter<CouponBean,BaseViewHolder> {

    public MyCouponAdapter(List<CouponBean> data) {
        super(data);
        addItemType(111,R.layout.item_coupon_green);
        addItemType(222,R.layout.item_coupon_yellow);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        bindCoupon(helper,item);
    }

    protected void bindCoupon(BaseViewHolder holder, CouponBean couponBean){
        // The holder's view type is the item type registered in the constructor, so these case
        // labels must match the numbers passed to addItemType.
        switch (holder.getItemViewType()) {
            case 111: {
                int couponType = couponBean.getCoupon_type();
                int couponPrice = couponBean.getCoupon_price();
                String startTime = couponBean.getTime_sta();
                String endTime = couponBean.getTime_end();
                holder.setText(R.id.tv_coupon_start_time, StringUtils.getString(R.string.str_coupon_start_time,startTime));
                holder.setText(R.id.tv_coupon_end_time, StringUtils.getString(R.string.str_coupon_end_time,endTime));
                String type = "抵扣券";
                String desc = couponPrice + "元抵扣券";
                // The defaults equal case 2, so an unrecognised coupon type renders as a deduction
                // coupon. Case 3 puts the price before the discount suffix, e.g. a price of 8
                // gives "8折打折券".
                switch (couponType) {
                    case 1://9.9元劵
                        type = "9.9元洗车券";
                        desc = "洗车只用9.9元";
                        break;
                    case 2://抵扣劵
                        type = "抵扣券";
                        desc = couponPrice + "元抵扣券";
                        break;
                    case 3://折扣劵
                        type = "折扣券";
                        desc = couponPrice + "折打折券";
                        break;
                }
                holder.setText(R.id.tv_coupon_type, type);
                holder.setText(R.id.tv_coupon_desc, desc);
                ImageView ivInvalid = holder.getView(R.id.iv_coupon_invalid);
                long endMills = DateUtils.parseTime(endTime, "yyyy-MM-dd HH:mm:ss");
                // The marker appears once the current time reaches the parsed end time, so a
                // coupon ending exactly now already counts as expired.
                ivInvalid.setVisibility(System.currentTimeMillis() >= endMills ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }
}
