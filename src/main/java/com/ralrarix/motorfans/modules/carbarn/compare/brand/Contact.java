/*
 * Contract between the brand chooser screen and its presenter. The view calls fetchAllBrandsInfo
 * with its config and shop id. The presenter answers through displayAllBrandsInfo, bracketed by
 * the loading-dialog calls. generateAlphaBets gives the side-bar letters for a brand list.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand;

import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;

import java.util.List;

/** Brand choosing: the A-Z brand list from the config's brands, a shop's brands or the local table. */
public interface Contact {
    /**
     * Implemented by BrandChooseActivity.
     */
    interface View {
        void showLoadingDialog(boolean cancelable);

        void cancelLoadingDialog();

        void displayAllBrandsInfo(List<CarBrand> brands);
    }

    /**
     * fetchAllBrandsInfo receives the config and shop id; either may be null.
     */
    interface Presenter {
        String[] generateAlphaBets(List<CarBrand> carBrandList);

        void fetchAllBrandsInfo(MotorChooseConfig config, String shopId);
    }
}
