package com.ralrarix.motorfans.modules.carbarn.compare.result.entity;

public class CarDetailEntity implements java.io.Serializable {
}
