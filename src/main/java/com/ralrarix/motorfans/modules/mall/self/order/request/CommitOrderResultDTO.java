/*
 * Server reply to a confirmed order; only its orderNum is read.
 */
package com.ralrarix.motorfans.modules.mall.self.order.request;

/**
 * The order a confirm created: its number.
 */
public class CommitOrderResultDTO {
    public String orderNum;
}
