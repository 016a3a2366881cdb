/*
 * Describes one attachment of a charge refund update request by its name and its address. It is a
 * serializable value type whose equals, hashCode and toString all use both fields, name first.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

/**
 * 账务退回修改附件信息
 */
public class FscAccountChargeRefundUpdateReqAttachmentBusiBO implements Serializable {


    /**
     * Fixed so Java serialization does not derive an id from the class shape. Changing it stops
     * previously serialized instances from being read back.
     */
    private static final long serialVersionUID = 100000000844703560L;
    /**
     * 附件名称
     */
    private String attachmentName;
    /**
     * 附件地址
     */
    private String attachmentUrl;

    public String getAttachmentName() {
        return attachmentName;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentName(final String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public void setAttachmentUrl(final String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAccountChargeRefundUpdateReqAttachmentBusiBO))
            return false;
        final FscAccountChargeRefundUpdateReqAttachmentBusiBO other = (FscAccountChargeRefundUpdateReqAttachmentBusiBO) o;
        // The other object's canEqual must also accept this one, which keeps equality symmetric if
        // a subclass narrows it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$attachmentName = this.getAttachmentName();
        final Object other$attachmentName = other.getAttachmentName();
        // Names are compared by exact content, so case differs and two nulls count as equal. The
        // first mismatching field ends the check with false.
        if (this$attachmentName == null ? other$attachmentName != null : !this$attachmentName.equals(other$attachmentName))
            return false;
        final Object this$attachmentUrl = this.getAttachmentUrl();
        final Object other$attachmentUrl = other.getAttachmentUrl();
        if (this$attachmentUrl == null ? other$attachmentUrl != null : !this$attachmentUrl.equals(other$attachmentUrl))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountChargeRefundUpdateReqAttachmentBusiBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $attachmentName = this.getAttachmentName();
        result = result * PRIME + ($attachmentName == null ? 43 : $attachmentName.hashCode());
        final Object $attachmentUrl = this.getAttachmentUrl();
        // With both fields null the result is (1*59+43)*59+43 = 6061. A name or address change
        // moves the hash through String.hashCode.
        result = result * PRIME + ($attachmentUrl == null ? 43 : $attachmentUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The attachment address is printed in full, so it appears wherever this object is logged.
        return "FscAccountChargeRefundUpdateReqAttachmentBusiBO(attachmentName=" + this.getAttachmentName() + ", attachmentUrl=" + this.getAttachmentUrl() + ")";
    }
}
