/*
 * Shows the user's invite rewards in a paged list with pull-to-refresh and load-more. The token is
 * read once in bindView and sent with every request. pageIndex is the shared cursor: refresh
 * resets it to 0, load-more advances it, and showRewards and showError both read it. Results go
 * into the same rewards list the adapter was built on, so notifying the adapter is enough to
 * redraw.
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
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.RewardBean;
import com.prinelia.vehiclecleaning.bean.UserInfo;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.reward.RewardContract;
import com.prinelia.vehiclecleaning.reward.RewardPresenter;
import com.prinelia.vehiclecleaning.ui.adapter.InviteRewardAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InviteRewardActivity extends BaseActivity<RewardPresenter>
        implements RewardContract.View {

  @BindView(R.id.ll_back)
  LinearLayout mLlBack;
  @BindView(R.id.tv_left_text)
  TextView mTvLeftText;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.tv_right_text)
  TextView mTvRightText;
  @BindView(R.id.rv_content)
  RecyclerView mRvContent;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;

  private String userToken;
  /**
   * Zero-based page named in the latest request; a failed load-more steps it back.
   */
  private int pageIndex = 0;
  private InviteRewardAdapter rewardAdapter;
  /**
   * The same list instance is handed to the adapter and is cleared and filled in place, never
   * replaced.
   */
  private List<RewardBean> rewards = new ArrayList<>();

  @Override
  public int getContentLayout() {
    return R.layout.activity_invite_reward;
  }

  @Override
  public void initInjector(AppComponent appComponent) {
    AppComponentImpl.builder().appComponent(appComponent).build().injectInviteRewardActivity(this);
  }

  @Override
  public void bindView(View view, Bundle savedInstanceState) {
    mTvTitle.setText("我的奖励");

    // 获取token
    userToken = (String) SpUtils.get(mContext, "user_token", "");
    rewardAdapter = new InviteRewardAdapter(R.layout.item_invite_ward, rewards);
    mRvContent.setLayoutManager(new LinearLayoutManager(this));
    mRvContent.setAdapter(rewardAdapter);
    // The first page loads straight away, without the refresh gesture.
    mPresenter.loadRewards(userToken, pageIndex);

    mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh returns to page 0, so showRewards clears the list before adding the results.
        pageIndex = 0;
        mPresenter.loadRewards(userToken, pageIndex);
      }
    });

    mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        pageIndex++;
        mPresenter.loadRewards(userToken, pageIndex);
      }
    });
  }

  @OnClick(R.id.ll_back)
  public void onClickBack() {
    finish();
  }

  @Override
  public void showRewards(List<RewardBean> rewardBeans) {
    // Both finish calls run, because the response may answer either gesture.
    mSmartRefreshLayout.finishRefresh(true);
    mSmartRefreshLayout.finishLoadMore(true);

    // Page 0 replaces the list; later pages append to it.
    if (pageIndex == 0) {
      rewards.clear();
    }

    if (rewardBeans != null && rewardBeans.size() > 0) {
      rewards.addAll(rewardBeans);
    }

    if (rewards.size() > 0) {
      rewardAdapter.notifyDataSetChanged();

      // Treats each page as 100 items, so load-more stays on only while every page so far came
      // back full. Example: on page 1 with 150 items in total, 150 < 200 and load-more turns off;
      // with 200 items it stays on.
      if (rewards.size() < (pageIndex + 1) * 100) {
        mSmartRefreshLayout.setEnableLoadMore(false);
      } else {
        mSmartRefreshLayout.setEnableLoadMore(true);
      }

    } else {
      // With nothing to show, the empty layout is placed into the list's parent view.
      rewardAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) mRvContent.getParent());
    }
  }

  @Override
  public void showError(String error) {
    // Both finish calls run because either a refresh or a load-more may be pending. A failed
    // load-more gives its page back, so the next pull asks for it again.
    mSmartRefreshLayout.finishRefresh(false);
    mSmartRefreshLayout.finishLoadMore(false);
    if (pageIndex > 0) {
      pageIndex--;
    }

    LogUtils.error(TAG, "获取奖励列表失败：" + error);
    ToastUtils.show("获取奖励列表失败：" + error);
  }

  @Override
  public void showUserInfo(UserInfo userInfo) {

  }

  @Override
  public void showUserInfoError(String error) {

  }
}
