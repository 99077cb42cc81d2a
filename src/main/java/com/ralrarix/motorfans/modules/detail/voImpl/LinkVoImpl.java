/*
 * Serializable card data: the linked record's relationType and id, plus its image and text.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import java.io.Serializable;

/** A link card to another record (relationType + id) with its picture and text. */
public class LinkVoImpl implements Serializable {
    public String relationType;
    public String id;
    public String img;
    public String content;
}
