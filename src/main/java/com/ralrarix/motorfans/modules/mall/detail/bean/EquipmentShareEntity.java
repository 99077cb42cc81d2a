/*
 * Carries one post for display; only the id is private and is read through getId.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

import java.io.Serializable;

/**
 * A user's post showing the goods in use (装备分享): the post id, its picture and title.
 */
public class EquipmentShareEntity implements Serializable {
    private String id;
    public String img;
    public String title;

    public String getId() { return id; }
}
