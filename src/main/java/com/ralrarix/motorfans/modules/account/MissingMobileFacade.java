/*
 * Int codes for the actions an account without a mobile number is blocked from. The values must
 * stay distinct, since callers compare codes.
 */
package com.ralrarix.motorfans.modules.account;

/** The actions an account without a mobile number may not do (MissingMobileCheckJob's types). */
public final class MissingMobileFacade {
    public static final int FORBID_PUBLISH_CONTENT = 1;
    public static final int FORBID_PUBLISH_COMMENT = 2;
    public static final int FORBID_SEND_MSG = 3;
    public static final int FORBID_KOU_BEI = 4;
    public static final int FORBID_RIDING = 5;
    public static final int FORBID_COMPLAINT = 6;
}
