/*
 * Request naming the prepayment order to print, whether to merge all detail lines or summarise by
 * order, and which party the print is for. Both options carry defaults, so a request that sets
 * only the id still has defined values for the other two, and all three fields take part in
 * equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscFinancePurchasePrePaymentManagerPrintReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000428337259L;

    /**
     * 预付款单id
     */
    private Long fscOrderId;

    /**
     * 是否合并打印 true:  所有明细合并打印 false: 按订单汇总打印
     */
    private Boolean mergerFlag = false;

    /**
     * 采购方还是供应商
     * 1：甲、供（采购方），2：乙（供应商）
     */
    private Integer objType = 1;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Boolean getMergerFlag() {
        return mergerFlag;
    }

    public Integer getObjType() {
        return objType;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setMergerFlag(Boolean mergerFlag) {
        this.mergerFlag = mergerFlag;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePurchasePrePaymentManagerPrintReqBO)) return false;
        final FscFinancePurchasePrePaymentManagerPrintReqBO other = (FscFinancePurchasePrePaymentManagerPrintReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$mergerFlag = this.getMergerFlag();
        final Object other$mergerFlag = other.getMergerFlag();
        if (this$mergerFlag == null ? other$mergerFlag != null : !this$mergerFlag.equals(other$mergerFlag))
            return false;
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePurchasePrePaymentManagerPrintReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seed 1, with no base-class hash; a new request with no order id and both defaults hashes
        // to ((1*59+43)*59+1237)*59+1 = 428046, as null gives 43, Boolean.FALSE gives 1237 and
        // Integer 1 gives 1.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $mergerFlag = this.getMergerFlag();
        result = result * PRIME + ($mergerFlag == null ? 43 : $mergerFlag.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePurchasePrePaymentManagerPrintReqBO(fscOrderId=" + this.getFscOrderId() + ", mergerFlag=" + this.getMergerFlag() + ", objType=" + this.getObjType() + ")";
    }
}
