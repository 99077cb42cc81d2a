/*
 * A one-method callback, so Kotlin code can pass it as a lambda.
 */
package com.ralrarix.motorfans.modules.mall.vh;

/**
 * A tap on a goods of the self-run / seckill entry.
 */
public interface MallSelfSpikeItemItemInteract {
    void onSelfItemClick();
}
