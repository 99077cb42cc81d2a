/*
 * Plain serializable holder of a suggestion's text and type.
 */
package com.ralrarix.motorfans.api.forum.dto.search;

import java.io.Serializable;

/** A suggested search key. */
public class AutoCompleteResultDTO implements Serializable {
    public String text;
    public String type;
}
