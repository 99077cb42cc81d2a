/*
 * MVP view contract for the route list. The implementer supplies a LifecycleOwner and refreshes on
 * notifyData. It also receives a possibly null list of ClockInListBean through getClockInHotData.
 */
package com.ralrarix.motorfans.modules.ride.route;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RideRouteListContract {
  interface View extends ICommonView {
    @NotNull
    LifecycleOwner obtainLifecycleOwner();

    void notifyData();

    void getClockInHotData(@Nullable List<ClockInListBean> data);
  }
}
