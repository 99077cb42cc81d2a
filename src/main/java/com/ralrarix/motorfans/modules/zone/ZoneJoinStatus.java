/*
 * Source-only int constants for a user's zone state; lint checks that a value marked with this
 * annotation is one of the three.
 */
package com.ralrarix.motorfans.modules.zone;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A user's state in a zone: not joined, joined, or waiting for the managers to accept. */
@Retention(RetentionPolicy.SOURCE)
@IntDef({ZoneJoinStatus.NOT_JOINED, ZoneJoinStatus.JOINED, ZoneJoinStatus.APPLYING})
public @interface ZoneJoinStatus {
    int NOT_JOINED = 0;
    int JOINED = 1;
    int APPLYING = 2;
}
