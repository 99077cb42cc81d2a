package com.ralrarix.motorfans.modules.carbarn.compare.result.entity;

public class BrandInfo implements java.io.Serializable {
}
