/*
 * Carries the two query keys of a temp lookup, a Long order id and a String contract number, on
 * top of FscReqBaseBO. Both may be null, and neither is validated here.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscFinanceTempQryAbilityReqBO extends FscReqBaseBO {

    /**
     * Changing this number stops requests serialized earlier from deserializing into this class.
     */
    private static final long serialVersionUID = -5385232952838287711L;
    private Long fscOrderId;
    private String contractNo;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceTempQryAbilityReqBO)) return false;
        FscFinanceTempQryAbilityReqBO other = (FscFinanceTempQryAbilityReqBO) o;
        // Inherited FscReqBaseBO fields are not compared and super.equals is never called, so
        // requests that differ only in base fields count as equal.
        if (!other.canEqual(this)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$contractNo = this.getContractNo();
        Object other$contractNo = other.getContractNo();
        // contractNo is compared exactly, so a difference in case or in surrounding spaces makes
        // two requests unequal.
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscFinanceTempQryAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $contractNo = this.getContractNo();
        // With both keys null the result is (1*59+43)*59+43 = 6061, the same as for any other
        // all-null request.
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinanceTempQryAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", contractNo=" + this.getContractNo() + ")";
    }
}
