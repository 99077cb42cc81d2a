/*
 * Carries the chosen address entity in a final field, so subscribers read the same object the
 * sender passed.
 */
package com.ralrarix.motorfans.event;

import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity;

/**
 * The user chose or changed a shipping address.
 */
public class AddressModifyEvent {
    public final OrderAddressEntity entity;

    public AddressModifyEvent(OrderAddressEntity entity) {
        this.entity = entity;
    }
}
