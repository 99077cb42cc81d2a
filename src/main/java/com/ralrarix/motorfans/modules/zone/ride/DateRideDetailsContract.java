/*
 * Contract for the ride-meetup detail screen: the view supplies a LifecycleOwner, receives the
 * loaded DateRideActiveDetailBean, and handles sending a message for a UserInfo.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean;

import org.jetbrains.annotations.NotNull;

/**
 * describe:详情页接口
 * <p>
 */
public interface DateRideDetailsContract {
    interface View extends ICommonView {

        @NotNull
        LifecycleOwner obtainLifecycleOwner();

        void getDetails(@NotNull DateRideActiveDetailBean detailBean);

        void sendUserMsg(@NotNull DateRideActiveDetailBean.UserInfo value);
    }
}
