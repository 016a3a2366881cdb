/*
 * Request that carries a file path together with the tenant ID and name, on top of FscReqBaseBO.
 * Its equals, hashCode and toString cover only these three fields, so inherited request fields
 * take no part in comparison, hashing or printing.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBillWithdrawalCheckImportAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3055360145631136100L;
    /**
     * 文件路径
     */
    private String fileUrl;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    public String getFileUrl() {
        return this.fileUrl;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setFileUrl(final String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares fileUrl, tenant ID and tenant name in that order and returns false at the first
     * mismatch. A null matches only another null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillWithdrawalCheckImportAbilityReqBO)) return false;
        final FscBillWithdrawalCheckImportAbilityReqBO other = (FscBillWithdrawalCheckImportAbilityReqBO) o;
        // Checking canEqual on the other side lets a subclass that narrows it refuse the match,
        // which keeps equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fileUrl = this.getFileUrl();
        final Object other$fileUrl = other.getFileUrl();
        if (this$fileUrl == null ? other$fileUrl != null : !this$fileUrl.equals(other$fileUrl)) return false;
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
        return other instanceof FscBillWithdrawalCheckImportAbilityReqBO;
    }

    /**
     * Starts from 1 instead of a parent hash and folds in each field as result*59 plus its hash,
     * or 43 for null. With all three fields null this gives 1*59+43 = 102, then 102*59+43 = 6061,
     * then 6061*59+43 = 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fileUrl = this.getFileUrl();
        result = result * PRIME + ($fileUrl == null ? 43 : $fileUrl.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints the three fields in declaration order, and a null field appears as the text null.
     */
    @Override
    public String toString() {
        return "FscBillWithdrawalCheckImportAbilityReqBO(fileUrl=" + this.getFileUrl() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
