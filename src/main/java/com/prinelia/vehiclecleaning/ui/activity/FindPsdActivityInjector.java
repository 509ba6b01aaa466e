/*
 * Supplies FindPsdActivity with a VerifyCodePresenter through Dagger's MembersInjector. The stored
 * provider and the activity go to BaseActivityInjector.injectPresenter once the activity has
 * passed a null check. injectMembers and injectActivity run that same check and call.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.mvp.verifycode.VerifyCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPsdActivityInjector implements MembersInjector<FindPsdActivity> {
  private final Provider<VerifyCodePresenter> presenterProvider;

  public FindPsdActivityInjector(Provider<VerifyCodePresenter> presenterProvider) {  
    // With assertions off, which is the normal runtime setting, nothing here stops a null
    // provider.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindPsdActivity> create(
      Provider<VerifyCodePresenter> presenterProvider) {  
      return new FindPsdActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindPsdActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }

  /**
   * A direct-call twin of injectMembers, with identical behavior.
   */
  public void injectActivity(FindPsdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
