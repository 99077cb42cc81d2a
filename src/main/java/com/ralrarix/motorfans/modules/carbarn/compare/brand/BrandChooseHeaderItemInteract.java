/*
 * Callback through which a brand-choose header item reports a click, passing the clicked non-null
 * item.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand;

import org.jetbrains.annotations.NotNull;

public interface BrandChooseHeaderItemInteract {
    void itemOnclick(@NotNull BrandChooseHeaderVO2 item);
}
