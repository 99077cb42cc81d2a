package com.ralrarix.motorfans.entity.mall;

import java.io.Serializable;

/**
 * A mall brand: logo and name; an entity without an id is the "more" entry of a brand row.
 */
public class MallBrandEntity implements Serializable {
    public String id;
    public String brandName;
    public String brandLogo;
}
