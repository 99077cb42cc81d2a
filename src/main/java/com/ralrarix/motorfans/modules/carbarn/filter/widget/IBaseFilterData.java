/*
 * Lets the filter's reset clear a piece of data in place.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget;

/** Filter data that the filter screen's reset clears. */
public interface IBaseFilterData {
    void clearData();
}
