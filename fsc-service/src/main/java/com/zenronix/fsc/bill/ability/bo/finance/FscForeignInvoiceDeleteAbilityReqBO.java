/*
 * Request naming foreign invoices to delete: an order id, a contract id and a list of invoice ids.
 * The fields are stored and returned by reference without checks, so null, empty or duplicate ids
 * in the list are passed on as given. equals and hashCode use only these three fields and not
 * FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscForeignInvoiceDeleteAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7596762773577821000L;
    private Long fscOrderId;
    private Long contractId;

    /**
     * 待删除的外贸发票id
     */
    private List<Long> invoiceList;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getContractId() {
        return contractId;
    }

    public List<Long> getInvoiceList() {
        return invoiceList;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setInvoiceList(final List<Long> invoiceList) {
        this.invoiceList = invoiceList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscForeignInvoiceDeleteAbilityReqBO)) {
            return false;
        }
        FscForeignInvoiceDeleteAbilityReqBO other = (FscForeignInvoiceDeleteAbilityReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        Object this$contractId = this.getContractId();
        Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) {
            return false;
        }
        Object this$invoiceList = this.getInvoiceList();
        Object other$invoiceList = other.getInvoiceList();
        // Lists [1, 2] and [2, 1] hold the same ids but compare unequal, because List.equals
        // checks order.
        if (this$invoiceList == null ? other$invoiceList != null : !this$invoiceList.equals(other$invoiceList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscForeignInvoiceDeleteAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        Object $invoiceList = this.getInvoiceList();
        // The id list's hash also depends on order, which matches equals.
        result = result * PRIME + ($invoiceList == null ? 43 : $invoiceList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The full invoice id list is printed, so long deletions produce long text.
        return "FscForeignInvoiceDeleteAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", contractId=" + this.getContractId() + ", invoiceList=" + this.getInvoiceList() + ")";
    }
}
