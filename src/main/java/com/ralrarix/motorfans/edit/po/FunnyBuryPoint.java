package com.ralrarix.motorfans.edit.po;

public class FunnyBuryPoint implements java.io.Serializable {
}
