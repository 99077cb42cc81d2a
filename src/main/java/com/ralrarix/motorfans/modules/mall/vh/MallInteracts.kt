package com.ralrarix.motorfans.modules.mall.vh

/** Taps in the self-run / seckill entry: its seckill half and its self-run half. */
abstract class MallSelfSpikeItemInteract {
    abstract fun onSecKillItemClick(spike: MallSelfSpikeVO2)
    abstract fun onSelfItemClick(spike: MallSelfSpikeVO2)
}
