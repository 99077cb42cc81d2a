/*
 * A selectable label with a plain getter for its picked state.
 */
package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;

/** A label a 口碑 score can carry (e.g. 续航好), and whether it is picked. */
public class CarScoreTag implements Serializable {
    public String label;
    public boolean select;

    public boolean isSelect() {
        return select;
    }
}
