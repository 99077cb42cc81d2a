package com.ralrarix.motorfans.cars.vo;

import java.io.Serializable;

/** A model's overall score (口碑). */
public class MotorScore implements Serializable {
    public String totalScore;
}
