/*
 * Contract for a group's option list: mark a condition as picked, or unmark an option given its
 * group index.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.vo;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO;

/** Follows the selection of the conditions of its group. */
public interface ConditionListVo {
    void selectItem(@NonNull BaseCondition item);

    void unSelectItem(@BaseCondition.GroupIndex int groupIndex, @NonNull ConditionVO item);
}
