/*
 * Carries only an id and a title, both strings that may be null.
 */
package com.ralrarix.motorfans.modules.usedmotor.bean;

import java.io.Serializable;

/** A used model in search results. */
public class UserMotorSearchEntity implements Serializable {
    public String id;
    public String title;
}
