/*
 * Plain serializable holder of a single keyword string, with no logic.
 */
package com.ralrarix.motorfans.api.forum.dto.search.result;

import java.io.Serializable;

/** The search context of a model row in the all-results tab. */
public class SearchGoodsModelDto implements Serializable {
    public String keyword;
}
