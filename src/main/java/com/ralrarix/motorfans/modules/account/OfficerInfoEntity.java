/*
 * specialOfficerStatus is read as stored; only 1 counts, and any other value, including the
 * default 0, means not an officer.
 */
package com.ralrarix.motorfans.modules.account;

/** Whether the user is a special officer (特约官), who may pin their comments: specialOfficerStatus 1. */
public class OfficerInfoEntity {
    public int specialOfficerStatus;

    public boolean specialOfficerStatusFlag() {
        return specialOfficerStatus == 1;
    }
}
