/*
 * Receives the picked DialogMultiItem itself, so one listener can serve several items.
 */
package com.ralrarix.motorfans.common.utils;

public abstract class MultiSingleItemClickListener {
    public abstract void onClick(DialogMultiItem item);
}
