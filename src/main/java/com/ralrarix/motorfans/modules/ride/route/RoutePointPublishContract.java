/*
 * MVP view contract for editing route points: the implementer receives a possibly null selected
 * address together with its list position, and saves the data.
 */
package com.ralrarix.motorfans.modules.ride.route;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVO;

import org.jetbrains.annotations.Nullable;

public interface RoutePointPublishContract {
  interface View extends ICommonView {
    void addressSelect(@Nullable NAVAddressItemVO addressItem, int position);

    void saveData();
  }
}
