/*
 * LitePal maps this class to a table whose name and flag columns CacheManager reads and filters by
 * flag.
 */
package com.ralrarix.motorfans.dbcache.entity;

import org.litepal.crud.LitePalSupport;

/** A search keyword kept in the local history; flag tells which search it belongs to. */
public class SearchEntity extends LitePalSupport {
    public String name;
    public int flag;
}
