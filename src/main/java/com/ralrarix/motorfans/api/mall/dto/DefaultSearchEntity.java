/*
 * Holds one keyword string and nothing else.
 */
package com.ralrarix.motorfans.api.mall.dto;

/**
 * A search hint shown in the mall's search box.
 */
public class DefaultSearchEntity {
    public String keyword;
}
