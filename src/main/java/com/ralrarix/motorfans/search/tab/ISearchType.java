/*
 * An annotation kept only in source, so it marks String fields and parameters without any runtime
 * cost; the constants themselves are the values sent as the request type.
 */
package com.ralrarix.motorfans.search.tab;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The type of a search tab, sent as the "type" of the search request. */
@Retention(RetentionPolicy.SOURCE)
public @interface ISearchType {
    String ALL = "all";
    String ESSAY = "essay_detail";
    String MOMENT = "moment_detail";
    String SHOP = "shop_detail";
    String CAR = "car_detail";
}
