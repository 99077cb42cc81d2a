package com.ralrarix.motorfans.modules.carbarn.pick.bean;

public class IdCondition implements java.io.Serializable {
}
