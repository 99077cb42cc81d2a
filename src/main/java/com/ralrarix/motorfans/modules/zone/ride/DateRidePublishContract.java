/*
 * Contract for the ride publish and edit screen; its view only receives a loaded
 * DateRideActiveDetailBean.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean;

import org.jetbrains.annotations.NotNull;

/**
 * describe:编辑提交接口
 * <p>
 */
public interface DateRidePublishContract {
    interface View extends ICommonView {
        void getDetails(@NotNull DateRideActiveDetailBean detailBean);

    }
}
