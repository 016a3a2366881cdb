/*
 * Response wrapping a list of refund attachment rows next to the status state inherited from
 * FscRspBaseBO. Equality and hashing take in the inherited state through super calls first, then
 * the list.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscFinanceQryRefundAttachmentRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 100000000207883373L;

    /**
     * Null until set; toString then prints "null", and equals treats null as unequal to an empty
     * list.
     */
    private List<FscFinanceQryRefundAttachmentRspBOAttachmentList> attachmentList;

    public FscFinanceQryRefundAttachmentRspBO() {
    }

    public List<FscFinanceQryRefundAttachmentRspBOAttachmentList> getAttachmentList() {
        return this.attachmentList;
    }

    public void setAttachmentList(final List<FscFinanceQryRefundAttachmentRspBOAttachmentList> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String toString() {
        return "FscFinanceQryRefundAttachmentRspBO(attachmentList=" + this.getAttachmentList() + ")";
    }

    /**
     * Passes only when canEqual, super.equals and List.equals on attachmentList all hold; element
     * order matters.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscFinanceQryRefundAttachmentRspBO)) {
            return false;
        } else {
            FscFinanceQryRefundAttachmentRspBO other = (FscFinanceQryRefundAttachmentRspBO)o;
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
        return other instanceof FscFinanceQryRefundAttachmentRspBO;
    }

    /**
     * Base hash times 59, plus the list's hash, or plus 43 when the list is null.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $attachmentList = this.getAttachmentList();
        result = result * 59 + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        return result;
    }
}
