/*
 * Adapts a RangeCondition to the popup-option and list-data interfaces, forwarding every getter
 * and setSelected to it. The static factories build the condition and its wrapper together for
 * each kind of range.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** A range condition shown as an option (a grid cell or a popup radio item). */
public class RangeConditionWrapper implements PopupFilterRbItemVO {
    @NonNull
    public final RangeCondition condition;

    public RangeConditionWrapper(@NonNull RangeCondition condition) {
        this.condition = condition;
    }

    /**
     * Price ranges come back as PriceCustomWrapper. It adds no behaviour of its own, but its
     * distinct class lets code that tells options apart by class recognise it.
     */
    public static PriceCustomWrapper price2(String key, @Nullable Integer min, @Nullable Integer max) {
        return new PriceCustomWrapper(RangeCondition.price(key, min, max));
    }

    public static RangeConditionWrapper capacityFactor(String key, @Nullable Integer min, @Nullable Integer max) {
        // The key is passed through unchanged; min and max may be null for open ends.
        return new RangeConditionWrapper(RangeCondition.capacityFactor(key, min, max));
    }

    public static RangeConditionWrapper endurance(String key, @Nullable Integer min, @Nullable Integer max) {
        return new RangeConditionWrapper(RangeCondition.endurance(key, min, max));
    }

    @Override
    public int getGroupIndex() {
        return condition.getGroupIndex();
    }

    @Override
    public String getKey() {
        return condition.getKey();
    }

    @Override
    public String getDisplayText() {
        return condition.getDisplayText();
    }

    @Override
    public boolean hasSelected() {
        return condition.hasSelected();
    }

    @Override
    public void setSelected(boolean selected) {
        // Marks the wrapped condition itself, so every wrapper of that condition sees the change.
        condition.setSelected(selected);
    }

    @Override
    public void accept(@NonNull Visitor visitor) {
        // Dispatches to visit(RangeCondition) because the field's static type is RangeCondition.
        visitor.visit(condition);
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    /** A price option of the quick pick grid. */
    public static class PriceCustomWrapper extends RangeConditionWrapper {
        public PriceCustomWrapper(@NonNull RangeCondition condition) {
            super(condition);
        }
    }
}
