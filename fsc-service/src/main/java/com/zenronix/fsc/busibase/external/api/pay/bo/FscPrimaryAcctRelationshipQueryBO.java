/*
 * Holds one row of a query result as a serializable bean with four String fields bound to fixed
 * JSON keys by fastjson's @JSONField and two unannotated tenant fields. Values are stored exactly
 * as given, with no parsing or checks. equals, hashCode and toString read all six fields through
 * getters in the same order, so any new field must be added to all three.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 主账户下子账户信息查询出参
 */
public class FscPrimaryAcctRelationshipQueryBO implements Serializable {
    /**
     * Pinned so that serialized instances stay readable across builds; changing it breaks
     * deserialization of older data.
     */
    private static final long serialVersionUID = 8163198501499456830L;

    @JSONField(name = "SubAccountNo")
    private String subAccountNo;

    /**
     * Stored as raw text; no set of allowed values is enforced here.
     */
    @JSONField(name = "SubStt")
    private String subStt;

    @JSONField(name = "SubAccName")
    private String subAccName;

    /**
     * The balance stays a String, so "10.0" and "10.00" compare unequal and callers must parse it
     * before doing arithmetic.
     */
    @JSONField(name = "SubAccBalance")
    private String subAccBalance;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    public String getSubAccountNo() {
        return subAccountNo;
    }

    public String getSubStt() {
        return subStt;
    }

    public String getSubAccName() {
        return subAccName;
    }

    public String getSubAccBalance() {
        return subAccBalance;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSubAccountNo(final String subAccountNo) {
        this.subAccountNo = subAccountNo;
    }

    public void setSubStt(final String subStt) {
        this.subStt = subStt;
    }

    public void setSubAccName(final String subAccName) {
        this.subAccName = subAccName;
    }

    public void setSubAccBalance(final String subAccBalance) {
        this.subAccBalance = subAccBalance;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof FscPrimaryAcctRelationshipQueryBO))
            return false;
        final FscPrimaryAcctRelationshipQueryBO other = (FscPrimaryAcctRelationshipQueryBO) o;
        // Lets a subclass that overrides canEqual refuse equality with this base type, keeping
        // equals symmetric.
        if (!other.canEqual((Object) this))
            return false;
        final Object this$subAccountNo = this.getSubAccountNo();
        final Object other$subAccountNo = other.getSubAccountNo();
        if (this$subAccountNo == null ? other$subAccountNo != null : !this$subAccountNo.equals(other$subAccountNo))
            return false;
        final Object this$subStt = this.getSubStt();
        final Object other$subStt = other.getSubStt();
        if (this$subStt == null ? other$subStt != null : !this$subStt.equals(other$subStt))
            return false;
        final Object this$subAccName = this.getSubAccName();
        final Object other$subAccName = other.getSubAccName();
        if (this$subAccName == null ? other$subAccName != null : !this$subAccName.equals(other$subAccName))
            return false;
        final Object this$subAccBalance = this.getSubAccBalance();
        final Object other$subAccBalance = other.getSubAccBalance();
        // Null-safe: two null balances are equal, while a null against any value, even an empty
        // string, is not.
        if (this$subAccBalance == null ? other$subAccBalance != null
                : !this$subAccBalance.equals(other$subAccBalance))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null
                : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPrimaryAcctRelationshipQueryBO;
    }

    @Override
    public int hashCode() {
        // Same fold as in the detail record: result * 59 + fieldHash, with 43 for null. With all
        // six fields null it runs 102, 6061, 357642, 21100921, 1244954382, and the last step wraps
        // past the int range to 437864549.
        final int PRIME = 59;
        int result = 1;
        final Object $subAccountNo = this.getSubAccountNo();
        result = result * PRIME + ($subAccountNo == null ? 43 : $subAccountNo.hashCode());
        final Object $subStt = this.getSubStt();
        result = result * PRIME + ($subStt == null ? 43 : $subStt.hashCode());
        final Object $subAccName = this.getSubAccName();
        result = result * PRIME + ($subAccName == null ? 43 : $subAccName.hashCode());
        final Object $subAccBalance = this.getSubAccBalance();
        result = result * PRIME + ($subAccBalance == null ? 43 : $subAccBalance.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all six values with their Java field names, and nulls appear as "null".
        return "FscPrimaryAcctRelationshipQueryBO(subAccountNo=" + this.getSubAccountNo() + ", subStt="
                + this.getSubStt() + ", subAccName=" + this.getSubAccName() + ", subAccBalance="
                + this.getSubAccBalance() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName="
                + this.getSysTenantName() + ")";
    }
}
