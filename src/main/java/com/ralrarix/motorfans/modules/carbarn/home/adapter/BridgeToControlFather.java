/*
 * Declares one callback that sets search visibility from an int type.
 */
package com.ralrarix.motorfans.modules.carbarn.home.adapter;

public interface BridgeToControlFather {

    void setSearchVisible(int type);
}
