/*
 * Base for fragments: onAttach records the context, host activity and class name, and onCreateView
 * inflates the layout, binds views, injects and attaches the presenter, reads arguments, then
 * calls bindView and initData. onDestroyView reverses this and fires a PublishSubject that
 * bindToLife uses to end requests. Loading dialogs are delegated to the host, and navigation
 * helpers build intents from mActivity.
 */
package com.prinelia.vehiclecleaning.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinelia.vehiclecleaning.App;
import com.prinelia.vehiclecleaning.di.AppComponent;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * 所有Fragment的基类: 布局与ButterKnife绑定, 注入presenter, 读取参数, 然后bindView和initData。
 */
public abstract class BaseFragment<T extends BaseContract.MvpPresenter> extends Fragment {

    protected T mPresenter;
    /**
     * Holds the same value as mPresenter only when the injector fills both; attach and detach use
     * mPresenter.
     */
    protected T presenter;
    protected Context mContext;
    protected Context context;
    protected Activity mActivity;
    protected Activity activity;
    protected String TAG;
    protected String tag;

    private Unbinder unbinder;
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each paired name holds the same value, so either spelling works in subclasses.
        this.mContext = this.context = context;
        this.mActivity = this.activity = getActivity();
        this.TAG = this.tag = getClass().getSimpleName();
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Needs mActivity from onAttach, and runs again on each new view creation.
        initInjector(((App) mActivity.getApplication()).getAppComponent());
        if (mPresenter != null) {
            mPresenter.attachView((BaseContract.MvpView) this);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            parseArguments(arguments);
            // Both argument hooks see the same bundle, parseArguments first, and neither runs
            // without arguments.
            readCarArguments(arguments);
        }
        bindView(view, savedInstanceState);
        // initData runs after bindView, so the views are bound and set up when it loads data.
        initData();
        return view;
    }

    public abstract int getContentLayout();

    public abstract void bindView(View view, Bundle savedInstanceState);

    public void initInjector(AppComponent appComponent) {
    }

    protected void parseArguments(Bundle arguments) {
    }

    protected void readCarArguments(Bundle arguments) {
    }

    public void initData() {
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        startActivity(createIntent(clazz, bundle));
    }

    public void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(clazz, null, requestCode);
    }

    public void startActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        // This is the fragment's own startActivityForResult, so the result comes to this
        // fragment's onActivityResult.
        startActivityForResult(createIntent(clazz, bundle), requestCode);
    }

    /**
     * The jumpToActivity overloads are aliases of startActivity with a null or given bundle.
     */
    public void jumpToActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void jumpToActivity(Class<?> clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    public void jumpToActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(clazz, null, requestCode);
    }

    private Intent createIntent(Class<?> clazz, Bundle bundle) {
        // Uses mActivity from onAttach as the context.
        Intent intent = new Intent(mActivity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * The host must be a BaseActivity, whose single loading dialog is shared with this fragment.
     */
    public void showLoading(String message) {
        ((BaseActivity) mActivity).showLoadingDialog(message);
    }

    public void hideLoading() {
        ((BaseActivity) mActivity).hideLoadingDialog();
    }

    /**
     * 视图销毁时结束请求, 之后不再回调界面。
     */
    public <R> ObservableTransformer<R, R> bindToLife() {
        return new ObservableTransformer<R, R>() {
            @Override
            public ObservableSource<R> apply(Observable<R> upstream) {
                return upstream.takeUntil(destroyed);
            }
        };
    }

    @Override
    public void onDestroyView() {
        // Fires before detach and unbind, so requests end while the views still exist; the
        // presenter is attached again in the next onCreateView.
        destroyed.onNext(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
