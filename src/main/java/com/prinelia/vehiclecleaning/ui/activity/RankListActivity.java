/*
 * Shows a ranking screen fed by RankPresenter through the RankContract.View callbacks. bindView
 * reads the saved user token, attaches a RankListAdapter to the RecyclerView over the rankList
 * field, and then asks the presenter to load the ranking for that token. The presenter replies in
 * one of two ways: showRankList refills that same list and writes the user's total, and showError
 * shows a toast and logs the message. Tapping back finishes the activity.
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
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.RankListRst;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.ranking.RankContract;
import com.prinelia.vehiclecleaning.ranking.RankPresenter;
import com.prinelia.vehiclecleaning.ui.adapter.RankListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜<br/>
 */
public class RankListActivity extends BaseActivity<RankPresenter> implements RankContract.View {
	
	@BindView(R.id.ll_back)
	LinearLayout mLlBack;
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.tv_right_text)
	TextView mTvRightText;
	@BindView(R.id.rv_rank)
	RecyclerView mRvRank;
	@BindView(R.id.tv_user_total_money)
	TextView mTvUserTotalMoney;
	
	private RankListAdapter adapter;
	/**
	 * Backing list handed to the adapter in bindView; showRankList clears and refills it in place
	 * rather than replacing it.
	 */
	private List<RankListRst.RankListBean> rankList;
	private String userToken;
	
	@Override
	public int getContentLayout() {
		return R.layout.activity_rank_list;
	}
	
	@Override
	public void bindView(View view, Bundle savedInstanceState) {
		// When no token is stored this is an empty string, and that value is still passed to
		// loadRankList below.
		userToken = (String) SpUtils.get(mContext, "user_token", "");
		rankList = new ArrayList<>();
		adapter = new RankListAdapter(R.layout.item_rank_list, rankList);
		mRvRank.setLayoutManager(new LinearLayoutManager(mContext));
		mRvRank.setAdapter(adapter);
		
		// Loading starts only after the adapter is attached, so a reply always has a list and
		// adapter to fill.
		mPresenter.loadRankList(userToken);
	}
	
	@OnClick(R.id.ll_back)
	public void onClickBack() {
		finish();
	}
	
	@Override
	public void initInjector(AppComponent appComponent) {
		AppComponentImpl.builder().appComponent(appComponent).build().injectRankListActivity(this);
	}
	
	@Override
	public void showRankList(RankListRst rankItem) {
		// A null result or a missing count leaves this empty, and the check below turns it into
		// "0.0".
		String countValue = "";
		// Clearing first makes each reply replace the earlier rows instead of appending, so a null
		// result or a null list leaves no rows.
		rankList.clear();
		if (rankItem != null) {
			countValue = rankItem.getCount();
			List<RankListRst.RankListBean> list = rankItem.getList();
			if (list != null) {
				rankList.addAll(list);
			}
		}
		
		if (StringUtils.isEmpty(countValue)) {
			countValue = "0.0";
		}
		
		mTvUserTotalMoney.setText(StringUtils.format(R.string.str_user_total_money, countValue));
		
		if (rankList != null && rankList.size() > 0) {
			adapter.notifyDataSetChanged();
		} else {
			// With no rows the adapter is not refreshed; instead the empty layout is placed using
			// the RecyclerView's parent as its container.
			adapter.setEmptyView(R.layout.view_empty, (ViewGroup) mRvRank.getParent());
		}
	}
	
	@Override
	public void showError(String msg) {
		ToastUtils.show("获取排行榜失败：" + msg);
		LogUtils.d(TAG, "获取排行榜失败：" + msg);
	}
}
