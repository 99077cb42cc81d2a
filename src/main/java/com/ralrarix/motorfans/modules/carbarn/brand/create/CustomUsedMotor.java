/*
 * Carries the brand and model names a seller typed for a used model, and is Serializable so it
 * fits in an Intent or Bundle.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.create;

import java.io.Serializable;

/** A used model whose model isn't in the database (entered by the seller). */
public class CustomUsedMotor implements Serializable {
    public String brandName;
    public String goodName;
}
