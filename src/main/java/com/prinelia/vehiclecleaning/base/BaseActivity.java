/*
 * Base for screens: onCreate runs hooks in a fixed order (initWindows, full-screen flags,
 * initBefore, initArgs, layout, view binding, initInjector, presenter attach, then bindView), and
 * onDestroy undoes these steps. A PublishSubject fires in onDestroy, and bindToLife uses it to end
 * requests tied to the screen. It also keeps one reusable, non-cancelable loading dialog and
 * builds intents for class-based navigation.
 */
package com.prinelia.vehiclecleaning.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prinelia.common.baseApp.ActivityStack;
import com.prinelia.vehiclecleaning.App;
import com.prinelia.vehiclecleaning.di.AppComponent;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * 所有界面的基类: 窗口设置, 参数读取, 布局与ButterKnife绑定, 注入presenter, 然后bindView。
 */
public abstract class BaseActivity<T extends BaseContract.MvpPresenter> extends AppCompatActivity {

    protected T mPresenter;
    protected Context mContext;
    protected String TAG;

    private Unbinder unbinder;
    /**
     * Read only in onCreate right after initWindows, so setAllowFullScreen takes effect when
     * called from initWindows and not later.
     */
    private boolean allowFullScreen;
    private ProgressDialog loadingDialog;
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        TAG = getClass().getSimpleName();
        initWindows();
        // The no-title feature must be requested before setContentView, which is why this comes
        // ahead of the layout.
        if (allowFullScreen) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        initBefore();
        Bundle extras = getIntent().getExtras();
        // initArgs runs only when there are extras; returning false finishes before any layout,
        // binding or injection, so onDestroy then finds unbinder null.
        if (extras != null && !initArgs(extras)) {
            finish();
            return;
        }
        setContentView(getContentLayout());
        unbinder = ButterKnife.bind(this);
        initInjector(((App) getApplication()).getAppComponent());
        if (mPresenter != null) {
            // A screen with a presenter must implement MvpView, or this cast fails.
            mPresenter.attachView((BaseContract.MvpView) this);
        }
        ActivityStack.getInstance().add(this);
        // bindView gets the decor view, the window's root, not the content layout.
        bindView(getWindow().getDecorView(), savedInstanceState);
    }

    public abstract int getContentLayout();

    public abstract void bindView(View view, Bundle savedInstanceState);

    public void initInjector(AppComponent appComponent) {
    }

    protected void initWindows() {
    }

    protected void initBefore() {
    }

    protected boolean initArgs(Bundle bundle) {
        return true;
    }

    protected void setAllowFullScreen(boolean allowFullScreen) {
        this.allowFullScreen = allowFullScreen;
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        startActivity(createIntent(clazz, bundle));
    }

    public void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(clazz, null, requestCode);
    }

    public void startActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        startActivityForResult(createIntent(clazz, bundle), requestCode);
    }

    private Intent createIntent(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // Extras are copied only for a non-null bundle.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    public void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // Created once and reused; not cancelable, so only hideLoadingDialog closes it.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 界面销毁时结束请求, 之后不再回调界面。
     */
    public <R> ObservableTransformer<R, R> bindToLife() {
        return new ObservableTransformer<R, R>() {
            @Override
            public ObservableSource<R> apply(Observable<R> upstream) {
                // takeUntil completes the upstream, disposing it, when onDestroy emits on
                // destroyed.
                return upstream.takeUntil(destroyed);
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Back goes through onBackPressedSupport, so subclasses override that method to change it.
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Emitted first so requests end before the presenter detaches and the views unbind.
        destroyed.onNext(this);
        hideLoadingDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Pairs with the add in onCreate.
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }
}
