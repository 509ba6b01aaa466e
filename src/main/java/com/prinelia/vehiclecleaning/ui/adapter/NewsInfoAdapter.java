/*
 * Binds a news row: convert hands each bean to bindNews, which writes its time into both the time
 * view and the title view, and its text into the content view.
 */
package com.prinelia.vehiclecleaning.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.bean.NewsBean;

import java.util.List;

public class NewsInfoAdapter extends BaseQuickAdapter<NewsBean,BaseViewHolder> {
    public NewsInfoAdapter(@LayoutRes int layoutResId, @Nullable List<NewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        bindNews(helper,item);
    }

    /**
     * Values are written exactly as the bean returns them, with no date formatting applied here.
     */
    protected void bindNews(BaseViewHolder holder,NewsBean bean){
        holder.setText(R.id.tv_news_time,bean.getTime());
        holder.setText(R.id.tv_news_title,bean.getTime());
        holder.setText(R.id.tv_news_content,bean.getText());
    }

}
