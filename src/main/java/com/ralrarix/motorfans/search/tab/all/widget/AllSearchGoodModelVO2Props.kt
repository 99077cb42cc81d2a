package com.ralrarix.motorfans.search.tab.all.widget

import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity

/** The row's model as a property, the way its view holder reads it. */
val AllSearchGoodModelVO2.motorModel: MotorModelEntity get() = getMotorModel()
