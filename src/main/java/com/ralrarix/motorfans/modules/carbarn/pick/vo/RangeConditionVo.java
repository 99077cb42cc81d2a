/*
 * Read and write access to a range's two bounds, either of which may be null.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.vo;

import androidx.annotation.Nullable;

/** A range whose open ends are null. */
public interface RangeConditionVo {
    @Nullable
    Integer getMin();

    @Nullable
    Integer getMax();

    void setMin(@Nullable Integer min);

    void setMax(@Nullable Integer max);
}
