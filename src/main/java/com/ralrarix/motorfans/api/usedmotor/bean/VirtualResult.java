/*
 * A Serializable holder of one number string, which stays null until it is set.
 */
package com.ralrarix.motorfans.api.usedmotor.bean;

import java.io.Serializable;

/** A virtual (masked) phone number for a seller. */
public class VirtualResult implements Serializable {
    public String virtualMobile;
}
