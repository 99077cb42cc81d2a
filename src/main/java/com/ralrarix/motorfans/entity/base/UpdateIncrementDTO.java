/*
 * Holds the two values an incremental update needs, where to fetch the patch and the checksum the
 * patched package must match, with plain getters.
 */
package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;

/**
 * The patch from the installed package (found by its md5) to the newest one; md5 is the patched
 * package's.
 */
public class UpdateIncrementDTO implements Serializable {
    public String patchUrl;
    public String md5;

    public String getPatchUrl() { return patchUrl; }
    public String getMd5() { return md5; }
}
