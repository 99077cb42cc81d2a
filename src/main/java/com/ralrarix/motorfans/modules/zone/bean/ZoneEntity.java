package com.ralrarix.motorfans.modules.zone.bean;

public class ZoneEntity implements java.io.Serializable {
}
