/*
 * Pairs the text a list dialog shows with the listener that MultiItemDialogHelper runs, passing
 * this item, when that choice is picked.
 */
package com.ralrarix.motorfans.common.utils;

/**
 * One choice of a list dialog.
 */
public class DialogMultiItem {
    public final String text;
    public final MultiSingleItemClickListener listener;

    public DialogMultiItem(String text, MultiSingleItemClickListener listener) {
        this.text = text;
        this.listener = listener;
    }
}
