/*
 * Request payload naming what to delete from a temporary refund-invoice association: lists of
 * invoice, abnormal-record and attachment ids, plus a contract id and a temp id, on top of
 * whatever FscReqBaseBO holds. Fields are nullable and are set without checks. Equality, hashing
 * and the text form cover these five fields only, and neither equals nor hashCode consults the
 * parent class, so two requests that differ only in inherited fields count as equal.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscFinanceRefundInvoiceRelationTempDeleteReqBO extends FscReqBaseBO {
    /**
     * Fixed serialization version. Changing it makes requests serialized earlier unreadable.
     */
    private static final long serialVersionUID = 100000000381090404L;

    /**
     * 发票id集合
     */
    private List<Long> invoiceIdList;

    /**
     * 异常id集合
     */
    private List<Long> abnormalIdList;

    /**
     * 附件id集合
     */
    private List<Long> attachmentIdList;

    /**
     * 合同id
     */
    private Long contractId;

    /**
     * 临时id
     */
    private Long tempId;

    public List<Long> getInvoiceIdList() {
        return invoiceIdList;
    }

    public List<Long> getAbnormalIdList() {
        return abnormalIdList;
    }

    public List<Long> getAttachmentIdList() {
        return attachmentIdList;
    }

    public Long getContractId() {
        return contractId;
    }

    public Long getTempId() {
        return tempId;
    }

    /**
     * Stores the caller's list reference itself, with no copy, so later changes to that list show
     * through this request and through its hashCode.
     */
    public void setInvoiceIdList(final List<Long> invoiceIdList) {
        this.invoiceIdList = invoiceIdList;
    }

    public void setAbnormalIdList(final List<Long> abnormalIdList) {
        this.abnormalIdList = abnormalIdList;
    }

    public void setAttachmentIdList(final List<Long> attachmentIdList) {
        this.attachmentIdList = attachmentIdList;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setTempId(final Long tempId) {
        this.tempId = tempId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceRefundInvoiceRelationTempDeleteReqBO)) return false;
        final FscFinanceRefundInvoiceRelationTempDeleteReqBO other = (FscFinanceRefundInvoiceRelationTempDeleteReqBO) o;
        // Calling canEqual on the other side keeps the comparison symmetric if a subclass narrows
        // which classes it accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$invoiceIdList = this.getInvoiceIdList();
        final Object other$invoiceIdList = other.getInvoiceIdList();
        // List.equals compares elements in order, so ids [1, 2] and [2, 1] make two requests
        // unequal. An empty list and null also differ.
        if (this$invoiceIdList == null ? other$invoiceIdList != null : !this$invoiceIdList.equals(other$invoiceIdList))
            return false;
        final Object this$abnormalIdList = this.getAbnormalIdList();
        final Object other$abnormalIdList = other.getAbnormalIdList();
        if (this$abnormalIdList == null ? other$abnormalIdList != null : !this$abnormalIdList.equals(other$abnormalIdList))
            return false;
        final Object this$attachmentIdList = this.getAttachmentIdList();
        final Object other$attachmentIdList = other.getAttachmentIdList();
        if (this$attachmentIdList == null ? other$attachmentIdList != null : !this$attachmentIdList.equals(other$attachmentIdList))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundInvoiceRelationTempDeleteReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $invoiceIdList = this.getInvoiceIdList();
        // Each field folds in as result * 59 plus its hash, or plus 43 for null. With all five
        // fields null, the hash runs 102, 6061, 357642, 21100921 and ends at 1244954382.
        result = result * PRIME + ($invoiceIdList == null ? 43 : $invoiceIdList.hashCode());
        final Object $abnormalIdList = this.getAbnormalIdList();
        result = result * PRIME + ($abnormalIdList == null ? 43 : $abnormalIdList.hashCode());
        final Object $attachmentIdList = this.getAttachmentIdList();
        result = result * PRIME + ($attachmentIdList == null ? 43 : $attachmentIdList.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        return result;
    }

    public String toString() {
        // Lists print through their own toString, for example as [1, 2], and null fields print as
        // null.
        return "FscFinanceRefundInvoiceRelationTempDeleteReqBO(invoiceIdList=" + this.getInvoiceIdList() + ", abnormalIdList=" + this.getAbnormalIdList() + ", attachmentIdList=" + this.getAttachmentIdList() + ", contractId=" + this.getContractId() + ", tempId=" + this.getTempId() + ")";
    }
}
