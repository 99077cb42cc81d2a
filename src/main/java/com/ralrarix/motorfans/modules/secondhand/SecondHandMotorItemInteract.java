/*
 * Callback contract that passes a brand id and the selected SecondHandMotorVO2 to the implementer.
 */
package com.ralrarix.motorfans.modules.secondhand;

import org.jetbrains.annotations.NotNull;

public interface SecondHandMotorItemInteract {

    void navigate2SecondHandMotor(int brandId, @NotNull SecondHandMotorVO2 vo2);
}
