/*
 * View and presenter contract for the tab's unread-feed indicator: the presenter fetches the
 * counts and the view receives them through notifyUnreadFeeds.
 */
package com.ralrarix.motorfans.modules.carbarn;

import com.zenderen.android.mvp.IBaseView;
import com.ralrarix.motorfans.api.uic.bean.UnreadFeedsCounts;
import com.ralrarix.motorfans.modules.carbarn.home.adapter.BridgeToControlFather;

/** 机库 tab: the top bar's unread dot. */
public interface HomeMotorBarnContact {
    interface View extends IBaseView, BridgeToControlFather {
        void notifyUnreadFeeds(UnreadFeedsCounts feedsCounts);
    }

    interface Presenter {
        void fetchUnreadFeedsIfNecessary();
    }
}
