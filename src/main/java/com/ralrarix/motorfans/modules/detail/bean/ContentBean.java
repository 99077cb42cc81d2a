package com.ralrarix.motorfans.modules.detail.bean;

public class ContentBean implements java.io.Serializable {
}
