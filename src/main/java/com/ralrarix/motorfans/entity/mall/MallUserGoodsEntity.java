/*
 * Mutable holder of one goods' collect flag as an int; setFavorite lets a page flip it in place
 * without building a new object.
 */
package com.ralrarix.motorfans.entity.mall;

/**
 * The user's relation to one goods: favorite 1 when collected.
 */
public class MallUserGoodsEntity {
    private int favorite;

    public MallUserGoodsEntity(int favorite) {
        this.favorite = favorite;
    }

    public int getFavorite() { return favorite; }
    public void setFavorite(int favorite) { this.favorite = favorite; }
}
