/*
 * Describes one receiver of a notice: an id, a name, a mobile number, an email address, and a
 * tenant id and name. All are stored as given, with no format checks. equals and hashCode cover
 * all six fields, and SendMessageBO depends on them whenever it compares or hashes its receiver
 * list.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;

/**
 * @description: 发送单据信息接收对象业务bo
 */

public class SendMessageReceiverBO implements Serializable {
    /**
     * 序列号
     **/
    private static final long serialVersionUID = 6350069696635828318L;
    /**
     * 接收人id
     **/
    private String receiverId;
    /**
     * 接收人名称
     **/
    private String receiverName;
    /**
     * 接收人手机号
     */
    private String mobileNumber;
    /**
     * 接收人邮箱
     */
    private String eMail;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Getters return the stored fields unchanged, with no defaults, so an unset field comes back
     * as null.
     */
    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    /**
     * The mobile number is kept as a String, so leading zeros or a plus sign are preserved.
     * Nothing here checks its format.
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getEMail() {
        return eMail;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setReceiverId(final String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverName(final String receiverName) {
        this.receiverName = receiverName;
    }

    /**
     * Setters assign as given and accept null. A receiver stored in a SendMessageBO's list and
     * then changed also changes that message's equality and hash.
     */
    public void setMobileNumber(final String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setEMail(final String eMail) {
        this.eMail = eMail;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SendMessageReceiverBO)) return false;
        SendMessageReceiverBO other = (SendMessageReceiverBO) o;
        // Calling the other object's canEqual keeps equality symmetric if a subclass narrows which
        // objects it accepts.
        if (!other.canEqual((Object) this)) return false;
        Object this$receiverId = this.getReceiverId();
        Object other$receiverId = other.getReceiverId();
        if (this$receiverId == null ? other$receiverId != null : !this$receiverId.equals(other$receiverId))
            return false;
        Object this$receiverName = this.getReceiverName();
        Object other$receiverName = other.getReceiverName();
        if (this$receiverName == null ? other$receiverName != null : !this$receiverName.equals(other$receiverName))
            return false;
        Object this$mobileNumber = this.getMobileNumber();
        Object other$mobileNumber = other.getMobileNumber();
        if (this$mobileNumber == null ? other$mobileNumber != null : !this$mobileNumber.equals(other$mobileNumber))
            return false;
        Object this$eMail = this.getEMail();
        Object other$eMail = other.getEMail();
        // String.equals is case-sensitive, so two addresses that differ only in letter case make
        // the receivers unequal.
        if (this$eMail == null ? other$eMail != null : !this$eMail.equals(other$eMail)) return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when all six fields match.
        return true;
    }

    /**
     * Accepts any SendMessageReceiverBO, including subclasses that do not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SendMessageReceiverBO;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order as result * 59 plus the field hash, with 43
        // for null. With every field null the steps reach 1244954382 after five fields. The sixth
        // step overflows int and wraps to 437864549, which still agrees with equals.
        final int PRIME = 59;
        int result = 1;
        Object $receiverId = this.getReceiverId();
        result = result * PRIME + ($receiverId == null ? 43 : $receiverId.hashCode());
        Object $receiverName = this.getReceiverName();
        result = result * PRIME + ($receiverName == null ? 43 : $receiverName.hashCode());
        Object $mobileNumber = this.getMobileNumber();
        result = result * PRIME + ($mobileNumber == null ? 43 : $mobileNumber.hashCode());
        Object $eMail = this.getEMail();
        result = result * PRIME + ($eMail == null ? 43 : $eMail.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the mobile number and email address appear in full.
        // SendMessageBO.toString embeds this output for each receiver.
        return "SendMessageReceiverBO(receiverId=" + this.getReceiverId() + ", receiverName=" + this.getReceiverName() + ", mobileNumber=" + this.getMobileNumber() + ", eMail=" + this.getEMail() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
