package com.ralrarix.motorfans;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * MainApplication's app state: 0 unchanged, 1 just came to the foreground, 2 just went to the
 * background.
 */
@IntDef({0, 1, 2})
@Retention(RetentionPolicy.SOURCE)
public @interface ApplicationState {
}
