package com.ralrarix.motorfans.edit.entity;

public class UgcActRelationsBean implements java.io.Serializable {
}
