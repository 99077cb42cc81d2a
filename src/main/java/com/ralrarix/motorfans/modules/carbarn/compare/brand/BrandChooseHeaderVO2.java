package com.ralrarix.motorfans.modules.carbarn.compare.brand;

import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;

import osp.leobert.android.pandora.rv.DataSet;

/** A brand at the head of the brand choosing list (e.g. a hot brand). */
public interface BrandChooseHeaderVO2 extends DataSet.Data {
    CarBrand getBrand();
}
