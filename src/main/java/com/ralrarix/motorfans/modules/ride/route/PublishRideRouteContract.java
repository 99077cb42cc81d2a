/*
 * MVP view contract whose implementer shows data and saves, with a flag marking the save as a
 * draft.
 */
package com.ralrarix.motorfans.modules.ride.route;

import com.zenderen.android.mvp.ICommonView;

public interface PublishRideRouteContract {
  interface View extends ICommonView {
    void showData();

    void saveDraft(boolean isDraft);
  }
}
