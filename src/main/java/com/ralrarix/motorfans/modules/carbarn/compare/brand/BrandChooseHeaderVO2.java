/*
 * Wraps a CarBrand as a row at the head of the brand chooser. Impl binds itself to the holder, and
 * BrandChooseActivity.HeaderVH reads the brand back with getBrand.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand;

import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** A brand at the head of the brand choosing list (e.g. a hot brand). */
public interface BrandChooseHeaderVO2 extends DataSet.Data {
    CarBrand getBrand();

    /**
     * Immutable: the brand is set once in the constructor.
     */
    final class Impl implements BrandChooseHeaderVO2 {
        private final CarBrand brand;

        public Impl(CarBrand brand) {
            this.brand = brand;
        }

        @Override
        public CarBrand getBrand() {
            return brand;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            // Expects a non-null holder.
            holder.setData(this);
        }
    }
}
