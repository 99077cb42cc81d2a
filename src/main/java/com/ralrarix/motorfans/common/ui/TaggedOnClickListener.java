package com.ralrarix.motorfans.common.ui;

import android.view.View;

/**
 * A click listener that carries a value fixed when it was made.
 */
public abstract class TaggedOnClickListener<T> implements View.OnClickListener {
    private final T tag;

    public TaggedOnClickListener(T tag) {
        this.tag = tag;
    }

    public T getTag() {
        return tag;
    }
}
