package com.ralrarix.motorfans.modules.carbarn.bean;

public class MotorConfigEntity implements java.io.Serializable {
}
