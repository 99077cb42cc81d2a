/*
 * DraftUtil writes this with Java serialization, so data must also be Serializable, or writing the
 * whole draft fails.
 */
package com.ralrarix.motorfans.draft;

import java.io.Serializable;

/** A saved draft: its id, when it was saved, and what it holds (the editor's PublishParams). */
public class DraftEntity implements Serializable {
    public String id;
    public long time;
    public Object data;

    public String getId() {
        return id;
    }

    public Object getData() {
        return data;
    }
}
