/*
 * Request for confirming a receipt voucher. It carries an order id, an operation type and a list
 * of attachments, and defines value equality, hashing and a text form over those three fields
 * together with the inherited ones.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import java.util.List;

public class FscReceiptVoucherConfirmBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7922895193941631420L;
    //付款单id
    private Long fscOrderId;
    //操作类型
    private String optType;
    //上传附件信息
    private List<AttachmentBO> attachmentBos;

    /**
     * Two requests are equal when the other side's canEqual accepts this one, the superclass parts
     * are equal, and each of the three fields is either equal or null on both sides.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscReceiptVoucherConfirmBusiReqBO)) return false;
        final FscReceiptVoucherConfirmBusiReqBO other = (FscReceiptVoucherConfirmBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$optType = this.getOptType();
        final Object other$optType = other.getOptType();
        if (this$optType == null ? other$optType != null : !this$optType.equals(other$optType)) return false;
        final Object this$attachmentBos = this.getAttachmentBos();
        final Object other$attachmentBos = other.getAttachmentBos();
        if (this$attachmentBos == null ? other$attachmentBos != null : !this$attachmentBos.equals(other$attachmentBos))
            return false;
        return true;
    }

    /**
     * Lets a subclass that overrides it refuse equality with this type, which keeps equals
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscReceiptVoucherConfirmBusiReqBO;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in each field with multiplier 59, using 43 for
        // a null field; with all three fields null and superclass hash h the result is
        // ((h*59+43)*59+43)*59+43, with int overflow wrapping.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $optType = this.getOptType();
        result = result * PRIME + ($optType == null ? 43 : $optType.hashCode());
        final Object $attachmentBos = this.getAttachmentBos();
        result = result * PRIME + ($attachmentBos == null ? 43 : $attachmentBos.hashCode());
        return result;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOptType() {
        return optType;
    }

    public List<AttachmentBO> getAttachmentBos() {
        return attachmentBos;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOptType(final String optType) {
        this.optType = optType;
    }

    public void setAttachmentBos(final List<AttachmentBO> attachmentBos) {
        // The list is stored as given, so later changes by the caller show through the getter and
        // also change equals and hashCode.
        this.attachmentBos = attachmentBos;
    }

    @Override
    public String toString() {
        return "FscReceiptVoucherConfirmBusiReqBO(fscOrderId=" + this.getFscOrderId() + ", optType=" + this.getOptType() + ", attachmentBos=" + this.getAttachmentBos() + ")";
    }
}
