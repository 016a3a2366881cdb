/*
 * Serializable value holder for one temporarily saved refund-invoice record: four Long
 * identifiers, three lists of nested BOs and a free-text contract remark. Callers fill it through
 * the setters and read it back through the getters, and it holds no other logic. equals, hashCode
 * and toString each walk all eight fields in the same declared order, so two instances are
 * interchangeable as set elements or map keys exactly when every field matches.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.bo.FscAttachmentBO;

import java.io.Serializable;
import java.util.List;

/**
 * 查询发票暂存出参BO
 */
public class FscSettleRefundInvoiceTempDetailBO implements Serializable {
    /**
     * Fixed version tag for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 100000000445741390L;

    /**
     * 主键ID
     */
    private Long tempId;

    /**
     * 订单ID
     */
    private Long fscOrderId;

    /**
     * 退款单ID
     */
    private Long refundId;

    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * 发票明细回显列表
     */
    private List<FscFinanceUpdateSettleRefundInvoiceTempDetailBO> invoiceTempList;

    /**
     * 异常质损明细
     */
    private List<FscFinanceUpdateSettleRefundInvoiceTempAbnormalListBO> abnormalList;

    /**
     * 附件列表
     */
    private List<FscAttachmentBO> attachmentList;

    /**
     * 合同备注
     */
    private String contractRemark;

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

    public List<FscFinanceUpdateSettleRefundInvoiceTempDetailBO> getInvoiceTempList() {
        return invoiceTempList;
    }

    public List<FscFinanceUpdateSettleRefundInvoiceTempAbnormalListBO> getAbnormalList() {
        return abnormalList;
    }

    public List<FscAttachmentBO> getAttachmentList() {
        return attachmentList;
    }

    public String getContractRemark() {
        return contractRemark;
    }

    public void setTempId(Long tempId) {
        this.tempId = tempId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through this
     * object and also change its hashCode while it sits in a hash-based collection.
     */
    public void setInvoiceTempList(List<FscFinanceUpdateSettleRefundInvoiceTempDetailBO> invoiceTempList) {
        this.invoiceTempList = invoiceTempList;
    }

    public void setAbnormalList(List<FscFinanceUpdateSettleRefundInvoiceTempAbnormalListBO> abnormalList) {
        this.abnormalList = abnormalList;
    }

    public void setAttachmentList(List<FscAttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setContractRemark(String contractRemark) {
        this.contractRemark = contractRemark;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSettleRefundInvoiceTempDetailBO)) return false;
        final FscSettleRefundInvoiceTempDetailBO other = (FscSettleRefundInvoiceTempDetailBO) o;
        // Asks the other object whether it accepts this one too, so a subclass that overrides
        // canEqual to accept only its own type keeps equality symmetric instead of matching a
        // plain instance in one direction only.
        if (!other.canEqual((Object) this)) return false;
        // Null-safe field-by-field comparison: two nulls count as equal, a null against a non-null
        // value does not, and the first mismatch returns false without checking the remaining
        // fields.
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) return false;
        final Object this$invoiceTempList = this.getInvoiceTempList();
        final Object other$invoiceTempList = other.getInvoiceTempList();
        // The lists compare through List.equals, which requires the same size and equal elements
        // in the same order, so it relies on the nested BOs' own equals, and reordered rows make
        // two otherwise identical records unequal.
        if (this$invoiceTempList == null ? other$invoiceTempList != null : !this$invoiceTempList.equals(other$invoiceTempList)) return false;
        final Object this$abnormalList = this.getAbnormalList();
        final Object other$abnormalList = other.getAbnormalList();
        if (this$abnormalList == null ? other$abnormalList != null : !this$abnormalList.equals(other$abnormalList)) return false;
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList)) return false;
        // The remark compares with String.equals, so a difference in case or in surrounding
        // whitespace alone makes two records unequal.
        final Object this$contractRemark = this.getContractRemark();
        final Object other$contractRemark = other.getContractRemark();
        if (this$contractRemark == null ? other$contractRemark != null : !this$contractRemark.equals(other$contractRemark)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; equals calls it on the other object before
     * comparing any field.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscSettleRefundInvoiceTempDetailBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tempId = this.getTempId();
        // Each field folds in as result*59 plus its hash, with 43 used for a null field; for
        // example, with tempId and fscOrderId both null the running value goes 1, then
        // 1*59+43=102, then 102*59+43=6061, and int overflow on larger values simply wraps around.
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $invoiceTempList = this.getInvoiceTempList();
        result = result * PRIME + ($invoiceTempList == null ? 43 : $invoiceTempList.hashCode());
        final Object $abnormalList = this.getAbnormalList();
        result = result * PRIME + ($abnormalList == null ? 43 : $abnormalList.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        final Object $contractRemark = this.getContractRemark();
        result = result * PRIME + ($contractRemark == null ? 43 : $contractRemark.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each nested list is printed through its own toString, so a record with long invoice,
        // abnormal or attachment lists produces a long string.
        return "FscSettleRefundInvoiceTempDetailBO(tempId=" + this.getTempId() + ", fscOrderId=" + this.getFscOrderId() + ", refundId=" + this.getRefundId() + ", contractId=" + this.getContractId() + ", invoiceTempList=" + this.getInvoiceTempList() + ", abnormalList=" + this.getAbnormalList() + ", attachmentList=" + this.getAttachmentList() + ", contractRemark=" + this.getContractRemark() + ")";
    }
}
