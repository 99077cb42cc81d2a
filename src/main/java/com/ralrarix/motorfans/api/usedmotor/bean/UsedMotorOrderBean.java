/*
 * A Serializable order record; its status is a string, not a number.
 */
package com.ralrarix.motorfans.api.usedmotor.bean;

import java.io.Serializable;

/** An order of a used model. */
public class UsedMotorOrderBean implements Serializable {
    public String orderId;
    public String status;
}
