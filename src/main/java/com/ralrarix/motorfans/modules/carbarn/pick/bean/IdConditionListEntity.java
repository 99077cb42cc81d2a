/*
 * Pairs a condition group number with the id conditions offered in it. Both are fixed at
 * construction, and the given list is kept as passed, not copied.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import java.util.List;

/** The id options of one condition group. */
public class IdConditionListEntity {
    @BaseCondition.GroupIndex
    public final int groupIndex;
    public final List<IdCondition> list;

    public IdConditionListEntity(@BaseCondition.GroupIndex int groupIndex, List<IdCondition> list) {
        this.groupIndex = groupIndex;
        this.list = list;
    }
}
