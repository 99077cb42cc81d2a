/*
 * Plain serializable pair of a keyword's id and its display text.
 */
package com.ralrarix.motorfans.entity.home;

import java.io.Serializable;

/** A hot search keyword: subject is its text. */
public class RecommendEntity implements Serializable {
    public String id;
    public String subject;
}
