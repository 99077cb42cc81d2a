package com.ralrarix.motorfans.common.base.vo;

/**
 * Paging state of a list: the page to load next, from 1.
 */
public class Pagination<T> {
    public int page = 1;

    public void reset() {
        page = 1;
    }
}
