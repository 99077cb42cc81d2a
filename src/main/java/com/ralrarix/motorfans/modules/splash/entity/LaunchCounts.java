/*
 * Stored through LitePal. version has both a getter and a setter, while oldVer has only a setter.
 */
package com.ralrarix.motorfans.modules.splash.entity;

import org.litepal.crud.LitePalSupport;

/**
 * The app version of the last launch, and the one before it after an update.
 */
public class LaunchCounts extends LitePalSupport {
    private String version;
    private String oldVer;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setOldVer(String oldVer) {
        this.oldVer = oldVer;
    }
}
