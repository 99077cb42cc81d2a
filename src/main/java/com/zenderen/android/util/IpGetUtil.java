/*
 * One process-wide flag; as a static boolean it starts false at each launch.
 */
package com.zenderen.android.util;

/**
 * Whether the user agreed to the privacy terms, set by the splash once agreed.
 */
public class IpGetUtil {
    public static boolean hasAgreePrivacy;
}
