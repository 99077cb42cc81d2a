/*
 * Immutable message carrying the withdrawn amount as a double in yuan.
 */
package com.ralrarix.motorfans.event.mall;

/**
 * A withdrawal of takeValue yuan from the mall account succeeded.
 */
public class MallAccountTakeSuccessEvent {
    public final double takeValue;

    public MallAccountTakeSuccessEvent(double takeValue) {
        this.takeValue = takeValue;
    }
}
