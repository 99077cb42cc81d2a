package com.ralrarix.motorfans.modules.mall.vh;

public interface MallSelfSpikeItemInteract {
  void onSelfItemClick(MallSelfSpikeVO2 vo);

  void onSecKillItemClick(MallSelfSpikeVO2 vo);
}
