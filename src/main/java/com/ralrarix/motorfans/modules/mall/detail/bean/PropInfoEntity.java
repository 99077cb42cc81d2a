/*
 * Describes one sale property with its values and builds the row items that display those values.
 * Each Value carries the canEdit flag that SkuPresenter.handlerData rewrites after every choice.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuItemVO2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A sale property of a goods (colour, size...) and its values; a SKU's propPath names one value of
 * each property as "pid:vid;pid:vid".
 */
public class PropInfoEntity implements Serializable {
    public static final String COLOR_ID = "1627207";
    public static final String SIZE_ID = "20509";

    public String pid;
    public String name;
    public List<Value> values;
    /**
     * Transient, so it is not serialized; after deserialization the items are built anew on the
     * next getSkuItemList call.
     */
    private transient ArrayList<MallDetailSkuItemVO2.Impl> skuItemList;

    /** One row item per value, made once and kept, so every list shows the same items. */
    public ArrayList<MallDetailSkuItemVO2.Impl> getSkuItemList() {
        // Built on the first call only; null values give an empty list that stays empty even if
        // values is set later.
        if (skuItemList == null) {
            skuItemList = new ArrayList<>();
            if (values != null) for (Value v : values) skuItemList.add(new MallDetailSkuItemVO2.Impl(v, pid, name));
        }
        return skuItemList;
    }

    public static class Value implements Serializable {
        public String vid;
        public String name;
        public String image;
        public int sortId;
        /** False while no SKU in stock has this value together with the values already chosen. */
        public boolean canEdit = true;
    }
}
