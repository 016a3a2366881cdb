/*
 * Holds the request data for approving a financial write-off on top of the shared request base
 * class. The getters and setters do no validation, so any field may be null. Equality and hashing
 * are value-based over the six own fields and defer first to the base class, so two requests match
 * only when the inherited state also matches.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

/**
 * 财务核销审批
 */
public class FscFinanceWriteOffApprovalServiceBusiReqBo extends FscReqBaseBO {
    /**
     * Fixed stream identifier; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 100000000414573161L;

    /**
     * 单据类型
     */
    private Integer billType;
    /**
     * 审批结果
     */
    private Integer auditResult;
    /**
     * 审批意见
     */
    private String auditAdvice;
    /**
     * 调账单id
     */
    private Long adjustId;
    /**
     * 业务单id
     */
    private Long fscOrderId;
    /**
     * 核销金额
     */
    private BigDecimal writeOffAmt;

    public Integer getBillType() {
        return billType;
    }

    public Integer getAuditResult() {
        return auditResult;
    }

    public String getAuditAdvice() {
        return auditAdvice;
    }

    public Long getAdjustId() {
        return adjustId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public BigDecimal getWriteOffAmt() {
        return writeOffAmt;
    }

    public void setBillType(Integer billType) {
        this.billType = billType;
    }

    public void setAuditResult(Integer auditResult) {
        this.auditResult = auditResult;
    }

    public void setAuditAdvice(String auditAdvice) {
        this.auditAdvice = auditAdvice;
    }

    public void setAdjustId(Long adjustId) {
        this.adjustId = adjustId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setWriteOffAmt(BigDecimal writeOffAmt) {
        this.writeOffAmt = writeOffAmt;
    }

    /**
     * Two requests are equal only if the other object is of this type and its canEqual accepts
     * this one. The base class must also agree, and every field must match, with null equal only
     * to null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceWriteOffApprovalServiceBusiReqBo)) return false;
        FscFinanceWriteOffApprovalServiceBusiReqBo other = (FscFinanceWriteOffApprovalServiceBusiReqBo) o;
        // Asking the other object lets a subclass that overrides canEqual refuse the match, which
        // keeps equals symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        // Inherited fields are compared before the own fields, so a mismatch there returns false
        // without checking them.
        if (!super.equals(o)) return false;
        Object this$billType = this.getBillType();
        Object other$billType = other.getBillType();
        if (this$billType == null ? other$billType != null : !this$billType.equals(other$billType)) return false;
        Object this$auditResult = this.getAuditResult();
        Object other$auditResult = other.getAuditResult();
        if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult))
            return false;
        Object this$auditAdvice = this.getAuditAdvice();
        Object other$auditAdvice = other.getAuditAdvice();
        if (this$auditAdvice == null ? other$auditAdvice != null : !this$auditAdvice.equals(other$auditAdvice))
            return false;
        Object this$adjustId = this.getAdjustId();
        Object other$adjustId = other.getAdjustId();
        if (this$adjustId == null ? other$adjustId != null : !this$adjustId.equals(other$adjustId)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        // BigDecimal equality counts scale, so a write-off amount of 1.0 does not equal 1.00 and
        // the two requests compare unequal.
        Object this$writeOffAmt = this.getWriteOffAmt();
        Object other$writeOffAmt = other.getWriteOffAmt();
        if (this$writeOffAmt == null ? other$writeOffAmt != null : !this$writeOffAmt.equals(other$writeOffAmt))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscFinanceWriteOffApprovalServiceBusiReqBo;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for a null
        // field, so the order of the fields changes the result. Starting from super.hashCode()
        // stays consistent with equals calling super.equals. Example: with billType 1, whose
        // Integer hash is 1, the first step gives super.hashCode() * 59 + 1.
        final int PRIME = 59;
        int result = super.hashCode();
        Object $billType = this.getBillType();
        result = result * PRIME + ($billType == null ? 43 : $billType.hashCode());
        Object $auditResult = this.getAuditResult();
        result = result * PRIME + ($auditResult == null ? 43 : $auditResult.hashCode());
        Object $auditAdvice = this.getAuditAdvice();
        result = result * PRIME + ($auditAdvice == null ? 43 : $auditAdvice.hashCode());
        Object $adjustId = this.getAdjustId();
        result = result * PRIME + ($adjustId == null ? 43 : $adjustId.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $writeOffAmt = this.getWriteOffAmt();
        result = result * PRIME + ($writeOffAmt == null ? 43 : $writeOffAmt.hashCode());
        return result;
    }

    /**
     * Prints only the six own fields; inherited state does not appear.
     */
    public String toString() {
        return "FscFinanceWriteOffApprovalServiceBusiReqBo(billType=" + this.getBillType() + ", auditResult=" + this.getAuditResult() + ", auditAdvice=" + this.getAuditAdvice() + ", adjustId=" + this.getAdjustId() + ", fscOrderId=" + this.getFscOrderId() + ", writeOffAmt=" + this.getWriteOffAmt() + ")";
    }
}
