package com.ralrarix.motorfans.modules.mall.vh;

public interface MallSelfSpikeItemItemInteract {
  void onSelfItemClick();
}
