/*
 * Request that identifies a record by an order id and a contract id, both optional Longs. Equality
 * requires both ids to match, with null matching only null. Base-request state is not compared,
 * hashed or printed.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscDeleteFinanceTempAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 1185243117595088481L;

    /**
     * Either id may be left null, and nothing here requires one of them to be set.
     */
    private Long fscOrderId;

    private Long contractId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscDeleteFinanceTempAbilityReqBO)) {
            return false;
        }
        final FscDeleteFinanceTempAbilityReqBO other = (FscDeleteFinanceTempAbilityReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        // A request carrying only an order id never equals one that also carries a contract id.
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscDeleteFinanceTempAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $contractId = this.getContractId();
        // Field order matters: order id 1 and contract id 2 hash to (1*59+1)*59+2 = 3542, while
        // swapping them gives (1*59+2)*59+1 = 3600.
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscDeleteFinanceTempAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", contractId=" + this.getContractId() + ")";
    }
}
