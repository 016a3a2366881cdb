/*
 * Extends FscRspBaseBO with a nullable list of AttachmentBO. equals, hashCode and toString look
 * only at that list and never call the superclass versions, so fields inherited from FscRspBaseBO
 * do not take part in them.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import java.util.List;

public class FscFinanceRefundTempQryAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;

    /**
     * 附件列表
     */
    private List<AttachmentBO> attachmentList;

    public List<AttachmentBO> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceRefundTempQryAtomRspBO)) return false;
        final FscFinanceRefundTempQryAtomRspBO other = (FscFinanceRefundTempQryAtomRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final java.lang.Object this$attachmentList = this.getAttachmentList();
        final java.lang.Object other$attachmentList = other.getAttachmentList();
        // Comparison goes through List.equals, which needs the same size and equal elements in the
        // same order, judged by AttachmentBO.equals.
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundTempQryAtomRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $attachmentList = this.getAttachmentList();
        // A null list hashes to 1*59+43 = 102, the same value as a response built without a list.
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list is printed with its own toString, and a null list prints as "null".
        return "FscFinanceRefundTempQryAtomRspBO(attachmentList=" + this.getAttachmentList() + ")";
    }
}
