package com.ralrarix.motorfans.modules.carbarn.bean;

public class MotorHistoryPO implements java.io.Serializable {
}
