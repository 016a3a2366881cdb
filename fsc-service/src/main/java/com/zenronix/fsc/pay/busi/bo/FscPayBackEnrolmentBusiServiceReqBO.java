/*
 * Request carrying what is needed to record a pay-back: the order id to be returned, a transaction
 * id string and a list of attachment records. It is a plain holder filled by setters with no
 * checks, so any field may be null. equals, canEqual and hashCode decide equality from the base
 * class plus these three fields, with null matching only null, and toString prints only these
 * three.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import java.util.List;

public class FscPayBackEnrolmentBusiServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 8872072828361454985L;
    //要退的ORDER_ID
    private Long fscOrderId;
    private String transactionId;

    //上传凭证
    private List<AttachmentBO> attachmentBos;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public List<AttachmentBO> getAttachmentBos() {
        return attachmentBos;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * The list reference is stored as given, not copied, so the caller's later changes show
     * through here.
     */
    public void setAttachmentBos(List<AttachmentBO> attachmentBos) {
        this.attachmentBos = attachmentBos;
    }

    @Override
    public String toString() {
        return "FscPayBackEnrolmentBusiServiceReqBO(fscOrderId=" + this.getFscOrderId() + ", transactionId=" + this.getTransactionId() + ", attachmentBos=" + this.getAttachmentBos() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBackEnrolmentBusiServiceReqBO)) return false;
        final FscPayBackEnrolmentBusiServiceReqBO other = (FscPayBackEnrolmentBusiServiceReqBO) o;
        // canEqual on the other side lets a subclass refuse to match this type, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Order ids compare by Long.equals, that is by value, so two separately boxed ids of 5
        // still match.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$transactionId = this.getTransactionId();
        final Object other$transactionId = other.getTransactionId();
        if (this$transactionId == null ? other$transactionId != null : !this$transactionId.equals(other$transactionId))
            return false;
        final Object this$attachmentBos = this.getAttachmentBos();
        final Object other$attachmentBos = other.getAttachmentBos();
        // Attachment lists match only when they have the same size and pairwise-equal elements in
        // the same order.
        if (this$attachmentBos == null ? other$attachmentBos != null : !this$attachmentBos.equals(other$attachmentBos))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBackEnrolmentBusiServiceReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        // Each field adds one step of result*59 plus its hash, with 43 standing for null. A
        // request whose only difference is a null versus a set transactionId therefore usually
        // hashes differently.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $transactionId = this.getTransactionId();
        result = result * PRIME + ($transactionId == null ? 43 : $transactionId.hashCode());
        final Object $attachmentBos = this.getAttachmentBos();
        result = result * PRIME + ($attachmentBos == null ? 43 : $attachmentBos.hashCode());
        return result;
    }
}
