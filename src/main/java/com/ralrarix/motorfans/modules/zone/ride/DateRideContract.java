/*
 * Contract whose View adds no methods beyond ICommonView.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import com.zenderen.android.mvp.ICommonView;

public interface DateRideContract {
    interface View extends ICommonView {

    }
}
