/*
 * Carries the inputs of a delete request for temp refund-invoice records on top of whatever
 * FscReqBaseBO supplies: a temp id, a contract id and a list of invoice ids. The setters store
 * values without checks, so any of the three may be null and the list may be empty. equals,
 * hashCode and toString work on these three values through their getters.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscFinanceSettleRefundInvoiceTempDeleteReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000925311523L;
    private Long tempId;
    private Long contractId;
    /**
     * The list is held by reference, so changes the caller makes to it after setting it also show
     * up here, in equals and in hashCode.
     */
    private List<Long> invoiceIds;

    public Long getTempId() {
        return tempId;
    }

    public Long getContractId() {
        return contractId;
    }

    public List<Long> getInvoiceIds() {
        return invoiceIds;
    }

    public void setTempId(Long tempId) {
        this.tempId = tempId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setInvoiceIds(List<Long> invoiceIds) {
        this.invoiceIds = invoiceIds;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceSettleRefundInvoiceTempDeleteReqBO)) return false;
        FscFinanceSettleRefundInvoiceTempDeleteReqBO other = (FscFinanceSettleRefundInvoiceTempDeleteReqBO) o;
        // Fields inherited from FscReqBaseBO take no part in this comparison and super.equals is
        // never called, so two requests that differ only in base fields count as equal.
        if (!other.canEqual(this)) return false;
        Object this$tempId = this.getTempId();
        Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        Object this$contractId = this.getContractId();
        Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        Object this$invoiceIds = this.getInvoiceIds();
        Object other$invoiceIds = other.getInvoiceIds();
        // List equality depends on order: ids [1, 2] and [2, 1] make two requests unequal.
        if (this$invoiceIds == null ? other$invoiceIds != null : !this$invoiceIds.equals(other$invoiceIds))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscFinanceSettleRefundInvoiceTempDeleteReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        Object $invoiceIds = this.getInvoiceIds();
        // With all three fields null the result is 6061*59+43 = 357642. Larger values wrap past
        // the int range silently, and that does not break hashing.
        result = result * PRIME + ($invoiceIds == null ? 43 : $invoiceIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinanceSettleRefundInvoiceTempDeleteReqBO(tempId=" + this.getTempId() + ", contractId=" + this.getContractId() + ", invoiceIds=" + this.getInvoiceIds() + ")";
    }
}
