/*
 * Declares a public class that has no fields or methods.
 */
package com.ralrarix.motorfans.modules.mall.shopping;

public class DiscountDetailsData {
}
