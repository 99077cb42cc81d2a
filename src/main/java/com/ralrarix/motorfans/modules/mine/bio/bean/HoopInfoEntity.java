package com.ralrarix.motorfans.modules.mine.bio.bean;

public class HoopInfoEntity {
}
