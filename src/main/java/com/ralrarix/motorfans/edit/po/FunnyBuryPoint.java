/*
 * An immutable key/value pair, kept in PublishParams.funnyBuryPointArrayList and serialized along
 * with it.
 */
package com.ralrarix.motorfans.edit.po;

import java.io.Serializable;

/** A key/value the publish events are tracked with (where the editor was opened from). */
public class FunnyBuryPoint implements Serializable {
    public final String key;
    public final String value;

    public FunnyBuryPoint(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
