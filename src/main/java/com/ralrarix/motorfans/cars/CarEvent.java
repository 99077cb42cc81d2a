/*
 * One interface through which a model page's tabs reach the page's location, model detail and
 * activity, whatever class the host is.
 */
package com.ralrarix.motorfans.cars;

import android.app.Activity;

import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;

/** What a model page offers its tabs: the chosen location and the model's detail. */
public interface CarEvent {
    LatAndLonEntity useLocation();

    CarDetailEntity useCarDetailInfo();

    Activity getAttachedActivity();
}
