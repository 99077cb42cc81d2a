/*
 * A Serializable pair of a shop's id and name; either field may be null.
 */
package com.ralrarix.motorfans.api.usedmotor.bean;

import java.io.Serializable;

/** A used-model dealer the user chats with. */
public class ChatStoreEntity implements Serializable {
    public String shopId;
    public String shopName;
}
