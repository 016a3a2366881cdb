/*
 * Carries the criteria for a paged query of bank statements tied to a contract within a pay-item
 * temp record: a contract id and a temp-table id, added to the fields inherited from
 * FscReqPageBaseBO. Equality, hashing and the text form cover only these two ids.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscFinancePayItemTempContractBankStatementQryReqBO extends FscReqPageBaseBO {
    /**
    * 序列号
     */
    private static final long serialVersionUID = 100000000752898773L;

    // 合同Id
    private Long contractId;

    /**
     * 临时表id
     */
    private Long tempId;

    /**
     * Both criteria start null; the setters store whatever value they are given, without
     * validation.
     */
    public FscFinancePayItemTempContractBankStatementQryReqBO() {
    }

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
        if (o == this) return true;
        if (!(o instanceof FscFinancePayItemTempContractBankStatementQryReqBO)) return false;
        FscFinancePayItemTempContractBankStatementQryReqBO other = (FscFinancePayItemTempContractBankStatementQryReqBO) o;
        // Only contractId and tempId are compared below, and no superclass equals is called, so
        // inherited fields never affect the result.
        if (!other.canEqual(this)) return false;
        Object this$contractId = this.getContractId();
        Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        Object this$tempId = this.getTempId();
        Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscFinancePayItemTempContractBankStatementQryReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded with 1 rather than a superclass hash, consistent with equals. For contractId 5
        // and a null tempId, the steps give 1*59+5 = 64 and then 64*59+43 = 3819.
        int result = 1;
        Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The text form shows only the two ids, not any inherited fields.
        return "FscFinancePayItemTempContractBankStatementQryReqBO(contractId=" + this.getContractId() + ", tempId=" + this.getTempId() + ")";
    }
}
