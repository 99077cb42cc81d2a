/*
 * Callback an item view uses to report a click on a gift sender.
 */
package com.ralrarix.motorfans.modules.detail.widget;

import org.jetbrains.annotations.NotNull;

public interface GiftSenderItemInteract {
    void onSenderClicked(@NotNull GiftSenderVO2 giftSenderVO2);
}
