/*
 * Lists plate number strings, and each row shows the plate and exposes two tappable child views.
 */
package com.prinelia.vehiclecleaning.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelia.vehiclecleaning.R;

import java.util.List;

public class SelPlateNumAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public SelPlateNumAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindPlateNum(helper,item);
    }

    protected void bindPlateNum(BaseViewHolder holder,String plateNum){
        holder.setText(R.id.tv_plate_num,plateNum);
        // Both the plate text and the close icon are registered as child click targets, so the
        // host's item-child click listener tells them apart by view id.
        holder.addOnClickListener(R.id.tv_plate_num);
        holder.addOnClickListener(R.id.iv_close);
    }
}
