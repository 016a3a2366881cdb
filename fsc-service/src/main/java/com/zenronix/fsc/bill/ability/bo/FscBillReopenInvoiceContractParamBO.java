/*
 * Holds one contract entry for a reopen-invoice request: the contract id, its remark and a list of
 * attachments. It implements Serializable directly rather than extending a base object, and
 * setters store the values given to them. equals and hashCode cover all three fields, and the
 * attachment list takes part through List equality, so its order and its elements' own equals both
 * matter.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.AttachmentBO;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable as long as the AttachmentBO elements are serializable too, because the list is
 * written along with this object.
 */
public class FscBillReopenInvoiceContractParamBO implements Serializable {

    /**
     * Pinned so serialized forms stay readable across recompiles while the fields remain
     * compatible.
     */
    private static final long serialVersionUID = 8735855031033764746L;
    /**
     * 开票合同id
     */
    private Long contractId;
    /**
     * 开票合同备注
     */
    private String contractRemark;
    /**
     * 附件列表
     */
    private List<AttachmentBO> attachmentList;

    /**
     * All three fields start null, including the attachment list.
     */
    public FscBillReopenInvoiceContractParamBO() {
    }

    public Long getContractId() {
        return this.contractId;
    }

    public String getContractRemark() {
        return this.contractRemark;
    }

    public List<AttachmentBO> getAttachmentList() {
        return this.attachmentList;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractRemark(final String contractRemark) {
        this.contractRemark = contractRemark;
    }

    /**
     * Stores the caller's list itself, so later changes made to that list show through
     * getAttachmentList.
     */
    public void setAttachmentList(final List<AttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    /**
     * Compares contractId, contractRemark and attachmentList in that order and stops at the first
     * difference; null equals only null.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscBillReopenInvoiceContractParamBO)) {
            return false;
        } else {
            FscBillReopenInvoiceContractParamBO other = (FscBillReopenInvoiceContractParamBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // A break means the field matched; reaching the return false after the block means
                // it differed.
                contractIdCheck: {
                    Object this$contractId = this.getContractId();
                    Object other$contractId = other.getContractId();
                    if (this$contractId == null) {
                        if (other$contractId == null) {
                            break contractIdCheck;
                        }
                    } else if (this$contractId.equals(other$contractId)) {
                        break contractIdCheck;
                    }

                    return false;
                }

                contractRemarkCheck: {
                    Object this$contractRemark = this.getContractRemark();
                    Object other$contractRemark = other.getContractRemark();
                    if (this$contractRemark == null) {
                        if (other$contractRemark == null) {
                            break contractRemarkCheck;
                        }
                    } else if (this$contractRemark.equals(other$contractRemark)) {
                        break contractRemarkCheck;
                    }

                    return false;
                }

                // List.equals compares sizes and then elements pair by pair in order, so the same
                // attachments in another order make two params unequal.
                Object this$attachmentList = this.getAttachmentList();
                Object other$attachmentList = other.getAttachmentList();
                if (this$attachmentList == null) {
                    if (other$attachmentList != null) {
                        return false;
                    }
                } else if (!this$attachmentList.equals(other$attachmentList)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillReopenInvoiceContractParamBO;
    }

    /**
     * Uses 59 as the multiplier and 43 for null; all three fields null gives 102, then 6061, then
     * 357642.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $contractId = this.getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        Object $contractRemark = this.getContractRemark();
        result = result * 59 + ($contractRemark == null ? 43 : $contractRemark.hashCode());
        Object $attachmentList = this.getAttachmentList();
        result = result * 59 + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        return result;
    }

    /**
     * The attachment list prints through List.toString, which calls each AttachmentBO's own
     * toString.
     */
    public String toString() {
        return "FscBillReopenInvoiceContractParamBO(contractId=" + this.getContractId() + ", contractRemark=" + this.getContractRemark() + ", attachmentList=" + this.getAttachmentList() + ")";
    }
}
