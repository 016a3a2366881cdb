/*
 * Response object holding a refund identifier, two lists of invoices and a list of invoice pairs.
 * Callers fill it through setters and read it through getters; nothing is computed or validated
 * here, and each list is stored and returned as the same reference that was passed in. Equality,
 * hashing and text output read the four fields through their getters and do not consult fields
 * inherited from the base class.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.InvoiceBO;

import java.util.List;

public class FscBillInvoiceRedImportAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 82130778759546689L;
    private Long refundId;
    private List<InvoiceBO> preItems;
    private List<InvoiceBO> afterItems;

    /**
     * Each element pairs one invoice with another through FscBillInvoiceRedImportBO; this list is
     * independent of preItems and afterItems, and nothing here keeps the three lists aligned.
     */
    private List<FscBillInvoiceRedImportBO> invoiceList;

    public Long getRefundId() {
        return refundId;
    }

    public List<InvoiceBO> getPreItems() {
        return preItems;
    }

    public List<InvoiceBO> getAfterItems() {
        return afterItems;
    }

    public List<FscBillInvoiceRedImportBO> getInvoiceList() {
        return invoiceList;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setPreItems(List<InvoiceBO> preItems) {
        this.preItems = preItems;
    }

    public void setAfterItems(List<InvoiceBO> afterItems) {
        this.afterItems = afterItems;
    }

    public void setInvoiceList(List<FscBillInvoiceRedImportBO> invoiceList) {
        this.invoiceList = invoiceList;
    }
    
    /**
     * Compares the four fields in declaration order and returns false at the first mismatch. A
     * null field matches only null, and lists compare by List.equals, so element order matters and
     * an empty list is not equal to a null one.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillInvoiceRedImportAbilityRspBO)) {
            return false;
        }
        final FscBillInvoiceRedImportAbilityRspBO other = (FscBillInvoiceRedImportAbilityRspBO) o;
        // The reverse canEqual check keeps equality symmetric when a subclass overrides canEqual
        // to refuse this type.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null) {
            if (other$refundId != null) {
                return false;
            }
        } else if (!this$refundId.equals(other$refundId)) {
            return false;
        }
        final Object this$preItems = this.getPreItems();
        final Object other$preItems = other.getPreItems();
        if (this$preItems == null) {
            if (other$preItems != null) {
                return false;
            }
        } else if (!this$preItems.equals(other$preItems)) {
            return false;
        }
        final Object this$afterItems = this.getAfterItems();
        final Object other$afterItems = other.getAfterItems();
        if (this$afterItems == null) {
            if (other$afterItems != null) {
                return false;
            }
        } else if (!this$afterItems.equals(other$afterItems)) {
            return false;
        }
        final Object this$invoiceList = this.getInvoiceList();
        final Object other$invoiceList = other.getInvoiceList();
        if (this$invoiceList == null) {
            if (other$invoiceList != null) {
                return false;
            }
        } else if (!this$invoiceList.equals(other$invoiceList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillInvoiceRedImportAbilityRspBO;
    }

    /**
     * Folds each field into a running value with multiplier 59, using 43 for a null field; with
     * all four fields null the value runs 1, 102, 6061, 357642, 21100921. An empty list
     * contributes 1 rather than 43, which matches equals treating empty and null as different.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        result = result * 59 + (($refundId == null) ? 43 : $refundId.hashCode());
        final Object $preItems = this.getPreItems();
        result = result * 59 + (($preItems == null) ? 43 : $preItems.hashCode());
        final Object $afterItems = this.getAfterItems();
        result = result * 59 + (($afterItems == null) ? 43 : $afterItems.hashCode());
        final Object $invoiceList = this.getInvoiceList();
        result = result * 59 + (($invoiceList == null) ? 43 : $invoiceList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillInvoiceRedImportAbilityRspBO(refundId=" + this.getRefundId() + ", preItems=" + this.getPreItems()
                + ", afterItems=" + this.getAfterItems() + ", invoiceList=" + this.getInvoiceList() + ")";
    }
}
