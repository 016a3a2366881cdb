/*
 * Request to add foreign invoices, each an FscForeignInvoiceBO, against an order id and a contract
 * id. It is a plain holder: the setters store the references they are given and the getters return
 * them. equals and hashCode cover only these three fields and skip FscReqBaseBO. Two requests with
 * the same ids and invoices but different base state therefore compare equal.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscForeignInvoiceAddAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7596762773577821000L;
    private Long fscOrderId;
    private Long contractId;
    private List<FscForeignInvoiceBO> foreignInvoiceList;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getContractId() {
        return contractId;
    }

    public List<FscForeignInvoiceBO> getForeignInvoiceList() {
        return foreignInvoiceList;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setForeignInvoiceList(final List<FscForeignInvoiceBO> foreignInvoiceList) {
        this.foreignInvoiceList = foreignInvoiceList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscForeignInvoiceAddAbilityReqBO)) {
            return false;
        }
        FscForeignInvoiceAddAbilityReqBO other = (FscForeignInvoiceAddAbilityReqBO) o;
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
        Object this$foreignInvoiceList = this.getForeignInvoiceList();
        Object other$foreignInvoiceList = other.getForeignInvoiceList();
        // List.equals is order-sensitive and calls FscForeignInvoiceBO.equals on each element, so
        // the same invoices in a different order make the requests unequal.
        if (this$foreignInvoiceList == null ? other$foreignInvoiceList != null : !this$foreignInvoiceList.equals(other$foreignInvoiceList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscForeignInvoiceAddAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        // Each field multiplies the running result by PRIME (59) and then adds its own hash, or 43
        // when the field is null.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        Object $foreignInvoiceList = this.getForeignInvoiceList();
        // Hashing the list hashes every invoice in it. The cost grows with the list, and the hash
        // changes if an invoice is modified after this request is put into a hash-based
        // collection.
        result = result * PRIME + ($foreignInvoiceList == null ? 43 : $foreignInvoiceList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscForeignInvoiceAddAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", contractId=" + this.getContractId() + ", foreignInvoiceList=" + this.getForeignInvoiceList() + ")";
    }
}
