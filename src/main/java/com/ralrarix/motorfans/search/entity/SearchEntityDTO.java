/*
 * Serializable group of search items. getList never returns null. When list is unset it returns a
 * fresh empty list, and additions to that list are not kept.
 */
package com.ralrarix.motorfans.search.entity;

import com.ralrarix.motorfans.entity.base.ItemEntity2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One group of search results of a tab (e.g. the dealers of a city). */
public class SearchEntityDTO implements Serializable {
    public String title;
    public List<ItemEntity2> list;

    public List<ItemEntity2> getList() {
        return list == null ? new ArrayList<>() : list;
    }
}
