/*
 * Holds the update check's answer as public fields with matching getters; md5 has no getter, so
 * callers read that field directly.
 */
package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;

/**
 * The newest release as the update check returns it. updateStatus "1" means a forced update.
 */
public class UpdateDTO implements Serializable {
    /**
     * Compared as text, so the forced case is the string "1", not a number.
     */
    public String updateStatus;
    public int code;
    public String path;
    public String remarks;
    public String version;
    public String md5;

    public String getUpdateStatus() { return updateStatus; }
    public int getCode() { return code; }
    public String getPath() { return path; }
    public String getRemarks() { return remarks; }
    public String getVersion() { return version; }
}
