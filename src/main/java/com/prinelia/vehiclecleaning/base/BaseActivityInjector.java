package com.prinelia.vehiclecleaning.base;

import javax.inject.Provider;

/**
 * Fills the presenter field of a screen, as Dagger's members injection of BaseActivity's and
 * BaseFragment's presenter field would.
 */
public final class BaseActivityInjector {

    private BaseActivityInjector() {
    }

    public static <T extends BaseContract.MvpPresenter> void injectPresenter(BaseActivity<T> instance, Provider<T> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }

    /**
     * The fragment holds the presenter under both field names, so both are set.
     */
    public static <T extends BaseContract.MvpPresenter> void injectPresenter(BaseFragment<T> instance, Provider<T> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
        instance.presenter = instance.mPresenter;
    }
}
