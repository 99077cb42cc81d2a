/*
 * Gives BaseViewAnimator a single animation: the target's rotation runs from 0 to 180 degrees,
 * always starting at 0 whatever its current angle.
 */
package com.ralrarix.motorfans.view;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/** Turns the view half round (an arrow that opens); reset turns it back. */
public class RotateAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "rotation", 0, 180));
    }
}
