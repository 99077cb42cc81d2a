/*
 * Holds parameter groups, each a list of name/value items. Nothing here sets the fields, so both
 * getters return null until they are filled.
 */
package com.ralrarix.motorfans.modules.carbarn.config.bean;

import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SimpleAttributeItem;

import java.util.List;

/**
 * A robot model's parameter summary: groups of its main parameters.
 */
public class SummaryDetailEntity {
    private List<Group> listData;

    public List<Group> getListData() {
        return listData;
    }

    public static class Group {
        private List<SimpleAttributeItem> simpleAttribute;

        public List<SimpleAttributeItem> getSimpleAttribute() {
            return simpleAttribute;
        }
    }
}
