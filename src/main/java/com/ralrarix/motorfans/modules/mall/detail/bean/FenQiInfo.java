/*
 * Holds installment terms and tells whether they apply.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

import java.io.Serializable;

/**
 * 分期: the number of installments (fqNum) and the principal per installment (fqPrin).
 */
public class FenQiInfo implements Serializable {
    public String fqNum;
    public String fqPrin;

    /**
     * Terms apply only when fqNum is non-empty and not "0"; fqPrin is not checked.
     */
    public boolean isUseful() {
        return fqNum != null && !fqNum.isEmpty() && !"0".equals(fqNum);
    }
}
