package com.prinelia.vehiclecleaning.base;

/**
 * Holds the attached view; presenters use it under both names, view and mView.
 */
public class BasePresenter<V extends BaseContract.MvpView> implements BaseContract.MvpPresenter<V> {

    protected V view;

    protected V mView;

    @Override
    public void attachView(V view) {
        this.view = view;
        this.mView = view;
    }

    @Override
    public void detachView() {
        view = null;
        mView = null;
    }
}
