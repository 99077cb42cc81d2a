package com.ralrarix.motorfans.edit.po;

public class VideoPublishData implements java.io.Serializable {
}
