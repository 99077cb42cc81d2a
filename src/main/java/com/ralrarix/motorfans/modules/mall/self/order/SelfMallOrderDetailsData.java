package com.ralrarix.motorfans.modules.mall.self.order;

public class SelfMallOrderDetailsData {
}
