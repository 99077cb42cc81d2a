package com.ralrarix.motorfans.modules.carbarn.bean;

public class MotorModelEntity extends BaseMotorInfoEntity {
}
