/*
 * Checks that RangeFormatter picks a pattern by which bounds are set. Argument 1 is the lower
 * bound and argument 2 the upper bound. An optional fifth pattern covers equal bounds.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RangeFormatterTest {
    /**
     * Patterns in order: no bounds, upper bound only, lower bound only, both bounds, and equal
     * bounds.
     */
    private final RangeFormatter price = new RangeFormatter("不限", "%2$d元以下", "%1$d元以上", "%1$d-%2$d元", "%1$d元");

    @Test
    public void picksThePatternByWhichBoundsAreSet() {
        assertEquals("不限", price.format(null, null));
        assertEquals("5000元以下", price.format(null, 5000));
        assertEquals("3000元以上", price.format(3000, null));
        assertEquals("3000-5000元", price.format(3000, 5000));
    }

    @Test
    public void equalBoundsUseTheCommonFormatOrElseTheRange() {
        assertEquals("4000元", price.format(4000, 4000));
        // Without the fifth pattern, equal bounds fall back to the range pattern.
        assertEquals("4000-4000元", new RangeFormatter("不限", "%2$d元以下", "%1$d元以上", "%1$d-%2$d元").format(4000, 4000));
    }
}
