/*
 * Lets popup and grid code treat id and range options alike, then branch on the wrapped
 * condition's type through accept.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;

import osp.leobert.android.pandora.rv.DataSet;

/** An option of a filter popup (a radio item), visited by its concrete condition type. */
public interface PopupFilterRbItemVO extends ConditionVO, DataSet.Data {
    void accept(@NonNull Visitor visitor);

    interface Visitor {
        /**
         * The empty defaults let a visitor override only the condition type it handles.
         */
        default void visit(@NonNull RangeCondition item) {
        }

        default void visit(@NonNull IdCondition item) {
        }
    }
}
