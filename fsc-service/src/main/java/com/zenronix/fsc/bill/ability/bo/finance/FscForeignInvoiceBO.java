/*
 * Describes one foreign invoice: an id, a name, a BigDecimal amount and a list of AttachmentBO
 * attachments. It is serializable so it can travel inside the add request's invoice list. All four
 * fields are nullable and are stored and returned by reference, with no checks. equals, hashCode
 * and toString each use all four fields in the same order, through the getters.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.bo.AttachmentBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FscForeignInvoiceBO implements Serializable {

    private static final long serialVersionUID = 8804921880968397618L;

    private Long invoiceId;
    private String foreignInvoiceName;
    private BigDecimal amt;
    private List<AttachmentBO> attachmentList;

    public Long getInvoiceId() {
        return invoiceId;
    }

    public String getForeignInvoiceName() {
        return foreignInvoiceName;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public List<AttachmentBO> getAttachmentList() {
        return attachmentList;
    }

    public void setInvoiceId(final Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setForeignInvoiceName(final String foreignInvoiceName) {
        this.foreignInvoiceName = foreignInvoiceName;
    }

    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setAttachmentList(final List<AttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscForeignInvoiceBO)) {
            return false;
        }
        FscForeignInvoiceBO other = (FscForeignInvoiceBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$invoiceId = this.getInvoiceId();
        Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) {
            return false;
        }
        Object this$foreignInvoiceName = this.getForeignInvoiceName();
        Object other$foreignInvoiceName = other.getForeignInvoiceName();
        if (this$foreignInvoiceName == null ? other$foreignInvoiceName != null : !this$foreignInvoiceName.equals(other$foreignInvoiceName)) {
            return false;
        }
        Object this$amt = this.getAmt();
        Object other$amt = other.getAmt();
        // BigDecimal.equals compares scale as well as value, so amounts of 10.0 and 10.00 make two
        // invoices unequal.
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) {
            return false;
        }
        Object this$attachmentList = this.getAttachmentList();
        Object other$attachmentList = other.getAttachmentList();
        // Attachment lists compare in order, using AttachmentBO's own equals for each element.
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscForeignInvoiceBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // With every field null, the hash is (((1*59+43)*59+43)*59+43)*59+43 = 21100921; each
        // non-null field replaces its 43 with its own hash.
        int result = 1;
        Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        Object $foreignInvoiceName = this.getForeignInvoiceName();
        result = result * PRIME + ($foreignInvoiceName == null ? 43 : $foreignInvoiceName.hashCode());
        Object $amt = this.getAmt();
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The attachment list is printed through its own toString, so the output grows with the
        // number of attachments.
        return "FscForeignInvoiceBO(invoiceId=" + this.getInvoiceId() + ", foreignInvoiceName=" + this.getForeignInvoiceName() + ", amt=" + this.getAmt() + ", attachmentList=" + this.getAttachmentList() + ")";
    }
}
