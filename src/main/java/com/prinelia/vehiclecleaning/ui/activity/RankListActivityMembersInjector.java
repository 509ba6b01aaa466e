/*
 * Holds a RankPresenter provider for its whole lifetime and passes it to
 * BaseActivityInjector.injectPresenter with each RankListActivity given to injectMembers. The
 * provider is forwarded as is, not called here. The static create method only wraps the
 * constructor.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.ranking.RankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives RankListActivity its presenter from a RankPresenter provider
 * through BaseActivityInjector.
 */
public final class RankListActivityMembersInjector implements MembersInjector<RankListActivity> {
  private final Provider<RankPresenter> presenterProvider;

  public RankListActivityMembersInjector(Provider<RankPresenter> presenterProvider) {
    // Runs only when assertions are enabled; without them a null provider is accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankListActivity> create(Provider<RankPresenter> presenterProvider) {
    return new RankListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RankListActivity instance) {
    // A null activity is stopped here with an explicit message before anything is forwarded.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
