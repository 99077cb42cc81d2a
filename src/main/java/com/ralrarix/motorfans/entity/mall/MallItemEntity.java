package com.ralrarix.motorfans.entity.mall;

public class MallItemEntity implements java.io.Serializable {
}
