// Stand-in for YcShareElement's selector of the views that take part in a returning transition.
package com.hw.ycshareelement.transition;

import java.util.List;

public interface IShareElementSelector {
    void selectShareElements(List<ShareElementInfo<?>> selectedElementInfos);
}
