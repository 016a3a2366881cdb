/*
 * Carries the reply to a bank-account binding request as nine mutable string and tenant fields
 * layered on the FscRspBaseBO reply base. Callers fill it through the setters and read it through
 * the getters, with no checks between them. Equality, hashing and the text form are all built from
 * the same nine getters, so the three stay in step. equals and hashCode also fold in the base
 * class's own equals and hashCode, while toString does not.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 平安B2B-绑定银行账户
 */
public class FscBToBPingAnBankBindBankAccountRspBO extends FscRspBaseBO {

    /**
     * Fixes the serialized form's identity, so changing this value makes previously serialized
     * instances fail to deserialize into this class.
     */
    private static final long serialVersionUID = 251519333834294249L;
    /**
     * 前端流水号
     */
    private String FrontSeqNo;
    /**
     * 返回状态
     */
    private String ReturnStatu;
    /**
     * 返回值
     */
    private String ReturnStr;
    /**
     * 审批状态
     */
    private String ApproveStatus;
    /**
     * 接收方：子分户账号
     */
    private String RecvSubLedgerAcctNo;
    /**
     * 接收方：子分户户名
     */
    private String RecvSubLedgerAcctName;
    /**
     * 接收方：银行名称
     */
    private String RecvSubLedgerBankName;

    /**
     * The two tenant fields take part in equals, hashCode and toString exactly like the bank reply
     * fields, and the boxed Long lets the id stay null when no tenant is set.
     */
    private Long sysTenantId;
    private String sysTenantName;

    /**
     * Checks run in a set order: same reference, then type, then the other side's canEqual, then
     * the inherited state, then each field in declaration order, stopping at the first mismatch.
     * Field comparison is null-safe: two nulls count as equal, while null against a value, even an
     * empty string, does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBToBPingAnBankBindBankAccountRspBO)) {
            return false;
        }
        final FscBToBPingAnBankBindBankAccountRspBO other = (FscBToBPingAnBankBindBankAccountRspBO) o;
        // Asking the other object keeps equality symmetric when a subclass overrides canEqual to
        // reject plain instances of this class.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Inherited state must also match, by whatever rule FscRspBaseBO's equals applies, before
        // any field here is compared.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$FrontSeqNo = this.getFrontSeqNo();
        final Object other$FrontSeqNo = other.getFrontSeqNo();
        if (this$FrontSeqNo == null ? other$FrontSeqNo != null : !this$FrontSeqNo.equals(other$FrontSeqNo)) {
            return false;
        }
        final Object this$ReturnStatu = this.getReturnStatu();
        final Object other$ReturnStatu = other.getReturnStatu();
        if (this$ReturnStatu == null ? other$ReturnStatu != null : !this$ReturnStatu.equals(other$ReturnStatu)) {
            return false;
        }
        final Object this$ReturnStr = this.getReturnStr();
        final Object other$ReturnStr = other.getReturnStr();
        if (this$ReturnStr == null ? other$ReturnStr != null : !this$ReturnStr.equals(other$ReturnStr)) {
            return false;
        }
        final Object this$ApproveStatus = this.getApproveStatus();
        final Object other$ApproveStatus = other.getApproveStatus();
        if (this$ApproveStatus == null ? other$ApproveStatus != null : !this$ApproveStatus.equals(other$ApproveStatus)) {
            return false;
        }
        final Object this$RecvSubLedgerAcctNo = this.getRecvSubLedgerAcctNo();
        final Object other$RecvSubLedgerAcctNo = other.getRecvSubLedgerAcctNo();
        if (this$RecvSubLedgerAcctNo == null ? other$RecvSubLedgerAcctNo != null : !this$RecvSubLedgerAcctNo.equals(other$RecvSubLedgerAcctNo)) {
            return false;
        }
        final Object this$RecvSubLedgerAcctName = this.getRecvSubLedgerAcctName();
        final Object other$RecvSubLedgerAcctName = other.getRecvSubLedgerAcctName();
        if (this$RecvSubLedgerAcctName == null ? other$RecvSubLedgerAcctName != null : !this$RecvSubLedgerAcctName.equals(other$RecvSubLedgerAcctName)) {
            return false;
        }
        final Object this$RecvSubLedgerBankName = this.getRecvSubLedgerBankName();
        final Object other$RecvSubLedgerBankName = other.getRecvSubLedgerBankName();
        if (this$RecvSubLedgerBankName == null ? other$RecvSubLedgerBankName != null : !this$RecvSubLedgerBankName.equals(other$RecvSubLedgerBankName)) {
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
     * Subclasses that add fields can override this to return true only for their own type, so a
     * base instance and a subclass instance never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankBindBankAccountRspBO;
    }

    /**
     * Folds each field into the inherited hash in the same order equals uses, multiplying by 59
     * and adding the field's hash, or 43 for null; int overflow simply wraps. Objects that are
     * equal here therefore hash alike, provided FscRspBaseBO keeps its own equals and hashCode
     * consistent.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $FrontSeqNo = this.getFrontSeqNo();
        // Worked example: if super.hashCode() returns 0 and FrontSeqNo is null, result becomes 0 *
        // 59 + 43 = 43; a second null field then gives 43 * 59 + 43 = 2580.
        result = result * PRIME + ($FrontSeqNo == null ? 43 : $FrontSeqNo.hashCode());
        final Object $ReturnStatu = this.getReturnStatu();
        result = result * PRIME + ($ReturnStatu == null ? 43 : $ReturnStatu.hashCode());
        final Object $ReturnStr = this.getReturnStr();
        result = result * PRIME + ($ReturnStr == null ? 43 : $ReturnStr.hashCode());
        final Object $ApproveStatus = this.getApproveStatus();
        result = result * PRIME + ($ApproveStatus == null ? 43 : $ApproveStatus.hashCode());
        final Object $RecvSubLedgerAcctNo = this.getRecvSubLedgerAcctNo();
        result = result * PRIME + ($RecvSubLedgerAcctNo == null ? 43 : $RecvSubLedgerAcctNo.hashCode());
        final Object $RecvSubLedgerAcctName = this.getRecvSubLedgerAcctName();
        result = result * PRIME + ($RecvSubLedgerAcctName == null ? 43 : $RecvSubLedgerAcctName.hashCode());
        final Object $RecvSubLedgerBankName = this.getRecvSubLedgerBankName();
        result = result * PRIME + ($RecvSubLedgerBankName == null ? 43 : $RecvSubLedgerBankName.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String getFrontSeqNo() {
        return this.FrontSeqNo;
    }

    public String getReturnStatu() {
        return this.ReturnStatu;
    }

    public String getReturnStr() {
        return this.ReturnStr;
    }

    public String getApproveStatus() {
        return this.ApproveStatus;
    }

    public String getRecvSubLedgerAcctNo() {
        return this.RecvSubLedgerAcctNo;
    }

    public String getRecvSubLedgerAcctName() {
        return this.RecvSubLedgerAcctName;
    }

    public String getRecvSubLedgerBankName() {
        return this.RecvSubLedgerBankName;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    /**
     * Setters store whatever they are given, null included. Because hashCode reads every field,
     * changing one after the object is placed in a hash-based set or map key leaves it filed under
     * its old hash.
     */
    public void setFrontSeqNo(final String FrontSeqNo) {
        this.FrontSeqNo = FrontSeqNo;
    }

    public void setReturnStatu(final String ReturnStatu) {
        this.ReturnStatu = ReturnStatu;
    }

    public void setReturnStr(final String ReturnStr) {
        this.ReturnStr = ReturnStr;
    }

    public void setApproveStatus(final String ApproveStatus) {
        this.ApproveStatus = ApproveStatus;
    }

    public void setRecvSubLedgerAcctNo(final String RecvSubLedgerAcctNo) {
        this.RecvSubLedgerAcctNo = RecvSubLedgerAcctNo;
    }

    public void setRecvSubLedgerAcctName(final String RecvSubLedgerAcctName) {
        this.RecvSubLedgerAcctName = RecvSubLedgerAcctName;
    }

    public void setRecvSubLedgerBankName(final String RecvSubLedgerBankName) {
        this.RecvSubLedgerBankName = RecvSubLedgerBankName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // Only this class's nine fields are printed, not the inherited ones; null fields appear as
        // the text null, and the account number and holder name are printed as stored.
        return "FscBToBPingAnBankBindBankAccountRspBO(FrontSeqNo=" + this.getFrontSeqNo() + ", ReturnStatu=" + this.getReturnStatu() + ", ReturnStr=" + this.getReturnStr() + ", ApproveStatus=" + this.getApproveStatus() + ", RecvSubLedgerAcctNo=" + this.getRecvSubLedgerAcctNo() + ", RecvSubLedgerAcctName=" + this.getRecvSubLedgerAcctName() + ", RecvSubLedgerBankName=" + this.getRecvSubLedgerBankName() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
