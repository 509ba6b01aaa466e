/*
 * Dagger component that hands out the application object, the API client and a Context; AppModule
 * and ServiceModule provide them.
 */
package com.prinelia.vehiclecleaning.di;

import android.content.Context;

import com.prinelia.vehiclecleaning.App;
import com.prinelia.vehiclecleaning.module.AppModule;
import com.prinelia.vehiclecleaning.module.ServiceModule;
import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.Component;

/**
 * 应用级依赖注入组件, 依赖由AppModule和ServiceModule提供。
 *  ================================================
 */
@Component(modules = {AppModule.class, ServiceModule.class})
public interface AppComponent {

    App app();

    ApiClient api();

    Context context();
}
