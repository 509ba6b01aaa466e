package com.prinelia.vehiclecleaning.base;

import io.reactivex.ObservableTransformer;

/**
 * The view and presenter roles every screen contract extends.
 */
public class BaseContract {

    public interface MvpView {
        /**
         * Ties a request to the view's lifecycle: its results are dropped once the view is gone.
         */
        <T> ObservableTransformer<T, T> bindToLife();
    }

    /**
     * BaseActivity detaches in onDestroy, BaseFragment in onDestroyView.
     */
    public interface MvpPresenter<V extends MvpView> {
        void attachView(V view);

        void detachView();
    }
}
