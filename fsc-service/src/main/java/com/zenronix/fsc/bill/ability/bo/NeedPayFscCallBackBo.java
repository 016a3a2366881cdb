/*
 * Serializable carrier for a single order-number string, with equals, hashCode and toString all
 * based on that one value.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

public class NeedPayFscCallBackBo implements Serializable {
    private String fscOrderNo;

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    @Override
    public boolean equals(final Object o) {
        // Equal when both order numbers are null or when String.equals matches them.
        if (o == this) return true;
        if (!(o instanceof NeedPayFscCallBackBo)) return false;
        final NeedPayFscCallBackBo other = (NeedPayFscCallBackBo)o;
        if (!other.canEqual((Object)this)) return false;
      final Object this$fscOrderNo = this.getFscOrderNo();
     final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
        return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NeedPayFscCallBackBo;
    }

    @Override
    public int hashCode() {
        // The hash is 59 + the string's hash, or 59 + 43 = 102 when the order number is null.
        final int PRIME = 59;
        int result = 1;
      final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "NeedPayFscCallBackBo(fscOrderNo=" + this.getFscOrderNo() + ")";
    }
}
