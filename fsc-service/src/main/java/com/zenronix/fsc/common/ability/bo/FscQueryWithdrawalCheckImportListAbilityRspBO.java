/*
 * Response of the withdrawal-check import list query. It extends the paging response base,
 * parameterised with FscWithdrawalFileDetailBO, and adds a total amount, success and failure
 * counts, and a tenant id and name. Each setter stores its value unchanged and each getter returns
 * it, so the figures are whatever the producing code put there. equals, hashCode and toString
 * cover only these five added fields; inherited contents affect none of them.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import java.math.BigDecimal;

/**
 * 电子账户交易文件明细查询列表BO
 */
public class FscQueryWithdrawalCheckImportListAbilityRspBO extends FscRspPageBaseBO<FscWithdrawalFileDetailBO> {

    /**
     * Fixed serialization version id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3284261256813762194L;

    //总金额
    private BigDecimal totalAmt;

    //成功数量
    private Integer successNum;

    //失败数量
    private Integer failNum;

    //租户ID
    private Long sysTenantId;

    //租户名称
    private String sysTenantName;

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public Integer getSuccessNum() {
        return successNum;
    }

    public Integer getFailNum() {
        return failNum;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setTotalAmt(final BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setSuccessNum(final Integer successNum) {
        this.successNum = successNum;
    }

    public void setFailNum(final Integer failNum) {
        this.failNum = failNum;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Two responses with the same five values are equal even if their inherited data differ.
     * totalAmt compares with BigDecimal.equals, so 5.0 and 5.00 are unequal. Null fields match
     * only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryWithdrawalCheckImportListAbilityRspBO)) return false;
        final FscQueryWithdrawalCheckImportListAbilityRspBO other = (FscQueryWithdrawalCheckImportListAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$totalAmt = this.getTotalAmt();
        final Object other$totalAmt = other.getTotalAmt();
        if (this$totalAmt == null ? other$totalAmt != null : !this$totalAmt.equals(other$totalAmt)) return false;
        final Object this$successNum = this.getSuccessNum();
        final Object other$successNum = other.getSuccessNum();
        if (this$successNum == null ? other$successNum != null : !this$successNum.equals(other$successNum))
            return false;
        final Object this$failNum = this.getFailNum();
        final Object other$failNum = other.getFailNum();
        if (this$failNum == null ? other$failNum != null : !this$failNum.equals(other$failNum)) return false;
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

    /**
     * Accepts this class and subclasses. It is called on the other object, so a subclass narrowing
     * it keeps equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQueryWithdrawalCheckImportListAbilityRspBO;
    }

    /**
     * Folds the five fields in equals order as result * 59 + hash, with 43 for null. With all five
     * null, the steps run 102, 6061, 357642, 21100921 and 1244954382, still under the int limit.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $totalAmt = this.getTotalAmt();
        result = result * PRIME + ($totalAmt == null ? 43 : $totalAmt.hashCode());
        final Object $successNum = this.getSuccessNum();
        result = result * PRIME + ($successNum == null ? 43 : $successNum.hashCode());
        final Object $failNum = this.getFailNum();
        result = result * PRIME + ($failNum == null ? 43 : $failNum.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Lists only the five added fields; a null shows as null and inherited contents are omitted.
     */
    @Override
    public String toString() {
        return "FscQueryWithdrawalCheckImportListAbilityRspBO(totalAmt=" + this.getTotalAmt() + ", successNum=" + this.getSuccessNum() + ", failNum=" + this.getFailNum() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
