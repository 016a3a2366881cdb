/*
 * Holds the fields for an account-unbinding request: a member code, a sub-account number, a
 * function flag, a member account number, a reserved message and the owning tenant. It is a plain
 * Serializable bean with no validation or defaults, so any field may be null until the caller sets
 * it. equals, hashCode and toString all read the same seven fields in declaration order.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

/**
 * Implements Serializable directly rather than extending FscRspBaseBO, so it has no inherited
 * state and all of its data is in the seven fields below.
 */
public class FscBToBPingAnBankUnbindRelateAcctReqBO implements Serializable {

    /**
     * The same number appears in the matching response class, but Java checks serialVersionUID
     * only against the class named in the stream, so sharing it causes no clash.
     */
    private static final long serialVersionUID = -3862893553933987615L;
    private String tranNetMemberCode;
    private String subAcctNo;
    /**
     * Kept as free text; nothing in this class limits it to a set of values, so any check on it
     * happens wherever the request is used.
     */
    private String functionFlag;
    private String memberAcctNo;
    private String reservedMsg;
    private Long sysTenantId;
    private String sysTenantName;

    public String getTranNetMemberCode() {
        return tranNetMemberCode;
    }

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public String getFunctionFlag() {
        return functionFlag;
    }

    public String getMemberAcctNo() {
        return memberAcctNo;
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

    public void setFunctionFlag(final String functionFlag) {
        this.functionFlag = functionFlag;
    }

    public void setMemberAcctNo(final String memberAcctNo) {
        this.memberAcctNo = memberAcctNo;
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
     * Checks fields in declaration order and returns false at the first mismatch; a null field
     * matches only null, and sysTenantId is compared as a Long by value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBToBPingAnBankUnbindRelateAcctReqBO)) return false;
        final FscBToBPingAnBankUnbindRelateAcctReqBO other = (FscBToBPingAnBankUnbindRelateAcctReqBO) o;
        // Consulting the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$tranNetMemberCode = this.getTranNetMemberCode();
        final Object other$tranNetMemberCode = other.getTranNetMemberCode();
        if (this$tranNetMemberCode == null ? other$tranNetMemberCode != null : !this$tranNetMemberCode.equals(other$tranNetMemberCode))
            return false;
        final Object this$subAcctNo = this.getSubAcctNo();
        final Object other$subAcctNo = other.getSubAcctNo();
        if (this$subAcctNo == null ? other$subAcctNo != null : !this$subAcctNo.equals(other$subAcctNo)) return false;
        final Object this$functionFlag = this.getFunctionFlag();
        final Object other$functionFlag = other.getFunctionFlag();
        if (this$functionFlag == null ? other$functionFlag != null : !this$functionFlag.equals(other$functionFlag))
            return false;
        final Object this$memberAcctNo = this.getMemberAcctNo();
        final Object other$memberAcctNo = other.getMemberAcctNo();
        if (this$memberAcctNo == null ? other$memberAcctNo != null : !this$memberAcctNo.equals(other$memberAcctNo))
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
        return other instanceof FscBToBPingAnBankUnbindRelateAcctReqBO;
    }

    /**
     * Uses the same 59 multiplier and 43-for-null rule over the same seven fields as equals. For
     * example, with tranNetMemberCode null the result becomes 1*59+43 = 102 before subAcctNo is
     * folded in, and any overflow wraps as Java int arithmetic defines.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tranNetMemberCode = this.getTranNetMemberCode();
        result = result * PRIME + ($tranNetMemberCode == null ? 43 : $tranNetMemberCode.hashCode());
        final Object $subAcctNo = this.getSubAcctNo();
        result = result * PRIME + ($subAcctNo == null ? 43 : $subAcctNo.hashCode());
        final Object $functionFlag = this.getFunctionFlag();
        result = result * PRIME + ($functionFlag == null ? 43 : $functionFlag.hashCode());
        final Object $memberAcctNo = this.getMemberAcctNo();
        result = result * PRIME + ($memberAcctNo == null ? 43 : $memberAcctNo.hashCode());
        final Object $reservedMsg = this.getReservedMsg();
        result = result * PRIME + ($reservedMsg == null ? 43 : $reservedMsg.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Lists all seven fields, including account numbers and the reserved message, in declaration
     * order, with null printed as "null".
     */
    @Override
    public String toString() {
        return "FscBToBPingAnBankUnbindRelateAcctReqBO(tranNetMemberCode=" + this.getTranNetMemberCode() + ", subAcctNo=" + this.getSubAcctNo() + ", functionFlag=" + this.getFunctionFlag() + ", memberAcctNo=" + this.getMemberAcctNo() + ", reservedMsg=" + this.getReservedMsg() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
