/*
 * Int constants naming the dealer list's two sort orders.
 */
package com.ralrarix.motorfans.cars;

/** How the dealer list is sorted: 1 smart (by city), 2 by distance (needs the location). */
public @interface AgencyCategory {
    int SMART = 1;
    int DISTANCE = 2;
}
