/*
 * Fixed sections of a model detail page, each pairing a numeric type code with the title shown for
 * it.
 */
package com.ralrarix.motorfans.modules.evtol;

import org.jetbrains.annotations.NotNull;

public enum EvtolModelDetailInfoType {
    CAR(0, "机型"), NEWS(1, "资讯"), ZONE(2, "圈子互动"), CAR_HOT(3, "热门机型");

    private final int type;
    @NotNull
    private final String title;

    EvtolModelDetailInfoType(int type, String title) {

        this.type = type;
        this.title = title;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    /**
     * Codes run 0 to 3 in declaration order.
     */
    public final int getType() {
        return type;
    }
}
