/*
 * Holds the filters for a paged query: a contract id and a temp id, added to the paging base
 * class. Equality and hashing fold both ids into whatever the base class reports. Two requests
 * match only when the base comparison agrees and both ids agree, with null matching only null.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscFinancePayItemTempContractReduceQryReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 100000000517228584L;

    /**
     * Both ids are boxed Long and may stay null, because neither setter checks its argument.
     */
    private Long contractId;
    private Long tempId;

    public Long getContractId() {
        return contractId;
    }

    public Long getTempId() {
        return tempId;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setTempId(final Long tempId) {
        this.tempId = tempId;
    }

    @Override
    public String toString() {
        return "FscFinancePayItemTempContractReduceQryReqBO(contractId=" + this.getContractId() + ", tempId=" + this.getTempId() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePayItemTempContractReduceQryReqBO)) return false;
        final FscFinancePayItemTempContractReduceQryReqBO other = (FscFinancePayItemTempContractReduceQryReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows
        // canEqual to reject this type.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePayItemTempContractReduceQryReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash starts from the base hash and folds in each id, with 43 standing in for null.
        // With both ids null and base hash h, the result is h*3481+2580, and int overflow simply
        // wraps.
        int result = super.hashCode();
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        return result;
    }
}
