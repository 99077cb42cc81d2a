/*
 * Gives each filter condition an identity made of its group number and key, plus a mutable
 * selected flag. It also takes on the popup item and Parcelable roles, leaving the parcel format
 * to subclasses. Equality and hashing use only group and key, so two instances for the same option
 * match in sets and lookups even when their selected flags or names differ.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

import osp.leobert.android.pandora.rv.IViewHolder;

/** A filter condition of the model pick: a group (price, brand, type, ...) and a key within it. */
public abstract class BaseCondition implements PopupFilterRbItemVO, Parcelable {
    @GroupIndex
    public final int groupIndex;
    public final String key;
    /**
     * Not part of equality or the hash, so changing it does not move the condition within a hash
     * set.
     */
    public boolean selected;

    public BaseCondition(@GroupIndex int groupIndex, String key) {
        this.groupIndex = groupIndex;
        this.key = key;
    }

    /** The name of a condition group, as the filter screen titles it. */
    public static String getGroupNameByIndex(@GroupIndex int groupIndex) {
        // Groups with no case here, including several allowed by GroupIndex, get an empty title.
        switch (groupIndex) {
            case 0: return "类型";
            case 2: return "价格";
            case 3: return "排量";
            case 7: return "机型状态";
            case 10: return "品牌";
            case 11: return "机型";
            case 12: return "款型";
            case 9108: return "使用场景";
            case 9109: return "自由度";
            case 9110: return "二次开发";
            case 9111: return "OTA升级";
            case 9201: return "续航时间";
            default: return "";
        }
    }

    @Override
    public int getGroupIndex() {
        return groupIndex;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean hasSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setToViewHolder(IViewHolder<osp.leobert.android.pandora.rv.DataSet.Data> holder) {
        holder.setData(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so a condition never equals an instance of another
        // subclass, even with the same group and key.
        if (o == null || getClass() != o.getClass()) return false;
        BaseCondition that = (BaseCondition) o;
        return groupIndex == that.groupIndex && Objects.equals(key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupIndex, key);
    }

    /** Group of a condition: 0 type, 2 price, 3 volume, 7 status, 10 brand, 11 model, 12 style, robot groups 91xx/92xx. */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({0, 2, 3, 6, 7, 10, 11, 12, 14, 16, 17, 18, 19, 21, 22, 23, 26, 27, 33, 36, 95, 146, 1001, 9108, 9109, 9110, 9111, 9201})
    public @interface GroupIndex {
    }
}
