/*
 * Row model for the price bar of a goods detail, in three variants told apart by getKind: Impl
 * returns 0, EnergyImpl 1 and AllEnergyImpl 2. All three share Impl's state, which is the goods
 * bean and the SKU list. They also share its updateCountDown, which only runs the onChanged
 * callback that the bound view sets. No countdown value is stored in the model.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean;
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The price bar at the top of a self-run goods detail: a seckill with its time left (Impl), an energy goods (EnergyImpl) or an all-energy one (AllEnergyImpl).
 */
public interface MallDetailSecKillVO2 extends DataSet.Data {
    GoodDetailBean getGoodBean();

    List<SkuInfoEntity> getSkuList();

    /** 0 seckill, 1 energy, 2 all energy. */
    int getKind();

    /** The time left changed (the bean's countDown): shows it. */
    void updateCountDown();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallDetailSecKillVO2 {
        private final GoodDetailBean goodBean;
        private final List<SkuInfoEntity> skuList;

        public Impl(GoodDetailBean goodBean, List<SkuInfoEntity> skuList) {
            this.goodBean = goodBean;
            this.skuList = skuList;
        }

        @Override
        public GoodDetailBean getGoodBean() {
            return goodBean;
        }

        @Override
        public List<SkuInfoEntity> getSkuList() {
            return skuList;
        }

        /** The view showing this bar, told when the time left changes. */
        public Runnable onChanged;

        @Override
        public int getKind() {
            return 0;
        }

        @Override
        public void updateCountDown() {
            // With no view bound, the call does nothing, so a tick that arrives before binding is
            // dropped. The view has to show the current state when it binds.
            if (onChanged != null) onChanged.run();
        }
    }

    /**
     * Differs from Impl only in the kind it reports; the data and the countdown hook are inherited
     * unchanged.
     */
    class EnergyImpl extends Impl {
        public EnergyImpl(GoodDetailBean goodBean, List<SkuInfoEntity> skuList) {
            super(goodBean, skuList);
        }

        @Override
        public int getKind() {
            return 1;
        }
    }

    class AllEnergyImpl extends Impl {
        public AllEnergyImpl(GoodDetailBean goodBean, List<SkuInfoEntity> skuList) {
            super(goodBean, skuList);
        }

        @Override
        public int getKind() {
            return 2;
        }
    }
}
