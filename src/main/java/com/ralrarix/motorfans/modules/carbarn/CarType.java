/*
 * String constants for model kinds, checked at compile time by @StringDef, with a helper that
 * gives their list order and display names.
 */
package com.ralrarix.motorfans.modules.carbarn;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The kind of model a ranking list is for ("" all kinds). */
@Retention(RetentionPolicy.SOURCE)
@StringDef({CarType.ALL, CarType.HUMANOID, CarType.QUADRUPED, CarType.INDUSTRIAL, CarType.SERVICE})
public @interface CarType {
    String ALL = "", HUMANOID = "1", QUADRUPED = "2", INDUSTRIAL = "3", SERVICE = "4";

    // Nested in the annotation so the list and the names stay next to the constants.
    final class Helper {
        /** Every kind, all kinds first. */
        public static final java.util.List<String> types = java.util.Arrays.asList(ALL, HUMANOID, QUADRUPED, INDUSTRIAL, SERVICE);

        /** The kind's name for list titles, "" for all kinds or an unknown kind. */
        public static String transferName(String type) {
            // null gives "" just as an unknown kind does; for example "2" gives 四足 and "9" gives
            // "".
            if (type == null) return "";
            switch (type) {
                case HUMANOID:
                    return "人形";
                case QUADRUPED:
                    return "四足";
                case INDUSTRIAL:
                    return "工业";
                case SERVICE:
                    return "服务";
                default:
                    return "";
            }
        }
    }
}
