/*
 * Kinds of tag shown on a watch detail page.
 */
package com.ralrarix.motorfans.modules.evtol;

public enum WatchDetailTagType {
    WATCH_CODE, WATCH_RANK, WATCH_BRAND
}
