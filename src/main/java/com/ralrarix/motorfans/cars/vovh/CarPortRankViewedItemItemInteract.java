/*
 * Implemented by the screen, which is given the tapped model's id to open its detail.
 */
package com.ralrarix.motorfans.cars.vovh;

/** Taps on a ranked model row. */
public interface CarPortRankViewedItemItemInteract {
    void navigate2DetailActivity(String carId);
}
