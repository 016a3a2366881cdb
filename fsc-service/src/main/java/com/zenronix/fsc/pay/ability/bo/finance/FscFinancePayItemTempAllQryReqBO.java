/*
 * Holds a contract ID and a temp record ID as the input for a query over all payment-item temp
 * data. It implements Serializable directly with no base class, so these two nullable fields are
 * its whole state for equals, hashCode and toString.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;

/**
 * 描述：入参BO
 */
public class FscFinancePayItemTempAllQryReqBO implements Serializable {

    /**
     * Fixed serialization ID, so serialized requests stay compatible while the two fields keep
     * their names and types.
     */
    private static final long serialVersionUID = 100000000962193870L;
    /**
    * 合同ID
    */
    private Long contractId;
    /**
     * 暂存单ID
     */
    private Long tempId;

    public Long getContractId() {
        return contractId;
    }

    public Long getTempId() {
        return tempId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setTempId(Long tempId) {
        this.tempId = tempId;
    }

    @Override
    public boolean equals(Object o) {
        // Compares identity, then type, then canEqual, then each field null-safely; a subclass
        // that overrides canEqual stays unequal to this type in both directions.
        if (o == this) return true;
        if (!(o instanceof FscFinancePayItemTempAllQryReqBO)) return false;
        final FscFinancePayItemTempAllQryReqBO other = (FscFinancePayItemTempAllQryReqBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) return false;
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscFinancePayItemTempAllQryReqBO;
    }

    @Override
    public int hashCode() {
        // For contractId = 1 and tempId = null: 1*59 + 1 = 60, then 60*59 + 43 = 3583; with both
        // fields null the result is 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePayItemTempAllQryReqBO(contractId=" + this.getContractId() + ", tempId=" + this.getTempId() + ")";
    }
}
