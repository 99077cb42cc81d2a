/*
 * Plain holder of three strings, with no checks or defaults.
 */
package com.ralrarix.motorfans.api.mall.dto;

/**
 * 精选分类 tab under the mall's all-navigation tab; chooseId "-1" is the default tab.
 */
public class MallChosenTabEntity {
    public String chooseId;
    public String name;
    public String subtitle;
}
