/*
 * Builds the network stack in two steps. provideBuilder makes an OkHttp builder with timeouts and
 * cookie and logging interceptors. provideNetworkClient turns that builder into a client, wraps it
 * in Retrofit on ApiConfig.BASE_URL with Gson parsing and RxJava2 return types, and hands the
 * ApiService implementation to ApiClient.getInstance.
 */
package com.prinelia.vehiclecleaning.module;

import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ApiConfig;
import com.prinelia.vehiclecleaning.net.ApiService;
import com.prinelia.vehiclecleaning.net.RetrofitConfig;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络服务: OkHttp(保存与携带cookie, 日志)和Retrofit, 对外提供ApiClient。
 */
@Module
public class ServiceModule {
    /**
     * Applied separately to connect, read and write, so each phase may take up to 30 seconds on
     * its own.
     */
    private static final int TIMEOUT_SECONDS = 30;

    @Provides
    public OkHttpClient.Builder provideBuilder() {
        // Interceptors run in the order added, so on a request the cookie-adding one acts first
        // and the logger last before the network call.
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(RetrofitConfig.addCookieInterceptor)
                .addInterceptor(RetrofitConfig.saveCookieInterceptor)
                .addInterceptor(RetrofitConfig.logInterceptor);
    }

    @Provides
    public ApiClient provideNetworkClient(OkHttpClient.Builder builder) {
        // A fresh client and Retrofit are built from the builder on every call; only the created
        // ApiService is passed on.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.BASE_URL)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return ApiClient.getInstance(retrofit.create(ApiService.class));
    }
}
