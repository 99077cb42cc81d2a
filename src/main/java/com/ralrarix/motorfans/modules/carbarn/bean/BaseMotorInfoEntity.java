package com.ralrarix.motorfans.modules.carbarn.bean;

public class BaseMotorInfoEntity implements java.io.Serializable {
}
