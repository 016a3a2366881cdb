/*
 * Request body for uploading a voucher against one order. It carries the order id, an operation
 * type, an ip string and a list of attachments. equals checks type compatibility through canEqual,
 * then the base request, then the four fields in declaration order, and stops at the first
 * mismatch. hashCode folds the same four fields with the multiplier 59, so equal requests hash
 * alike.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import java.util.List;

public class FscPayUploadVoucherAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3912925741952551640L;

    private Long fscOrderId;
    private String optType;
    private String ip;
    /**
     * Compared as a list, so the same attachments in another order make a different request.
     */
    private List<AttachmentBO> attachmentBos;
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayUploadVoucherAbilityReqBO)) return false;
        FscPayUploadVoucherAbilityReqBO other = (FscPayUploadVoucherAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        // Each field check is null-safe: two nulls match, but a null against a value does not.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$optType = this.getOptType();
        Object other$optType = other.getOptType();
        if (this$optType == null ? other$optType != null : !this$optType.equals(other$optType))
            return false;
        Object this$ip = this.getIp();
        Object other$ip = other.getIp();
        if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip))
            return false;
        Object this$attachmentBos = this.getAttachmentBos();
        Object other$attachmentBos = other.getAttachmentBos();
        if (this$attachmentBos == null ? other$attachmentBos != null : !this$attachmentBos.equals(other$attachmentBos))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayUploadVoucherAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $fscOrderId = this.getFscOrderId();
        // Worked fold with base hash B and all four fields null:
        // ((((B*59+43)*59+43)*59+43)*59+43). Int overflow simply wraps, and equal objects still
        // get equal codes.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $optType = this.getOptType();
        result = result * PRIME + ($optType == null ? 43 : $optType.hashCode());
        Object $ip = this.getIp();
        result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
        Object $attachmentBos = this.getAttachmentBos();
        result = result * PRIME + ($attachmentBos == null ? 43 : $attachmentBos.hashCode());
        return result;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOptType() {
        return optType;
    }

    public String getIp() {
        return ip;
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

    public void setIp(final String ip) {
        this.ip = ip;
    }

    public void setAttachmentBos(final List<AttachmentBO> attachmentBos) {
        this.attachmentBos = attachmentBos;
    }

    @Override
    public String toString() {
        // The ip and each attachment's toString are printed in full; the base fields are not.
        return "FscPayUploadVoucherAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", optType=" + this.getOptType() + ", ip=" + this.getIp() + ", attachmentBos=" + this.getAttachmentBos() + ")";
    }
}
