/*
 * Builds the off-sale page of a brand page as a subclass of the on-sale fragment, so it runs that
 * fragment's list and presenter code.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;

/** A brand's off-sale models page of a brand page (the on-sale page's list, asked for off-sale models). */
public class StopSaleMotorFbbFragment extends OnSaleMotorFbbFragment {
    public static Fragment newInstance(int brandId, String carName, String carLogo, boolean selectMode, MotorChooseConfig config,
                                       int placeStatus, String extraFrom) {
        Fragment fragment = new StopSaleMotorFbbFragment();
        // The on-sale fragment is created only for its argument bundle, so both pages read the
        // same argument keys.
        Bundle args = OnSaleMotorFbbFragment.newInstance(brandId, carName, carLogo, selectMode, config, placeStatus, extraFrom).getArguments();
        fragment.setArguments(args);
        return fragment;
    }
}
