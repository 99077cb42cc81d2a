/*
 * Three creator amounts as text, each starting as "0" so a value never set still reads as zero.
 */
package com.ralrarix.motorfans.entity.mall;

import java.io.Serializable;

/**
 * 创作者收益 (yuan, as text): withdrawAmount can be withdrawn, calUnFreezeAmount is this month's
 * settled profit, unCalAmount the profit still in its 30-day period.
 */
public class CreatorWithdrawEntity implements Serializable {
    public String withdrawAmount = "0";
    public String calUnFreezeAmount = "0";
    public String unCalAmount = "0";
}
