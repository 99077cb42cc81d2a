/*
 * Contract for the ride list view: it refreshes tab counts, supplies the current city name and
 * exposes a LifecycleOwner for callers to bind work to.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

/**
 * describe:约骑列表接口
 * <p>
 */
public interface DateRideListContract {
    interface View extends ICommonView {
        void notifyTabCount();


        @NotNull
        String getCityName();

        @NotNull
        LifecycleOwner obtainLifecycleOwner();
    }
}
