/*
 * Keeps one RewardPresenter provider for the injector's lifetime and reuses it on every
 * injectMembers call, so all InviteRewardActivity instances it injects draw from that same
 * provider. BaseActivityInjector receives the provider itself, not a built presenter.
 * ShareRewardActivityMembersInjector takes the same provider type.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.reward.RewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives InviteRewardActivity its presenter from a RewardPresenter provider
 * through BaseActivityInjector.
 */
public final class InviteRewardActivityMembersInjector implements MembersInjector<InviteRewardActivity> {
  private final Provider<RewardPresenter> presenterProvider;

  public InviteRewardActivityMembersInjector(Provider<RewardPresenter> presenterProvider) {
    // Effective only with assertions enabled; otherwise a null provider is stored and reaches
    // injectPresenter unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteRewardActivity> create(Provider<RewardPresenter> presenterProvider) {
    return new InviteRewardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteRewardActivity instance) {
    // A null activity stops here with an explicit message and is never passed to injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
