/*
 * Holds one RewardPresenter provider, the same type InviteRewardActivityMembersInjector takes, and
 * forwards it to BaseActivityInjector.injectPresenter with each ShareRewardActivity given to
 * injectMembers. The provider is passed as is, never called here. The static create method only
 * calls the constructor.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.reward.RewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives ShareRewardActivity its presenter from a RewardPresenter provider
 * through BaseActivityInjector.
 */
public final class ShareRewardActivityMembersInjector implements MembersInjector<ShareRewardActivity> {
  private final Provider<RewardPresenter> presenterProvider;

  public ShareRewardActivityMembersInjector(Provider<RewardPresenter> presenterProvider) {
    // Runs only when assertions are enabled; otherwise a null provider is accepted silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareRewardActivity> create(Provider<RewardPresenter> presenterProvider) {
    return new ShareRewardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareRewardActivity instance) {
    // Null is stopped here with an explicit message before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
