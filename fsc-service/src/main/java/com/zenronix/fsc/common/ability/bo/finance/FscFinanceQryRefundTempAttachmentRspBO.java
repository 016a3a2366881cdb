/*
 * Response holding a list of temporary refund attachment rows alongside the status state inherited
 * from FscRspBaseBO. equals and hashCode include the inherited part through super calls before the
 * list.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscFinanceQryRefundTempAttachmentRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 100000000393981753L;

    /**
     * Null until set; a null list differs from an empty one in equals and hashCode.
     */
    private List<FscFinanceQryRefundTempAttachmentRspBOAttachmentList> attachmentList;

    public FscFinanceQryRefundTempAttachmentRspBO() {
    }

    public List<FscFinanceQryRefundTempAttachmentRspBOAttachmentList> getAttachmentList() {
        return this.attachmentList;
    }

    public void setAttachmentList(final List<FscFinanceQryRefundTempAttachmentRspBOAttachmentList> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String toString() {
        return "FscFinanceQryRefundTempAttachmentRspBO(attachmentList=" + this.getAttachmentList() + ")";
    }

    /**
     * Returns true only when canEqual, super.equals and List.equals on the two lists all hold;
     * List.equals needs the same size and pairwise equal elements in the same order.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscFinanceQryRefundTempAttachmentRspBO)) {
            return false;
        } else {
            FscFinanceQryRefundTempAttachmentRspBO other = (FscFinanceQryRefundTempAttachmentRspBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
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
        return other instanceof FscFinanceQryRefundTempAttachmentRspBO;
    }

    /**
     * Base hash times 59, plus the list's hash, or plus 43 for a null list. An empty list hashes
     * to 1 under List.hashCode, so an empty list and a null list give different results.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $attachmentList = this.getAttachmentList();
        result = result * 59 + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        return result;
    }
}
