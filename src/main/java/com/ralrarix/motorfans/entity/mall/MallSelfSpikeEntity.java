package com.ralrarix.motorfans.entity.mall;

public class MallSelfSpikeEntity implements java.io.Serializable {
}
