/*
 * Carries a model's score summary; the average stays text while the number of scorers is an int.
 */
package com.ralrarix.motorfans.cars.vo;

/** A model's 口碑 (owners' score): the average and how many owners scored it. */
public class MotorScore implements java.io.Serializable {
    public String goodsId;
    public String totalScore;
    public int scoreNum;
    /** 1: the signed-in user's score of it is still in review. */
    public int approving;
}
