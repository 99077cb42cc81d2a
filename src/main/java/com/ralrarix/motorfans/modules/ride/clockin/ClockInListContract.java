/*
 * The list screen's side; ClockInListPresenter casts its lifecycle owner to a Context to start
 * login.
 */
package com.ralrarix.motorfans.modules.ride.clockin;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface ClockInListContract {
  interface View extends ICommonView {
    @NotNull
    LifecycleOwner obtainLifecycleOwner();

    void notifyData();
  }
}
