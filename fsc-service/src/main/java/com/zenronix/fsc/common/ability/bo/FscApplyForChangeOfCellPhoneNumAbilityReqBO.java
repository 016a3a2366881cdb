/*
 * Holds the inputs for a mobile number change: a member code, a sub-account number, a change type,
 * the new and old mobile numbers, a bank card number, a reserved message, and a tenant id and
 * name. Getters and setters give plain access to each field. equals and hashCode cover only the
 * nine fields declared here and never call the FscReqBaseBO versions. Two requests that differ
 * only in base-class state therefore compare equal and hash alike. toString likewise prints only
 * these nine fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 手机号修改申请 入参
 */
public class FscApplyForChangeOfCellPhoneNumAbilityReqBO extends FscReqBaseBO {

    /**
     * The fixed serial id keeps the serialized form stable; a different number makes copies saved
     * under this one fail to load.
     */
    private static final long serialVersionUID = 2056668022314160808L;
    // 运营方会员编码
    private String tranNetMemberCode;

    // 账号编码
    private String subAcctNo;

    // 手机号修改类型
    private String modifyType;

    // 新手机号
    private String newMobile;

    // 旧手机号
    private String oldMobile;

    // 银行卡号
    private String bankCardNo;

    // 保留字段
    private String reservedMsg;

    //租户
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;

    public String getTranNetMemberCode() {
        return tranNetMemberCode;
    }

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public String getModifyType() {
        return modifyType;
    }

    public String getNewMobile() {
        return newMobile;
    }

    public String getOldMobile() {
        return oldMobile;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getReservedMsg() {
        return reservedMsg;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setTranNetMemberCode(final String tranNetMemberCode) {
        this.tranNetMemberCode = tranNetMemberCode;
    }

    public void setSubAcctNo(final String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    public void setModifyType(final String modifyType) {
        this.modifyType = modifyType;
    }

    public void setNewMobile(final String newMobile) {
        this.newMobile = newMobile;
    }

    public void setOldMobile(final String oldMobile) {
        this.oldMobile = oldMobile;
    }

    public void setBankCardNo(final String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setReservedMsg(final String reservedMsg) {
        this.reservedMsg = reservedMsg;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Equal when all nine declared fields match in pairs, with null matching only null. Strings
     * compare exactly, so case or spacing differences count.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // A null argument fails this instanceof test, so equals(null) returns false.
        if (!(o instanceof FscApplyForChangeOfCellPhoneNumAbilityReqBO)) return false;
        final FscApplyForChangeOfCellPhoneNumAbilityReqBO other = (FscApplyForChangeOfCellPhoneNumAbilityReqBO) o;
        // Checking the other object's canEqual keeps the relation symmetric if a subclass narrows
        // which types it accepts.
        if (!other.canEqual(this)) return false;
        final Object this$tranNetMemberCode = this.getTranNetMemberCode();
        final Object other$tranNetMemberCode = other.getTranNetMemberCode();
        if (this$tranNetMemberCode == null ? other$tranNetMemberCode != null : !this$tranNetMemberCode.equals(other$tranNetMemberCode))
            return false;
        final Object this$subAcctNo = this.getSubAcctNo();
        final Object other$subAcctNo = other.getSubAcctNo();
        if (this$subAcctNo == null ? other$subAcctNo != null : !this$subAcctNo.equals(other$subAcctNo)) return false;
        final Object this$modifyType = this.getModifyType();
        final Object other$modifyType = other.getModifyType();
        if (this$modifyType == null ? other$modifyType != null : !this$modifyType.equals(other$modifyType))
            return false;
        // The new and old mobile numbers are compared as raw strings, so a leading space or
        // different separators make otherwise identical requests unequal.
        final Object this$newMobile = this.getNewMobile();
        final Object other$newMobile = other.getNewMobile();
        if (this$newMobile == null ? other$newMobile != null : !this$newMobile.equals(other$newMobile)) return false;
        final Object this$oldMobile = this.getOldMobile();
        final Object other$oldMobile = other.getOldMobile();
        if (this$oldMobile == null ? other$oldMobile != null : !this$oldMobile.equals(other$oldMobile)) return false;
        final Object this$bankCardNo = this.getBankCardNo();
        final Object other$bankCardNo = other.getBankCardNo();
        if (this$bankCardNo == null ? other$bankCardNo != null : !this$bankCardNo.equals(other$bankCardNo))
            return false;
        final Object this$reservedMsg = this.getReservedMsg();
        final Object other$reservedMsg = other.getReservedMsg();
        if (this$reservedMsg == null ? other$reservedMsg != null : !this$reservedMsg.equals(other$reservedMsg))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscApplyForChangeOfCellPhoneNumAbilityReqBO;
    }

    /**
     * The hash starts at 1 rather than a base hash and, for each field in equals order, multiplies
     * by 59 and adds the field hash, or 43 for null. With every field null this gives 1*59+43 =
     * 102, then 102*59+43 = 6061, then 6061*59+43 = 357642, and so on through all nine fields,
     * wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tranNetMemberCode = this.getTranNetMemberCode();
        result = result * PRIME + ($tranNetMemberCode == null ? 43 : $tranNetMemberCode.hashCode());
        final Object $subAcctNo = this.getSubAcctNo();
        result = result * PRIME + ($subAcctNo == null ? 43 : $subAcctNo.hashCode());
        final Object $modifyType = this.getModifyType();
        result = result * PRIME + ($modifyType == null ? 43 : $modifyType.hashCode());
        final Object $newMobile = this.getNewMobile();
        result = result * PRIME + ($newMobile == null ? 43 : $newMobile.hashCode());
        final Object $oldMobile = this.getOldMobile();
        result = result * PRIME + ($oldMobile == null ? 43 : $oldMobile.hashCode());
        final Object $bankCardNo = this.getBankCardNo();
        result = result * PRIME + ($bankCardNo == null ? 43 : $bankCardNo.hashCode());
        final Object $reservedMsg = this.getReservedMsg();
        result = result * PRIME + ($reservedMsg == null ? 43 : $reservedMsg.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * All nine fields are printed in declaration order exactly as stored, including both mobile
     * numbers and the bank card number; nulls print as "null", and base-class state is not shown.
     */
    @Override
    public String toString() {
        return "FscApplyForChangeOfCellPhoneNumAbilityReqBO(tranNetMemberCode=" + this.getTranNetMemberCode() + ", subAcctNo=" + this.getSubAcctNo() + ", modifyType=" + this.getModifyType() + ", newMobile=" + this.getNewMobile() + ", oldMobile=" + this.getOldMobile() + ", bankCardNo=" + this.getBankCardNo() + ", reservedMsg=" + this.getReservedMsg() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
