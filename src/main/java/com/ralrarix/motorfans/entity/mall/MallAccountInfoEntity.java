/*
 * Turns the mall account's text amounts into numbers and two-decimal strings for display. Every
 * amount accessor first checks isCreator: with a creator block it reads the creator's fields,
 * otherwise the account's own, so both kinds of account share one display path.
 */
package com.ralrarix.motorfans.entity.mall;

import com.ralrarix.motorfans.common.utils.DoubleExtKt;

import java.io.Serializable;

/**
 * 商城账户 (yuan, as text): amount is the balance, availAmount the part that can be withdrawn,
 * freezeAmount the part not settled yet. With creator set it stands for the creator profit instead.
 */
public class MallAccountInfoEntity implements Serializable {
    public String amount;
    public String availAmount;
    public String freezeAmount;
    public CreatorWithdrawEntity creator;

    public boolean isCreator() {
        return creator != null;
    }

    /**
     * With a creator, the total and the available amount both come from withdrawAmount, so they
     * always show the same value.
     */
    public double doubleAllAmount() {
        return parse(isCreator() ? creator.withdrawAmount : amount);
    }

    public double doubleAvailAmount() {
        return parse(isCreator() ? creator.withdrawAmount : availAmount);
    }

    public String strAmount() {
        return DoubleExtKt.decimalPointAccuracy(doubleAllAmount(), 2);
    }

    public String strAvailAmount() {
        return DoubleExtKt.decimalPointAccuracy(doubleAvailAmount(), 2);
    }

    public String strFreezeAmount() {
        return DoubleExtKt.decimalPointAccuracy(parse(isCreator() ? creator.unCalAmount : freezeAmount), 2);
    }

    /**
     * Null or unparseable text becomes 0 instead of throwing, e.g. "12.5x" gives 0 and "12.5"
     * gives 12.5.
     */
    private static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
