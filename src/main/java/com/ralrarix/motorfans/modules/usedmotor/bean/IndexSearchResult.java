/*
 * Serializable holder whose only field, total, carries the match count.
 */
package com.ralrarix.motorfans.modules.usedmotor.bean;

import java.io.Serializable;

/** The used models' search result count. */
public class IndexSearchResult implements Serializable {
    public int total;
}
