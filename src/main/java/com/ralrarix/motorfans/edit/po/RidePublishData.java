package com.ralrarix.motorfans.edit.po;

public class RidePublishData implements java.io.Serializable {
}
