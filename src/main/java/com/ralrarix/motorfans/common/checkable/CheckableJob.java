package com.ralrarix.motorfans.common.checkable;

/**
 * One condition of an action. When it does not hold, the job itself tells the user (or starts
 * what fixes it) and the chain stops.
 */
public interface CheckableJob {
    boolean check();
}
