/*
 * Single int flag, 0 when never set since int fields default to zero.
 */
package com.ralrarix.motorfans.entity.mall;

/**
 * Whether the user has orders not seen yet: newOrderMark 1 shows the dot on the mall's order entry.
 */
public class MallOrderNumEntity {
    public int newOrderMark;
}
