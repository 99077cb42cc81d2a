/*
 * Decides which of the mall home's two goods rows can be shown: the seckill row needs both the
 * flag "1" and a non-empty list, and the entry as a whole is worth showing when either row has
 * goods.
 */
package com.ralrarix.motorfans.entity.mall;

import java.util.List;

/**
 * 自营爆款/秒杀 entry of the mall home: secKillGoods (shown with a countdown while secKill is "1")
 * and selfGoods (the self-run picks).
 */
public class MallSelfSpikeEntity {
    public String secKill;
    public String secKillTitle;
    public String selfTitle;
    public List<MallItemEntity> secKillGoods;
    public List<MallItemEntity> selfGoods;

    public boolean showSecKill() {
        return "1".equals(secKill) && secKillGoods != null && !secKillGoods.isEmpty();
    }

    public boolean isUseful() {
        return showSecKill() || (selfGoods != null && !selfGoods.isEmpty());
    }
}
