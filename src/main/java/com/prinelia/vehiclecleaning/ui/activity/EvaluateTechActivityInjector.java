/*
 * Hands an EvaluateTechActivity its CarBindingPresenter for Dagger. The provider comes in through
 * the constructor or create. Either inject method throws NullPointerException for a null activity,
 * then leaves the actual assignment to BaseActivityInjector.injectPresenter.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.mvp.carbinding.CarBindingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateTechActivityInjector implements MembersInjector<EvaluateTechActivity> {
  private final Provider<CarBindingPresenter> presenterProvider;

  public EvaluateTechActivityInjector(Provider<CarBindingPresenter> presenterProvider) {  
    // This check is skipped unless the runtime enables assertions, so a null provider can still be
    // kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvaluateTechActivity> create(Provider<CarBindingPresenter> presenterProvider) {  
      return new EvaluateTechActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EvaluateTechActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }

  /**
   * Same null check and call as injectMembers, under a second name.
   */
  public void injectActivity(EvaluateTechActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
