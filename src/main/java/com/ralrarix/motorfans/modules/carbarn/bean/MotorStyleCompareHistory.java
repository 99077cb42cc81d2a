package com.ralrarix.motorfans.modules.carbarn.bean;

public class MotorStyleCompareHistory implements java.io.Serializable {
}
