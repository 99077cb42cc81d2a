/*
 * Declares what any selectable condition exposes: its group and key for identity, its display
 * text, and a settable selected state.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

/** A selectable filter condition: its group, key and the text it shows. */
public interface ConditionVO {
    int getGroupIndex();

    String getKey();

    String getDisplayText();

    boolean hasSelected();

    void setSelected(boolean selected);
}
