/*
 * Row model for a value chip in the SKU sheet. Impl reuses all of MallDetailSkuItemVO2.Impl's
 * state and selection handling and only adds the SkuItemVO2 type, so the sheet can register its
 * own view holder for it.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import com.ralrarix.motorfans.modules.mall.detail.BaseSkuItemVo;
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * One property value, as a chip in the SKU sheet.
 */
public interface SkuItemVO2 extends BaseSkuItemVo, DataSet.Data {

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl extends MallDetailSkuItemVO2.Impl implements SkuItemVO2 {
        public Impl(PropInfoEntity.Value value, String propId, String propName) {
            super(value, propId, propName);
        }

        /**
         * Required: the class inherits a default setToViewHolder from both MallDetailSkuItemVO2
         * and SkuItemVO2, and Java rejects two inherited defaults unless the class overrides them.
         */
        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            holder.setData(this);
        }
    }
}
