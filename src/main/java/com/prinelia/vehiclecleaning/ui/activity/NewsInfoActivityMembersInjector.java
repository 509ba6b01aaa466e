/*
 * Holds one NewsInfoPresenter provider and passes it, with each NewsInfoActivity given to
 * injectMembers, to BaseActivityInjector.injectPresenter. The provider is forwarded as is, not
 * called here. The static create method only wraps the constructor, so both ways of making the
 * injector are equal.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.news.NewsInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives NewsInfoActivity its presenter from a NewsInfoPresenter provider
 * through BaseActivityInjector.
 */
public final class NewsInfoActivityMembersInjector implements MembersInjector<NewsInfoActivity> {
  private final Provider<NewsInfoPresenter> presenterProvider;

  public NewsInfoActivityMembersInjector(Provider<NewsInfoPresenter> presenterProvider) {
    // Runs only with assertions enabled; otherwise a null provider is kept and passed along later.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsInfoActivity> create(Provider<NewsInfoPresenter> presenterProvider) {
    return new NewsInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsInfoActivity instance) {
    // Null is rejected with an explicit message before any injection work starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
