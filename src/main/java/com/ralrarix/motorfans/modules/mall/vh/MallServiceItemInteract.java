package com.ralrarix.motorfans.modules.mall.vh;

public interface MallServiceItemInteract {
}
