/*
 * Stores the view from attachView and clears it in detachView, so view is null before attach and
 * after detach.
 */
package com.prinelia.vehiclecleaning.base;

/**
 * Holds the attached view.
 */
public class BasePresenter<V extends BaseContract.MvpView> implements BaseContract.MvpPresenter<V> {

    protected V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
