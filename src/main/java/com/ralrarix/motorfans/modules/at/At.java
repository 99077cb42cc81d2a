/*
 * A source-only marker with an optional desc, so nothing can read it at run time.
 */
package com.ralrarix.motorfans.modules.at;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a method that publishes text which may mention (@) users. */
@Retention(RetentionPolicy.SOURCE)
public @interface At {
    String desc() default "";
}
