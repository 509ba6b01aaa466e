/*
 * Turns RxJava's Observer into two callbacks: each emitted value goes to onResult and an error
 * goes to onFailure. onSubscribe and onComplete do nothing, so the Disposable is not kept.
 */
package com.prinelia.vehiclecleaning.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

//实现此观察者，用户实现自己的 onResult接口
public abstract class ResultObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull T value) {
        onResult(value);
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {

    }

    /**
     * 数据的回调接口
     *
     * @param t
     */
    public abstract void onResult(T t);

    /**
     * 请求出现异常
     * @param e
     */
    public abstract void onFailure(Throwable e);

}
