/*
 * Two click callbacks for a contract item, each given the item (annotated not-null) and its
 * position.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface CarAgencyContractItemInteract {

    void onPhoneClick(@NotNull CarAgencyContractVO2 current, int position);

    void onWechatClick(@NotNull CarAgencyContractVO2 current, int position);
}
