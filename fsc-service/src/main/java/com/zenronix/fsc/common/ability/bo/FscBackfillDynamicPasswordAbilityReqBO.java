/*
 * Request used to backfill a dynamic password. It carries member identifiers, a sub-account
 * number, an SMS order number and check code, the dynamic password, the new and old mobile
 * numbers, and the tenant id and name. All values are plain strings or a Long, stored through the
 * setters exactly as given. equals and hashCode compare all ten declared fields in declaration
 * order and ignore state inherited from FscReqBaseBO. toString prints every field in full.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 交易网补录动态密码入参
 */
public class FscBackfillDynamicPasswordAbilityReqBO extends FscReqBaseBO {
    /**
     * Serialization identity; a change breaks deserialization of instances written under the old
     * value.
     */
    private static final long serialVersionUID = 2056668022314160808L;

    //会员id
    private String memberId;

    //交易网会员号
    private String tranNetMemberCode;

    //子账户号
    private String subAcctNo;

    //短信验证消息单号
    private String messageOrderNo;

    //短信验证码
    private String messageCheckCode;

    //动态密码
    private String reservedMsg;

    //新手机号
    private String newMobile;

    //原手机号
    private String oldMobile;

    /**
     * Tenant scope; the only non-String field, and like the others it is included in equality and
     * hashing.
     */
    private Long sysTenantId;

    private String sysTenantName;

    /**
     * Returned as stored; no format or emptiness check is applied anywhere in this class.
     */
    public String getMemberId() {
        return memberId;
    }

    public String getTranNetMemberCode() {
        return tranNetMemberCode;
    }

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public String getMessageOrderNo() {
        return messageOrderNo;
    }

    public String getMessageCheckCode() {
        return messageCheckCode;
    }

    /**
     * Returns the value held in reservedMsg, which the field comment labels as the dynamic
     * password.
     */
    public String getReservedMsg() {
        return reservedMsg;
    }

    public String getNewMobile() {
        return newMobile;
    }

    public String getOldMobile() {
        return oldMobile;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Every setter in this class stores its argument unchanged, null and empty strings included,
     * so validation must happen before or after this object.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setTranNetMemberCode(String tranNetMemberCode) {
        this.tranNetMemberCode = tranNetMemberCode;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    public void setMessageOrderNo(String messageOrderNo) {
        this.messageOrderNo = messageOrderNo;
    }

    public void setMessageCheckCode(String messageCheckCode) {
        this.messageCheckCode = messageCheckCode;
    }

    /**
     * Stores the dynamic password text as given, with no trimming.
     */
    public void setReservedMsg(String reservedMsg) {
        this.reservedMsg = reservedMsg;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }

    public void setOldMobile(String oldMobile) {
        this.oldMobile = oldMobile;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Ten fields are compared pairwise, and each pair must be equal or both null. A mismatch in
     * any single one, even an old mobile number, makes the requests unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBackfillDynamicPasswordAbilityReqBO)) {
            return false;
        }
        final FscBackfillDynamicPasswordAbilityReqBO other = (FscBackfillDynamicPasswordAbilityReqBO) o;
        // Defers to the other object's canEqual, so a subclass can refuse to equal a plain
        // instance and keep the relation symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Ids are compared as strings, so "007" and "7" differ.
        final Object this$memberId = this.getMemberId();
        final Object other$memberId = other.getMemberId();
        if (this$memberId == null ? other$memberId != null : !this$memberId.equals(other$memberId)) {
            return false;
        }
        final Object this$tranNetMemberCode = this.getTranNetMemberCode();
        final Object other$tranNetMemberCode = other.getTranNetMemberCode();
        if (this$tranNetMemberCode == null ? other$tranNetMemberCode != null : !this$tranNetMemberCode.equals(other$tranNetMemberCode)) {
            return false;
        }
        final Object this$subAcctNo = this.getSubAcctNo();
        final Object other$subAcctNo = other.getSubAcctNo();
        if (this$subAcctNo == null ? other$subAcctNo != null : !this$subAcctNo.equals(other$subAcctNo)) {
            return false;
        }
        final Object this$messageOrderNo = this.getMessageOrderNo();
        final Object other$messageOrderNo = other.getMessageOrderNo();
        if (this$messageOrderNo == null ? other$messageOrderNo != null : !this$messageOrderNo.equals(other$messageOrderNo)) {
            return false;
        }
        final Object this$messageCheckCode = this.getMessageCheckCode();
        final Object other$messageCheckCode = other.getMessageCheckCode();
        if (this$messageCheckCode == null ? other$messageCheckCode != null : !this$messageCheckCode.equals(other$messageCheckCode)) {
            return false;
        }
        // Two requests that differ only in the dynamic password are unequal, and they also hash
        // differently in almost all cases.
        final Object this$reservedMsg = this.getReservedMsg();
        final Object other$reservedMsg = other.getReservedMsg();
        if (this$reservedMsg == null ? other$reservedMsg != null : !this$reservedMsg.equals(other$reservedMsg)) {
            return false;
        }
        final Object this$newMobile = this.getNewMobile();
        final Object other$newMobile = other.getNewMobile();
        if (this$newMobile == null ? other$newMobile != null : !this$newMobile.equals(other$newMobile)) {
            return false;
        }
        // The old mobile number is compared last among the String fields. A null on one side and a
        // value on the other returns false.
        final Object this$oldMobile = this.getOldMobile();
        final Object other$oldMobile = other.getOldMobile();
        if (this$oldMobile == null ? other$oldMobile != null : !this$oldMobile.equals(other$oldMobile)) {
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        return true;
    }

    /**
     * The instanceof check here admits subclasses too; override it in a subclass that adds fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBackfillDynamicPasswordAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Ten rounds of result*59 plus the field hash, with 43 for null. The int product overflows
        // and wraps once several fields are set. This still gives a consistent hash, because equal
        // objects take the same steps.
        final int PRIME = 59;
        int result = 1;
        final Object $memberId = this.getMemberId();
        result = result * PRIME + ($memberId == null ? 43 : $memberId.hashCode());
        final Object $tranNetMemberCode = this.getTranNetMemberCode();
        result = result * PRIME + ($tranNetMemberCode == null ? 43 : $tranNetMemberCode.hashCode());
        final Object $subAcctNo = this.getSubAcctNo();
        result = result * PRIME + ($subAcctNo == null ? 43 : $subAcctNo.hashCode());
        final Object $messageOrderNo = this.getMessageOrderNo();
        result = result * PRIME + ($messageOrderNo == null ? 43 : $messageOrderNo.hashCode());
        final Object $messageCheckCode = this.getMessageCheckCode();
        result = result * PRIME + ($messageCheckCode == null ? 43 : $messageCheckCode.hashCode());
        final Object $reservedMsg = this.getReservedMsg();
        result = result * PRIME + ($reservedMsg == null ? 43 : $reservedMsg.hashCode());
        final Object $newMobile = this.getNewMobile();
        result = result * PRIME + ($newMobile == null ? 43 : $newMobile.hashCode());
        final Object $oldMobile = this.getOldMobile();
        result = result * PRIME + ($oldMobile == null ? 43 : $oldMobile.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field is concatenated unmasked, including messageCheckCode, reservedMsg and both
        // mobile numbers. Any log line built from this string carries those values in full.
        return "FscBackfillDynamicPasswordAbilityReqBO(memberId=" + this.getMemberId() + ", tranNetMemberCode=" + this.getTranNetMemberCode() + ", subAcctNo=" + this.getSubAcctNo() + ", messageOrderNo=" + this.getMessageOrderNo() + ", messageCheckCode=" + this.getMessageCheckCode() + ", reservedMsg=" + this.getReservedMsg() + ", newMobile=" + this.getNewMobile() + ", oldMobile=" + this.getOldMobile() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
