package com.ralrarix.motorfans.cars.bean;

public class SimpleMotorStyleModelListEntity implements java.io.Serializable {
}
