package com.ralrarix.motorfans.edit.po;

public class MotionPublishData implements java.io.Serializable {
}
