package com.ralrarix.motorfans.modules.home.bean;

public class MessageNewEntity {
}
