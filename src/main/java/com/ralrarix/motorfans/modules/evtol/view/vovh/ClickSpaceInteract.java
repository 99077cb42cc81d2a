/*
 * Click callback that receives only an int type code and no item.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh;

public interface ClickSpaceInteract {
    void onClick(int type);
}
