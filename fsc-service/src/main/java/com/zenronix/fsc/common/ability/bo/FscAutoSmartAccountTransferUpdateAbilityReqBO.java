/*
 * Request for the automatic transfer update, holding a start date, an end date and a tenant id and
 * name. The dates are kept as plain strings and are neither parsed nor checked here, so any format
 * or ordering rule is left to whoever reads them. equals, hashCode and toString use all four
 * fields in the same order and leave out anything inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 自动智能账户转账支付修改入参
 */
public class FscAutoSmartAccountTransferUpdateAbilityReqBO extends FscReqBaseBO {
    /**
     * Serialization identity of this request; keep it unchanged unless older serialized forms are
     * meant to be rejected.
     */
    private static final long serialVersionUID = 9023264060022020477L;

    //截至日期
    private String EndDate;
    //开始日期
    private String StartDate;

    /**
     * Tenant scope of the update; it is included in equality, so requests that differ only by
     * tenant are not equal.
     */
    private Long sysTenantId;

    private String sysTenantName;

    /**
     * Returns the raw string; no check ensures it falls on or after StartDate.
     */
    public String getEndDate() {
        return EndDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Accepts any string or null, and performs no trimming or date validation.
     */
    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares EndDate, StartDate, sysTenantId and sysTenantName pairwise. Strings compare
     * case-sensitively, so "2024-1-1" and "2024-01-01" count as different.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscAutoSmartAccountTransferUpdateAbilityReqBO)) {
            return false;
        }
        final FscAutoSmartAccountTransferUpdateAbilityReqBO other = (FscAutoSmartAccountTransferUpdateAbilityReqBO) o;
        // Lets a subclass decline the comparison through its own canEqual, so equality stays
        // symmetric across the hierarchy.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$EndDate = this.getEndDate();
        final Object other$EndDate = other.getEndDate();
        if (this$EndDate == null ? other$EndDate != null : !this$EndDate.equals(other$EndDate)) {
            return false;
        }
        final Object this$StartDate = this.getStartDate();
        final Object other$StartDate = other.getStartDate();
        if (this$StartDate == null ? other$StartDate != null : !this$StartDate.equals(other$StartDate)) {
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
     * The instanceof test also accepts subclasses unless they override this method.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAutoSmartAccountTransferUpdateAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // With all four fields null the hash runs 1→102→6061→357642→21100921, because each null
        // adds 43 after multiplying by 59.
        final int PRIME = 59;
        int result = 1;
        final Object $EndDate = this.getEndDate();
        result = result * PRIME + ($EndDate == null ? 43 : $EndDate.hashCode());
        final Object $StartDate = this.getStartDate();
        result = result * PRIME + ($StartDate == null ? 43 : $StartDate.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints the date strings exactly as stored, with null fields printed as "null".
     */
    @Override
    public String toString() {
        return "FscAutoSmartAccountTransferUpdateAbilityReqBO(EndDate=" + this.getEndDate() + ", StartDate=" + this.getStartDate() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
