/*
 * Plain data holder with public id and name fields and no behavior.
 */
package com.ralrarix.motorfans.api.coins.dto;

/**
 * One thing the wallet can exchange coins for.
 */
public class ExchangeItem {
    public String id;
    public String name;
}
