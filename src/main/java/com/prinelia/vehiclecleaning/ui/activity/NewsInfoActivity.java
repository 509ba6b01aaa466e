/*
 * Lists the user's messages in a vertical RecyclerView under a fixed header row. bindView wires
 * the adapter to an empty list and asks the presenter for messages with the stored token. showNews
 * then replaces the list contents and redraws, while a null list or showError reports the failure
 * with a toast.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.ResourceUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.NewsBean;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.news.NewsInfoContract;
import com.prinelia.vehiclecleaning.news.NewsInfoPresenter;
import com.prinelia.vehiclecleaning.ui.adapter.NewsInfoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：消息列表界面
 */
public class NewsInfoActivity extends BaseActivity<NewsInfoPresenter> implements NewsInfoContract.View {

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    /**
     * The adapter holds this same list instance, so showNews refills it in place rather than
     * replacing it.
     */
    private List<NewsBean> newsList;
    private NewsInfoAdapter adapter;
    private String userToken;

    @Override
    public int getContentLayout() {
        return R.layout.activity_news_info;
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        mTvTitle.setText(ResourceUtils.getString(R.string.title_msg_center));
        userToken = (String) SpUtils.get(mContext, "user_token", "");
        newsList = new ArrayList<>();
        adapter = new NewsInfoAdapter(R.layout.item_news_info, newsList);
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The RecyclerView's parent is passed only to supply layout parameters; attachToRoot is
        // false because the adapter, not the parent, places the header.
        View headView = getLayoutInflater().inflate(R.layout.item_my_order_header, (ViewGroup) mRvContent.getParent(), false);
        TextView tvHeadTitle = headView.findViewById(R.id.tv_head_title);
        tvHeadTitle.setText("全部消息");
        // Added once here; showNews changes only the data list, so the header is not rebuilt on
        // refill.
        adapter.addHeaderView(headView);
        mRvContent.setAdapter(adapter);

        // Called last, after the adapter is attached, so showNews always has an adapter to notify.
        mPresenter.loadNews(userToken);
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        AppComponentImpl.builder()
                .appComponent(appComponent)
                .build()
                .injectNewsInfoActivity(this);
    }

    @Override
    public void showNews(List<NewsBean> newsList) {
        if (newsList != null) {
            this.newsList.clear();
            this.newsList.addAll(newsList);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("获取消息列表失败!");
        }
    }

    @Override
    public void showError(String msg) {
        LogUtils.debug(TAG, "获取消息列表失败：" + msg);
        ToastUtils.show("获取消息列表失败：" + msg);
    }
}
