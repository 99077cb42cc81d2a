package com.ralrarix.motorfans.cars.fragment

import androidx.fragment.app.Fragment

/** The 口碑 (score) tab of a model (minimal form: the model page part completes it). */
class KtMotorScoreFragment : Fragment() {
    /** The user's own score of this model is still under review. */
    fun checkExistApproveData(): Boolean = false
}
