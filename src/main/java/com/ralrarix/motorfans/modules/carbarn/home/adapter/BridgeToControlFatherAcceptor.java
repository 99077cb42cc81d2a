package com.ralrarix.motorfans.modules.carbarn.home.adapter;

import org.jetbrains.annotations.NotNull;

/**
 * 接受ControlFatherBridge
 *
 */
public interface BridgeToControlFatherAcceptor {

    /**
     * 绑定
     */
    void acceptBridge(@NotNull BridgeToControlFather bridge);
}
