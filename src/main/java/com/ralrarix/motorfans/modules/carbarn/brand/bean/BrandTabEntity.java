package com.ralrarix.motorfans.modules.carbarn.brand.bean;

public class BrandTabEntity implements java.io.Serializable {
}
