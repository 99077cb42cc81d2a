/*
 * Holds the licence number as a plain serializable field.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.bean;

import java.io.Serializable;

/** The seller's licence details. */
public class UserLicenseDetailBean implements Serializable {
    public String licenseNo;
}
