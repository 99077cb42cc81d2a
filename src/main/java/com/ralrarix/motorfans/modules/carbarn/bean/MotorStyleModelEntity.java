package com.ralrarix.motorfans.modules.carbarn.bean;

public class MotorStyleModelEntity extends BaseMotorInfoEntity {
}
