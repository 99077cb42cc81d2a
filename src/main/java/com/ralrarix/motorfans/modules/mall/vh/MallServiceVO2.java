package com.ralrarix.motorfans.modules.mall.vh;

public class MallServiceVO2 {
}
