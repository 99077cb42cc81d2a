/*
 * Data holder pairing a condition group's index with the range options offered in that group.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import java.util.ArrayList;
import java.util.List;

/** The range options of one condition group. */
public class RangeConditionListEntity {
    @BaseCondition.GroupIndex
    public int groupIndex;
    public List<RangeCondition> list = new ArrayList<>();
}
