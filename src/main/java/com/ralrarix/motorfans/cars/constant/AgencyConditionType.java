/*
 * Condition ids that FilterWidget1 uses as its menu item ids; the annotation type only groups the
 * int constants.
 */
package com.ralrarix.motorfans.cars.constant;

/** The dealer list's condition filter: all dealers, the paying (certified) ones, those offering test drives. */
public @interface AgencyConditionType {
    int ALL = 0;
    int MEMBER = 1;
    int TRIAL_RUN = 2;
}
