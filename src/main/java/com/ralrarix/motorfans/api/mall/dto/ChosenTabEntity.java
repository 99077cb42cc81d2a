/*
 * Carries a category id and name. The getters return the public fields unchanged, so reading
 * either way gives the same values.
 */
package com.ralrarix.motorfans.api.mall.dto;

import java.io.Serializable;

/** A category tab (id and name). */
public class ChosenTabEntity implements Serializable {
    public String categoryId;
    public String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
