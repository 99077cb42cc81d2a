/*
 * Gives the crash handler an HTTP client derived from RetrofitClient's shared client. newBuilder
 * makes the copy share the shared client's connection pool and settings. Only the copy adds
 * ReportInterceptor to its requests; the shared client is left without it.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import com.ralrarix.motorfans.appinit.AppInitializer;
import com.zenderen.android.http.RetrofitClient;

import mf.android.crashreport.MotorBaseCrashHandler;
import mf.android.crashreport.ReportInterceptor;

/**
 * The HTTP clients: crash reports go out through the app's client, with the report headers.
 */
public class OKHttpInitializer implements AppInitializer.Initializer {

    @Override
    public void initialize(Application application) {
        MotorBaseCrashHandler.getInstance().registerClient(
                RetrofitClient.getClient().newBuilder().addInterceptor(new ReportInterceptor()).build());
    }
}
