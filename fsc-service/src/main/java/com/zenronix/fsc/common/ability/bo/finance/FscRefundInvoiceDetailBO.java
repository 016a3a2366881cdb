/*
 * Holds the details of one refund invoice entry: identifiers that link it to a temporary record,
 * an order, a refund and a contract, lists of normal invoices, abnormal invoices and attachments,
 * and a contract remark. No method validates or derives anything; values go in through the setters
 * and come out through the getters unchanged. The three lists are kept as the references the
 * caller passed, so the caller and this object share them. Equality and hashing cover all eight
 * fields, and list fields compare element by element through their element types' own equals.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.bo.FscAttachmentBO;

import java.io.Serializable;
import java.util.List;

/**
 * 退款发票明细信息
 *
 */
public class FscRefundInvoiceDetailBO implements Serializable {
	/**
	 * Keep this value fixed so that serialized detail objects written earlier stay readable.
	 */
	private static final long serialVersionUID = 100000000470748898L;
	private Long tempId;
	private Long fscOrderId;
	private Long refundId;
	private Long contractId;
	private List<FscFinanceSaveRefundInvoiceTempInvoiceListBo> invoiceList; //正常发票
	private List<FscFinanceSaveRefundInvoiceTempAbnormalListBo> abnormalList; //异常发票
	private List<FscAttachmentBO> attachmentList; //附件信息
	private String contractRemark; //合同备注

    public Long getTempId() {
        return tempId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getRefundId() {
        return refundId;
    }

    public Long getContractId() {
        return contractId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this object,
     * including its equals and hashCode results; the abnormal and attachment getters behave the
     * same way.
     */
    public List<FscFinanceSaveRefundInvoiceTempInvoiceListBo> getInvoiceList() {
        return invoiceList;
    }

    public List<FscFinanceSaveRefundInvoiceTempAbnormalListBo> getAbnormalList() {
        return abnormalList;
    }

    public List<FscAttachmentBO> getAttachmentList() {
        return attachmentList;
    }

    public String getContractRemark() {
        return contractRemark;
    }

    public void setTempId(final Long tempId) {
        this.tempId = tempId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    /**
     * Stores the caller's list reference without copying or a null check, so a null list stays
     * null and later changes to the caller's list show up here.
     */
    public void setInvoiceList(final List<FscFinanceSaveRefundInvoiceTempInvoiceListBo> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public void setAbnormalList(final List<FscFinanceSaveRefundInvoiceTempAbnormalListBo> abnormalList) {
        this.abnormalList = abnormalList;
    }

    public void setAttachmentList(final List<FscAttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setContractRemark(final String contractRemark) {
        this.contractRemark = contractRemark;
    }

    /**
     * Compares all eight fields in declaration order and returns false at the first difference;
     * two null fields count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRefundInvoiceDetailBO)) return false;
        FscRefundInvoiceDetailBO other = (FscRefundInvoiceDetailBO) o;
        // Lets the other object veto the comparison through its canEqual, which keeps equals
        // symmetric if a subclass narrows what it accepts.
        if (!other.canEqual((Object) this)) return false;
        Object this$tempId = this.getTempId();
        Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$refundId = this.getRefundId();
        Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        Object this$contractId = this.getContractId();
        Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        Object this$invoiceList = this.getInvoiceList();
        Object other$invoiceList = other.getInvoiceList();
        // List.equals compares invoices pairwise in order, so the same invoices in a different
        // order make two details unequal.
        if (this$invoiceList == null ? other$invoiceList != null : !this$invoiceList.equals(other$invoiceList))
            return false;
        Object this$abnormalList = this.getAbnormalList();
        Object other$abnormalList = other.getAbnormalList();
        if (this$abnormalList == null ? other$abnormalList != null : !this$abnormalList.equals(other$abnormalList))
            return false;
        Object this$attachmentList = this.getAttachmentList();
        Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        Object this$contractRemark = this.getContractRemark();
        Object other$contractRemark = other.getContractRemark();
        if (this$contractRemark == null ? other$contractRemark != null : !this$contractRemark.equals(other$contractRemark))
            return false;
        return true;
    }

    /**
     * Accepts instances of this class and of any subclass that does not override this method.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundInvoiceDetailBO;
    }

    @Override
    public int hashCode() {
        // Combines the eight fields with multiplier 59, adding 43 for each null, in the same order
        // as equals, so equal details hash alike; the value changes whenever a field or a stored
        // list changes.
        final int PRIME = 59;
        int result = 1;
        Object $tempId = this.getTempId();
        // Example: with tempId 5 the result after this step is 1 * 59 + 5 = 64; with tempId null
        // it is 102.
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        Object $invoiceList = this.getInvoiceList();
        result = result * PRIME + ($invoiceList == null ? 43 : $invoiceList.hashCode());
        Object $abnormalList = this.getAbnormalList();
        result = result * PRIME + ($abnormalList == null ? 43 : $abnormalList.hashCode());
        Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        Object $contractRemark = this.getContractRemark();
        result = result * PRIME + ($contractRemark == null ? 43 : $contractRemark.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints each field by name, with "null" for unset fields, and the lists through their own
        // toString, so the output includes every invoice and attachment entry.
        return "FscRefundInvoiceDetailBO(tempId=" + this.getTempId() +
                ", fscOrderId=" + this.getFscOrderId() +
                ", refundId=" + this.getRefundId() +
                ", contractId=" + this.getContractId() +
                ", invoiceList=" + this.getInvoiceList() +
                ", abnormalList=" + this.getAbnormalList() +
                ", attachmentList=" + this.getAttachmentList() +
                ", contractRemark=" + this.getContractRemark() + ")";
    }
}
