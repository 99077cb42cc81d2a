/*
 * A Serializable holder of one reason string, which stays null until it is set.
 */
package com.ralrarix.motorfans.api.usedmotor.bean;

import java.io.Serializable;

/** A seller's punishment (停售) notice. */
public class UsedMotorPunishBean implements Serializable {
    public String reason;
}
