/*
 * Pairs the publish limit flag with a message the server sends alongside it.
 */
package com.ralrarix.motorfans.modules.usedmotor.bean;

import java.io.Serializable;

/** Whether the user may publish another used model. */
public class LimitStateDTO implements Serializable {
    public boolean limit;
    public String msg;
}
