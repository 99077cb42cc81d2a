/*
 * Plain holder of one tab's id and name, with no logic.
 */
package com.ralrarix.motorfans.api.mall.dto;

/**
 * 商城导航：one tab of the mall's top bar; navigationId "-1" is the all-navigation tab.
 */
public class MallTabEntity {
    public String navigationId;
    public String navigationName;
}
