/*
 * Callbacks for a promoter-name item: a general click and a send-message action, both receiving
 * the PromoterNameMsgItemVO2.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import org.jetbrains.annotations.NotNull;

public interface PromoterNameMsgItemItemInteract {
    void onClickListener(@NotNull PromoterNameMsgItemVO2 data);
    void onSendMsgListener(@NotNull PromoterNameMsgItemVO2 data);
}
