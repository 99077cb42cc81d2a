package com.ralrarix.motorfans.modules.mall.detail.vh;

public interface DetailInfoItemInteract {
}
