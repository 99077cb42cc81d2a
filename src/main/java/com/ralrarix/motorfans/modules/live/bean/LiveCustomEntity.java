/*
 * Serializable bean naming a live show by liveId. Its LiveMallSpuType annotation has source
 * retention, so it only guides lint checks and is gone at runtime.
 */
package com.ralrarix.motorfans.modules.live.bean;

import androidx.annotation.StringDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The live show the user came from, when a goods is bought from a live room.
 */
public class LiveCustomEntity implements Serializable {
    /** Mall goods kinds in a live room: 1 plain, 2 robot, 3 energy, 4 all-energy. */
    @StringDef({"1", "2", "3", "4"})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LiveMallSpuType {
    }

    public String liveId;
}
