/*
 * Carries the result of an account-unbinding call: a return code, a return message, a reserved
 * message, a sequence number, a separate failure reason and the owning tenant. It extends
 * FscRspBaseBO, but its equals, hashCode and toString read only the seven fields declared here.
 * None of the fields is annotated, so they have no fixed JSON keys like the balance-adjust
 * response, and nothing in the class derives one field from another.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * Inherited base-class state takes no part in the equality, hashing or printed form defined below.
 */
public class FscBToBPingAnBankUnbindRelateAcctRspBO extends FscRspBaseBO {

    /**
     * Matches the request class's value, which causes no clash because serialization checks this
     * number only against the class named in the stream.
     */
    private static final long serialVersionUID = -3862893553933987615L;
    private String TxnReturnCode;
    private String ReservedMsg;
    private String TxnReturnMsg;
    private String CnsmrSeqNo;

    /**
     * Separate from TxnReturnMsg and never filled from the return code or message here, so it
     * holds only what a caller sets.
     */
    private String failReason;

    private Long sysTenantId;

    private String sysTenantName;

    public String getTxnReturnCode() {
        return TxnReturnCode;
    }

    public String getReservedMsg() {
        return ReservedMsg;
    }

    public String getTxnReturnMsg() {
        return TxnReturnMsg;
    }

    public String getCnsmrSeqNo() {
        return CnsmrSeqNo;
    }

    public String getFailReason() {
        return failReason;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setTxnReturnCode(final String TxnReturnCode) {
        this.TxnReturnCode = TxnReturnCode;
    }

    public void setReservedMsg(final String ReservedMsg) {
        this.ReservedMsg = ReservedMsg;
    }

    public void setTxnReturnMsg(final String TxnReturnMsg) {
        this.TxnReturnMsg = TxnReturnMsg;
    }

    public void setCnsmrSeqNo(final String CnsmrSeqNo) {
        this.CnsmrSeqNo = CnsmrSeqNo;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares the seven declared fields in order and stops at the first mismatch; two responses
     * that differ only in inherited state still count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBToBPingAnBankUnbindRelateAcctRspBO)) return false;
        final FscBToBPingAnBankUnbindRelateAcctRspBO other = (FscBToBPingAnBankUnbindRelateAcctRspBO) o;
        // Asking the other side's canEqual keeps the relation symmetric if a subclass overrides
        // it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$TxnReturnCode = this.getTxnReturnCode();
        final Object other$TxnReturnCode = other.getTxnReturnCode();
        if (this$TxnReturnCode == null ? other$TxnReturnCode != null : !this$TxnReturnCode.equals(other$TxnReturnCode))
            return false;
        final Object this$ReservedMsg = this.getReservedMsg();
        final Object other$ReservedMsg = other.getReservedMsg();
        if (this$ReservedMsg == null ? other$ReservedMsg != null : !this$ReservedMsg.equals(other$ReservedMsg))
            return false;
        final Object this$TxnReturnMsg = this.getTxnReturnMsg();
        final Object other$TxnReturnMsg = other.getTxnReturnMsg();
        if (this$TxnReturnMsg == null ? other$TxnReturnMsg != null : !this$TxnReturnMsg.equals(other$TxnReturnMsg))
            return false;
        final Object this$CnsmrSeqNo = this.getCnsmrSeqNo();
        final Object other$CnsmrSeqNo = other.getCnsmrSeqNo();
        if (this$CnsmrSeqNo == null ? other$CnsmrSeqNo != null : !this$CnsmrSeqNo.equals(other$CnsmrSeqNo))
            return false;
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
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
        return other instanceof FscBToBPingAnBankUnbindRelateAcctRspBO;
    }

    /**
     * Combines the same seven fields with multiplier 59 and 43 for null, so objects that are equal
     * under equals get the same hash. For example, a null TxnReturnCode turns the starting 1 into
     * 1*59+43 = 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $TxnReturnCode = this.getTxnReturnCode();
        result = result * PRIME + ($TxnReturnCode == null ? 43 : $TxnReturnCode.hashCode());
        final Object $ReservedMsg = this.getReservedMsg();
        result = result * PRIME + ($ReservedMsg == null ? 43 : $ReservedMsg.hashCode());
        final Object $TxnReturnMsg = this.getTxnReturnMsg();
        result = result * PRIME + ($TxnReturnMsg == null ? 43 : $TxnReturnMsg.hashCode());
        final Object $CnsmrSeqNo = this.getCnsmrSeqNo();
        result = result * PRIME + ($CnsmrSeqNo == null ? 43 : $CnsmrSeqNo.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints the capitalised fields with their capitalised labels, followed by failReason and the
     * tenant fields, with null shown as "null".
     */
    @Override
    public String toString() {
        return "FscBToBPingAnBankUnbindRelateAcctRspBO(TxnReturnCode=" + this.getTxnReturnCode() + ", ReservedMsg=" + this.getReservedMsg() + ", TxnReturnMsg=" + this.getTxnReturnMsg() + ", CnsmrSeqNo=" + this.getCnsmrSeqNo() + ", failReason=" + this.getFailReason() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
