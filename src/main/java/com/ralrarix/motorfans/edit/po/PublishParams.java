package com.ralrarix.motorfans.edit.po;

public class PublishParams implements java.io.Serializable {
}
