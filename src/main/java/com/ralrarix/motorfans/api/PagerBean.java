/*
 * list holds one page of items, while total counts the whole list across pages.
 */
package com.ralrarix.motorfans.api;

import java.util.List;

/** A page of a list with the total count. */
public class PagerBean<T> {
    public List<T> list;
    public int total;
}
