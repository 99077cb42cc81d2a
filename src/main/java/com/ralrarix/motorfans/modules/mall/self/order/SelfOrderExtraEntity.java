/*
 * Source and live show id of an order, Serializable so it can be put into an Intent or Bundle.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

import java.io.Serializable;

/**
 * Where an order comes from: source ("2" keeps the confirm screen after paying) and the live show.
 */
public class SelfOrderExtraEntity implements Serializable {
    public String source;
    public String liveId;
}
