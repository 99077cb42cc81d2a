/*
 * Declares what HaloStyleIndexPresenter asks of the overview tab. The presenter binds its data set
 * to the view once and reads the selected sort tab. It also needs a lifecycle owner for location
 * checks, and it hands the view dealer lists and a new location.
 */
package com.ralrarix.motorfans.cars.style;

import androidx.lifecycle.LifecycleOwner;

import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.zenderen.android.mvp.ICommonView;

import java.util.List;

/** The style page's overview tab: its dealers (smart or distance sort), related models and used ones. */
public interface HaloStyleIndexContract {
    interface View extends ICommonView {
        void bindDataSet2Rv(HaloStyleIndexDataSet dataSet);

        AdListPresenter getAdPresenter();

        /**
         * Index 1 is the tab the presenter's location callbacks act on.
         */
        int getCurrentSelectTabIndex();

        void setCurrentSelectTabIndex(int index);

        /**
         * The presenter casts this to Fragment for its location checker. Any other owner turns the
         * permission actions into no-ops.
         */
        LifecycleOwner obtainLifecycleOwner();

        void displayAgencyList(List<Agency> agencies);

        void notifyLocationSuccess(LocationCache cache);
    }
}
