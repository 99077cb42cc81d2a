/*
 * Implemented by the screen; CarPortBottomSectionVHCreator calls it when the row is tapped.
 */
package com.ralrarix.motorfans.cars.vovh;

/** Taps on the ranking sheet's last row. */
public interface CarPortBottomSectionItemInteract {
    void navigate2RankList();
}
