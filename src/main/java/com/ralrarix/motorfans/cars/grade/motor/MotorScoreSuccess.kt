package com.ralrarix.motorfans.cars.grade.motor

/** Posted once a model's score is committed, so its pages reload the score. */
class MotorScoreSuccess(val goodsId: String? = null)
