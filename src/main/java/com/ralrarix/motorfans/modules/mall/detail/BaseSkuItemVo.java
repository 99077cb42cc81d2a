/*
 * A SKU choice over one property value. getCanEdit reads the value's canEdit flag, so
 * getPropInfoValue must not return null when it is called.
 */
package com.ralrarix.motorfans.modules.mall.detail;

import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity;

/**
 * A property value shown as a choice in a SKU list: chosen or not, and choosable (editable) or not.
 */
public interface BaseSkuItemVo {
    PropInfoEntity.Value getPropInfoValue();

    String getPropId();

    String getPropName();

    boolean isSelect();

    void setSelect(boolean select);

    default boolean getCanEdit() {
        return getPropInfoValue().canEdit;
    }
}
