/*
 * Shares a single transformer that subscribes upstream on RxJava's io scheduler and delivers
 * emissions on the Android main thread. ioToMain only casts it to the caller's type, which works
 * because it never inspects the items.
 */
package com.prinelia.vehiclecleaning.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {
    final static ObservableTransformer ioToMainTransformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

    };

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> ioToMain() {
        return (ObservableTransformer<T, T>) ioToMainTransformer;
    }
}
