/*
 * Shows the items' texts as a system list dialog and runs the listener of the one picked.
 */
package com.ralrarix.motorfans.common.utils;

import android.app.AlertDialog;
import android.content.Context;

public class MultiItemDialogHelper {

    /**
     * A list of choices; picking one closes the list and runs its listener.
     */
    public static void showMultiItemDialog(Context context, DialogMultiItem... items) {
        // With no context or no items, nothing is shown.
        if (context == null || items.length == 0) {
            return;
        }
        String[] texts = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            // The texts keep the items' order, so the index the dialog reports picks the matching
            // item.
            texts[i] = items[i].text;
        }
        // A list picked with setItems closes the dialog; an item with a null listener just closes
        // it.
        new AlertDialog.Builder(context).setItems(texts, (dialog, which) -> {
            DialogMultiItem item = items[which];
            if (item.listener != null) {
                item.listener.onClick(item);
            }
        }).show();
    }
}
