/*
 * Fills a goods row with the name and the wash price followed by the yuan suffix, and registers
 * the preview view as a child click target. convert delegates each row to bindGoods.
 */
package com.prinelia.vehiclecleaning.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.bean.GoodsInfo;

import java.util.List;

public class GoodsInfoAdapter extends BaseQuickAdapter<GoodsInfo,BaseViewHolder> {
    public GoodsInfoAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfo item) {
        bindGoods(helper,item);
    }

    protected void bindGoods(BaseViewHolder holder,GoodsInfo info){
        holder.setText(R.id.tv_goods_name,info.getName());
        holder.setText(R.id.tv_goods_price,info.getWashPrice() + "元");
        // addOnClickListener sends taps on the preview view to the adapter's item-child click
        // listener, so the hosting screen must set that listener to react to them.
        holder.addOnClickListener(R.id.tv_goods_preview);
    }
}
