/*
 * Splits the splash screen into a View that navigates and a Presenter driven by its lifecycle. The
 * Presenter is told on create whether this is the first open.
 */
package com.ralrarix.motorfans.modules.splash.contract;

import android.content.Context;

/**
 * The splash screen and its presenter: the presenter decides between the ad page and the main page.
 */
public interface SplashContract {
    interface View {
        Context getAttachedContext();

        void initPresenter();

        void navigate2MainPage();

        void navigate2AdPage();
    }

    interface Presenter {
        void onCreate(boolean isFirstOpen);

        void onDestroy();
    }
}
