package com.ralrarix.motorfans.edit.entity;

import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;

import java.util.List;

/** What a publishing activity (UGC) is about: its models. */
public class UgcActRelationsBean implements java.io.Serializable {
    public List<MotorInfoVoImpl> goodsList;

    public List<MotorInfoVoImpl> getGoodsList() {
        return goodsList;
    }
}
