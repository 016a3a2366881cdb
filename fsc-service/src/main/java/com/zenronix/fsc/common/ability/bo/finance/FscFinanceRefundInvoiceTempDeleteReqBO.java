/*
 * Request payload identifying a temporary refund-invoice record to delete by its temp id and
 * contract id, on top of whatever FscReqBaseBO holds. Equality, hashing and the text form use only
 * these two fields and do not consult the parent class.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscFinanceRefundInvoiceTempDeleteReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000074980765L;

    /**
     * 临时id
     */
    private Long tempId;

    /**
     * 合同id
     */
    private Long contractId;

    public Long getTempId() {
        return tempId;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setTempId(final Long tempId) {
        this.tempId = tempId;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceRefundInvoiceTempDeleteReqBO)) return false;
        final FscFinanceRefundInvoiceTempDeleteReqBO other = (FscFinanceRefundInvoiceTempDeleteReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        // Both ids are compared with Long.equals after a null check, so two nulls match, while a
        // null and a value do not.
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundInvoiceTempDeleteReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tempId = this.getTempId();
        // With both ids null, the hash is (1 * 59 + 43) * 59 + 43 = 6061. A tempId of 5 with a
        // null contractId gives (59 + 5) * 59 + 43 = 3819.
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        return result;
    }

    public String toString() {
        return "FscFinanceRefundInvoiceTempDeleteReqBO(tempId=" + this.getTempId() + ", contractId=" + this.getContractId() + ")";
    }
}
