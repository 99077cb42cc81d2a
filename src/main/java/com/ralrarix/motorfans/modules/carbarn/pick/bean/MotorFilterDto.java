/*
 * Holds the picked conditions of a model search together with its order, page and page size, and
 * turns them into one flat map of request parameters. Conditions enter only through addCondition,
 * either directly or through reset, which keeps each condition once and lets a range clear its
 * whole group first. toParams then walks the list in order, merging the id conditions of each
 * group into one value and writing each range bound under its own key.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The conditions of the model pick, its order and page. As request parameters each id group g
 * sends "ids_g" (its ids joined by commas) and each range group "min_g" / "max_g".
 */
public class MotorFilterDto {
    /**
     * Final, so add, remove and reset all edit this one list in place.
     */
    public final ArrayList<BaseCondition> conditions = new ArrayList<>();
    @Nullable
    public Integer orderBy = 0;
    public int page = 1;
    public int rows = 20;

    /**
     * Returns a copy, so changes to the result leave the filter untouched.
     */
    public ArrayList<BaseCondition> getConditions2() {
        return new ArrayList<>(conditions);
    }

    @Nullable
    public Integer getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(@Nullable Integer orderBy) {
        this.orderBy = orderBy;
    }

    public boolean hasCondition(BaseCondition condition) {
        return conditions.contains(condition);
    }

    /** Adds it once; a range takes the place of its group's range (a range group holds one). */
    public void addCondition(BaseCondition condition) {
        // This clears every condition of the range's group, id conditions included, so the group
        // ends up holding only this range.
        if (condition instanceof RangeCondition) removeGroup(condition.getGroupIndex());
        if (!conditions.contains(condition)) conditions.add(condition);
    }

    public void removeCondition(BaseCondition condition) {
        conditions.remove(condition);
    }

    public void removeGroup(int groupIndex) {
        List<BaseCondition> keep = new ArrayList<>();
        for (BaseCondition c : conditions) if (c.getGroupIndex() != groupIndex) keep.add(c);
        conditions.clear();
        conditions.addAll(keep);
    }

    /** Replaces the conditions (null: none). */
    public void reset(@Nullable Collection<? extends BaseCondition> list) {
        conditions.clear();
        // Each item goes through addCondition, so duplicates collapse and a later range of a group
        // replaces an earlier one.
        if (list != null) for (BaseCondition c : list) addCondition(c);
    }

    public Map<String, String> toParams() {
        Map<String, String> params = new LinkedHashMap<>();
        Map<Integer, StringBuilder> ids = new HashMap<>();
        for (BaseCondition c : conditions) {
            if (c instanceof IdCondition) {
                StringBuilder sb = ids.get(c.getGroupIndex());
                if (sb == null) ids.put(c.getGroupIndex(), sb = new StringBuilder());
                // Ids of one group are joined with commas in list order: ids 1 then 5 in group 3
                // give "1,5".
                sb.append(sb.length() == 0 ? "" : ",").append(((IdCondition) c).id);
            } else if (c instanceof RangeCondition) {
                RangeCondition r = (RangeCondition) c;
                if (r.getMin() != null) params.put("min_" + r.getGroupIndex(), String.valueOf(r.getMin()));
                if (r.getMax() != null) params.put("max_" + r.getGroupIndex(), String.valueOf(r.getMax()));
            }
        }
        // Id groups are written after all range bounds, in HashMap order. For example, a range in
        // group 2 with min 50000 and no max, plus ids 1 and 5 in group 3, give min_2=50000,
        // ids_3=1,5, orderBy=0, page=1, rows=20.
        for (Map.Entry<Integer, StringBuilder> e : ids.entrySet()) params.put("ids_" + e.getKey(), e.getValue().toString());
        // A null order is sent as 0.
        params.put("orderBy", String.valueOf(orderBy == null ? 0 : orderBy));
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(rows));
        return params;
    }
}
