/*
 * Adapts an IdCondition to the popup-option and list-data interfaces. Every getter and setSelected
 * forwards to the wrapped condition, so the selection is shared by everything holding that same
 * condition object.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.vo;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** An id condition shown as an option (a grid cell or a popup radio item). */
public class IdConditionWrapper implements PopupFilterRbItemVO {
    @NonNull
    public final IdCondition condition;

    /**
     * The wrapped condition stays fixed for the wrapper's whole life.
     */
    public IdConditionWrapper(@NonNull IdCondition condition) {
        this.condition = condition;
    }

    public static IdConditionWrapper batteryType(int id, String name) {
        // Battery types always go into group 14.
        return new IdConditionWrapper(new IdCondition(14, id, name));
    }

    public static IdConditionWrapper goodType(int id, String name) {
        return new IdConditionWrapper(IdCondition.goodType(id, name));
    }

    public int getId() {
        return condition.getId();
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
        condition.setSelected(selected);
    }

    @Override
    public void accept(@NonNull Visitor visitor) {
        // The field's static type, IdCondition, selects the visit(IdCondition) overload.
        visitor.visit(condition);
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // Hands the wrapper itself to the holder, which then binds from it.
        holder.setData(this);
    }
}
