package com.ralrarix.motorfans.modules.usedmotor.publish.bean;

import java.io.Serializable;

/** The seller's licence state. */
public class UserLicenseInfo implements Serializable {
    public int status;
}
