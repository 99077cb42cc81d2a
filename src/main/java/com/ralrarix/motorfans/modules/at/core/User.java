package com.ralrarix.motorfans.modules.at.core;

public class User implements java.io.Serializable {
}
