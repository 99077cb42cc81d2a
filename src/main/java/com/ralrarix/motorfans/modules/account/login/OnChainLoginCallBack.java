/*
 * Implementers must handle success; cancel defaults to doing nothing, so overriding it is
 * optional.
 */
package com.ralrarix.motorfans.modules.account.login;

/** The end of a login that a guarded action waited for. */
public interface OnChainLoginCallBack {
    void chainLoginSuccess();

    default void chainLoginCancel() {
    }
}
