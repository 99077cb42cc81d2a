/*
 * Parameters for one label feed request, read field by field by the presenter. It and its nested
 * Type are Serializable so they can travel in a Bundle. Type must be Serializable too, or
 * serializing the outer entity would fail.
 */
package com.ralrarix.motorfans.modules.label.entity;

import java.io.Serializable;
import java.util.List;

/** Which label feed to load: the label types (with how many of each), the label kind and its item. */
public class LabelRequestEntity implements Serializable {
    public List<Type> type;
    public String labelType;
    public String itemid;

    public LabelRequestEntity(List<Type> type, String labelType, String itemid) {
        this.type = type;
        this.labelType = labelType;
        this.itemid = itemid;
    }

    public static class Type implements Serializable {
        public String type;
        public int limit;

        public Type(String type, int limit) {
            this.type = type;
            this.limit = limit;
        }

        public String getType() {
            return type;
        }
    }
}
