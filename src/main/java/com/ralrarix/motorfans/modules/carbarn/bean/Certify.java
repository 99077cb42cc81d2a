/*
 * Plain bean for one certification: its name and icon.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import java.io.Serializable;

/** A certification shown beside a name. */
public class Certify implements Serializable {
    public String certifyName;
    public String certifyIcon;
}
