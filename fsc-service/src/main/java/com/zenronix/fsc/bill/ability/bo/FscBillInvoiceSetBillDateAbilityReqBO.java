/*
 * Request carrying an order identifier, a list of invoice identifiers and a bill date kept as
 * plain text. It is a passive carrier: setters store the given references and getters return them,
 * with no parsing of the date and no checking of the identifiers. Equality and hashing cover these
 * three fields only, not the base class's state.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscBillInvoiceSetBillDateAbilityReqBO extends FscReqBaseBO {
    
    private static final long serialVersionUID = 1084392468382169163L;
    
    private Long fscOrderId;

    /**
     * Stored as given, so null, empty and duplicate identifiers all pass through unchanged.
     */
    private List<Long> invoiceIdList;

    /**
     * Held as a String, so two dates that mean the same day but are written differently compare
     * unequal.
     */
    private String billDate;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<Long> getInvoiceIdList() {
        return invoiceIdList;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setInvoiceIdList(List<Long> invoiceIdList) {
        this.invoiceIdList = invoiceIdList;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    /**
     * Compares fscOrderId, then invoiceIdList, then billDate, and stops at the first difference;
     * the identifier list compares element by element in order, so [1, 2] and [2, 1] are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillInvoiceSetBillDateAbilityReqBO)) {
            return false;
        }
        final FscBillInvoiceSetBillDateAbilityReqBO other = (FscBillInvoiceSetBillDateAbilityReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null) {
            if (other$fscOrderId != null) {
                return false;
            }
        } else if (!this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$invoiceIdList = this.getInvoiceIdList();
        final Object other$invoiceIdList = other.getInvoiceIdList();
        if (this$invoiceIdList == null) {
            if (other$invoiceIdList != null) {
                return false;
            }
        } else if (!this$invoiceIdList.equals(other$invoiceIdList)) {
            return false;
        }
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null) {
            if (other$billDate != null) {
                return false;
            }
        } else if (!this$billDate.equals(other$billDate)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillInvoiceSetBillDateAbilityReqBO;
    }

    /**
     * With all three fields null the value runs 1, 102, 6061, 357642. With fscOrderId 5 and the
     * other two null, a Long of 5 hashes to 5, so the steps are 1*59+5 = 64, then 64*59+43 = 3819,
     * then 3819*59+43 = 225364.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + (($fscOrderId == null) ? 43 : $fscOrderId.hashCode());
        final Object $invoiceIdList = this.getInvoiceIdList();
        result = result * 59 + (($invoiceIdList == null) ? 43 : $invoiceIdList.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * 59 + (($billDate == null) ? 43 : $billDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillInvoiceSetBillDateAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", invoiceIdList=" + this.getInvoiceIdList() + ", billDate=" + this.getBillDate() + ")";
    }
}
