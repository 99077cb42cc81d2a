/*
 * The least a presenter needs from its view: a Context to work with.
 */
package com.zenderen.android.mvp;

import android.content.Context;

/**
 * A view that a presenter drives.
 */
public interface IBaseView {

    Context getAttachedContext();
}
