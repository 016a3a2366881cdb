/*
 * Reports the result of the business step that runs after a settlement sheet is created and
 * cross-checked, adding makeType to the fields of FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 结算单生成、钩稽后业务处理bo 出参
 */
public class FscBillPurCheckConfirmBusiRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -7178224135968205159L;

    /**
     * 制单类型
     */
    private Integer makeType;

    public Integer getMakeType() {
        return makeType;
    }

    /**
     * Stores the value unchanged. Null is accepted, and equals and hashCode treat it as a value of
     * its own.
     */
    public void setMakeType(Integer makeType) {
        this.makeType = makeType;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillPurCheckConfirmBusiRspBO)) return false;
        final FscBillPurCheckConfirmBusiRspBO other = (FscBillPurCheckConfirmBusiRspBO) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$makeType = this.getMakeType();
        final java.lang.Object other$makeType = other.getMakeType();
        // Only makeType takes part in equality, so responses that differ only in inherited fields
        // compare equal.
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        return true;
    }

    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof FscBillPurCheckConfirmBusiRspBO;
    }

    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $makeType = this.getMakeType();
        // For makeType 2 the hash is 1*59+2 = 61, and a null makeType gives 102.
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "FscBillPurCheckConfirmBusiRspBO(makeType=" + this.getMakeType() + ")";
    }
}
