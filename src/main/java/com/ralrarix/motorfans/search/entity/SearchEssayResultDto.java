/*
 * Serializable group of results. list starts as an empty ArrayList, though it can still be
 * reassigned.
 */
package com.ralrarix.motorfans.search.entity;

import com.ralrarix.motorfans.entity.base.IndexDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One group of article or moment search results. */
public class SearchEssayResultDto implements Serializable {
    public String title;
    public List<IndexDTO> list = new ArrayList<>();
}
