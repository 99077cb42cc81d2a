package com.ralrarix.motorfans.common.domain;

/**
 * A deferred step run with one argument.
 */
public interface Closure2<T> {
    void invoke(T t);
}
