/*
 * Groups a Long order id, a Long contract id and a list of invoice entries into one request built
 * on FscReqBaseBO. Its equals and hashCode first defer to the base class and then add these three
 * fields. toString lists only the three fields declared here.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscFinanceInvoiceSaveReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000683612756L;
    /**
     * Boxed id, so it may be null; in equals null only matches null, and in hashCode it adds 43.
     */
    private Long fscOrderId;

    private Long contractId;

    /**
     * 发票信息List
     */
    private List<FscFinanceInvoiceSaveReqBoInvoiceList> invoiceList;

    /**
     * After the type and canEqual checks, super.equals(o) must also hold before the fields here
     * are compared. Two requests with identical ids and lists can therefore still be unequal if
     * the base class says so. The invoice lists compare element by element in order under
     * List.equals, relying on the entry type's own equals.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinanceInvoiceSaveReqBo)) {
            return false;
        }
        FscFinanceInvoiceSaveReqBo other = (FscFinanceInvoiceSaveReqBo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Object this$fscOrderId = this.getFscOrderId(), other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        Object this$contractId = this.getContractId(), other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) {
            return false;
        }
        Object this$invoiceList = this.getInvoiceList(), other$invoiceList = other.getInvoiceList();
        if (this$invoiceList == null ? other$invoiceList != null : !this$invoiceList.equals(other$invoiceList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceInvoiceSaveReqBo;
    }

    /**
     * Seeds result with super.hashCode() instead of 1, matching the super.equals call above so
     * that equal objects keep equal hashes. Each field then adds result*59 plus its hash, or 43
     * for null.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        Object $invoiceList = this.getInvoiceList();
        result = result * PRIME + ($invoiceList == null ? 43 : $invoiceList.hashCode());
        return result;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getContractId() {
        return this.contractId;
    }

    public List<FscFinanceInvoiceSaveReqBoInvoiceList> getInvoiceList() {
        return this.invoiceList;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setInvoiceList(final List<FscFinanceInvoiceSaveReqBoInvoiceList> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public String toString() {
        return "FscFinanceInvoiceSaveReqBo(fscOrderId=" + this.getFscOrderId() + ", contractId=" + this.getContractId() + ", invoiceList=" + this.getInvoiceList() + ")";
    }
}
