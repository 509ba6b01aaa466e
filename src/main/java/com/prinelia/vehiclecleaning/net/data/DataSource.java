/*
 * Callback types for data loads: Callback joins the success hook onDataLoaded and the failure hook
 * onDataNotAvailable into one interface.
 */
package com.prinelia.vehiclecleaning.net.data;

public class DataSource {
    /**
     * 定义一个基础的数据回调接口
     */
    interface SucceedCallback<T> {
        //成功
        void onDataLoaded(T response);
    }

    public interface FailedCallback {
        //数据加载失败
        void onDataNotAvailable(String msg);
    }

    /**
     * 网络请求的回调接口
     */
    public interface Callback<T> extends FailedCallback, SucceedCallback<T> {

    }
}
