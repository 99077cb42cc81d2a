/*
 * Holds the brands for the hot brands row and hands itself to its holder; HotBrandGridVH reads
 * brandList.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import com.ralrarix.motorfans.entity.base.BrandEntity;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** The hot brands row. */
public class BrandListVo implements DataSet.Data {
    public List<BrandEntity> brandList = new ArrayList<>();

    public BrandListVo() {
    }

    public BrandListVo(List<BrandEntity> brands) {
        // A null argument leaves brandList empty. Otherwise the brands are copied into this
        // object's own list, so later adds or removes on the passed list don't show here.
        if (brands != null) this.brandList.addAll(brands);
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
