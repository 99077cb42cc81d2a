/*
 * Holds a search's conditions in one final, mutable list. The reference never changes, so callers
 * add and remove conditions in place.
 */
package com.ralrarix.motorfans.api.usedmotor;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;

import java.util.ArrayList;
import java.util.List;

/** The conditions of a model search (the chips shown above a list). */
public class UsedMotorSearchModel {
    public final List<BaseCondition> conditions = new ArrayList<>();
}
