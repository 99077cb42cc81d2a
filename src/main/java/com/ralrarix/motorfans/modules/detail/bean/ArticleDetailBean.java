package com.ralrarix.motorfans.modules.detail.bean;

public class ArticleDetailBean implements java.io.Serializable {
}
