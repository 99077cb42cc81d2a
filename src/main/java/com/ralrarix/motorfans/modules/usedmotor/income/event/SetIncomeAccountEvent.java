package com.ralrarix.motorfans.modules.usedmotor.income.event;

/**
 * The user set the Alipay account that income is paid to; type is the one the setup was opened with.
 */
public class SetIncomeAccountEvent {
    public final int type;

    public SetIncomeAccountEvent(int type) {
        this.type = type;
    }
}
