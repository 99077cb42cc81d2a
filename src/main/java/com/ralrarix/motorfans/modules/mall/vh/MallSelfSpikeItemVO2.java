package com.ralrarix.motorfans.modules.mall.vh;

public class MallSelfSpikeItemVO2 {
  private String goodImage;
  private CharSequence goodPrice;

  public String getGoodImage() {
    return goodImage;
  }

  public CharSequence getGoodPrice() {
    return goodPrice;
  }
}
