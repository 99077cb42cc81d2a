// Stand-in for YcShareElement (com.hw): picks the shared elements of a return transition.
package com.hw.ycshareelement.transition;

import java.util.List;

public interface IShareElementSelector {
    void selectShareElements(List<ShareElementInfo<?>> selectedElementInfos);
}
