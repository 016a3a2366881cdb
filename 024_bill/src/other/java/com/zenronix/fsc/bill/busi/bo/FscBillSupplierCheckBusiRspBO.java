/*
 * Holds the result of submitting a bill dispute: a submit-failure flag and whether the submission
 * was automatic, added to what FscRspBaseBO carries. equals, hashCode and toString read only these
 * two fields, through their getters.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 账单提交质疑服务响应BO
 *
 */
public class FscBillSupplierCheckBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1502389933347046023L;
    /**
     * 提交是否失败标识
     */
    private Integer submitFailFlag;
    /**
     * 是否自动
     */
    private Boolean isAuto = false;

    public Integer getSubmitFailFlag() {
        return submitFailFlag;
    }

    public Boolean getIsAuto() {
        return isAuto;
    }

    public void setSubmitFailFlag(final Integer submitFailFlag) {
        this.submitFailFlag = submitFailFlag;
    }

    /**
     * isAuto starts as false, but this setter also accepts null, which equals and hashCode treat
     * as different from false.
     */
    public void setIsAuto(final Boolean isAuto) {
        this.isAuto = isAuto;
    }

    /**
     * Compares both fields null-safely. Fields inherited from FscRspBaseBO are not compared. The
     * call to canEqual on the other object lets a subclass refuse equality, so a.equals(b) and
     * b.equals(a) agree.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSupplierCheckBusiRspBO)) return false;
        final FscBillSupplierCheckBusiRspBO other = (FscBillSupplierCheckBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$submitFailFlag = this.getSubmitFailFlag();
        final Object other$submitFailFlag = other.getSubmitFailFlag();
        if (this$submitFailFlag == null ? other$submitFailFlag != null : !this$submitFailFlag.equals(other$submitFailFlag))
            return false;
        final Object this$isAuto = this.getIsAuto();
        final Object other$isAuto = other.getIsAuto();
        if (this$isAuto == null ? other$isAuto != null : !this$isAuto.equals(other$isAuto)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSupplierCheckBusiRspBO;
    }

    /**
     * Folds each field into the result with multiplier 59, using 43 for null. With submitFailFlag
     * null and isAuto false: (1*59+43)*59 + 1237 = 7255.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $submitFailFlag = this.getSubmitFailFlag();
        result = result * PRIME + ($submitFailFlag == null ? 43 : $submitFailFlag.hashCode());
        final Object $isAuto = this.getIsAuto();
        result = result * PRIME + ($isAuto == null ? 43 : $isAuto.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillSupplierCheckBusiRspBO(submitFailFlag=" + this.getSubmitFailFlag() + ", isAuto=" + this.getIsAuto() + ")";
    }

}
