/*
 * Holds one record of twelve fields: flowGuid, headGuid, billCode, an amount in bizClaimAmt,
 * creator id and name, claimTime, organisation id and name, two bill type texts and claimType. It
 * has no logic beyond accessors. equals, hashCode and toString each read every field through its
 * getter in declaration order, which keeps equal objects hashing alike. Lists of these records
 * travel inside FscFinanceOccupyBankReqBO.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscFinanceOccupyBankBO implements Serializable {
    /**
     * A fixed id lets serialized copies read back after compatible class changes; changing it
     * makes earlier serialized forms fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 3421843230931841826L;
    private String flowGuid;
    private String headGuid;
    private String billCode;
    /**
     * BigDecimal keeps its scale, so an amount of 100.0 and one of 100.00 are different values to
     * equals and hashCode below.
     */
    private BigDecimal bizClaimAmt;
    private String createUser;
    private String createUserName;
    /**
     * Kept as text with no parsing or format check, so two times written differently compare as
     * unequal even if they mean the same instant.
     */
    private String claimTime;
    private String orgId;
    private String orgName;
    private String billtypeName;
    private String extBizBilltype;
    private String claimType;

    public String getFlowGuid() {
        return this.flowGuid;
    }

    public String getHeadGuid() {
        return this.headGuid;
    }

    public String getBillCode() {
        return this.billCode;
    }

    public BigDecimal getBizClaimAmt() {
        return this.bizClaimAmt;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public String getCreateUserName() {
        return this.createUserName;
    }

    public String getClaimTime() {
        return this.claimTime;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getBilltypeName() {
        return this.billtypeName;
    }

    public String getExtBizBilltype() {
        return this.extBizBilltype;
    }

    public String getClaimType() {
        return this.claimType;
    }

    /**
     * Setters store values without validation or trimming, so an empty string and null remain
     * different to equals.
     */
    public void setFlowGuid(final String flowGuid) {
        this.flowGuid = flowGuid;
    }

    public void setHeadGuid(final String headGuid) {
        this.headGuid = headGuid;
    }

    public void setBillCode(final String billCode) {
        this.billCode = billCode;
    }

    /**
     * Stores the amount unchanged, scale included; no rounding or null check happens here.
     */
    public void setBizClaimAmt(final BigDecimal bizClaimAmt) {
        this.bizClaimAmt = bizClaimAmt;
    }

    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setClaimTime(final String claimTime) {
        this.claimTime = claimTime;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setBilltypeName(final String billtypeName) {
        this.billtypeName = billtypeName;
    }

    public void setExtBizBilltype(final String extBizBilltype) {
        this.extBizBilltype = extBizBilltype;
    }

    public void setClaimType(final String claimType) {
        this.claimType = claimType;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch; a null
     * argument fails the instanceof test and returns false.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceOccupyBankBO)) return false;
        FscFinanceOccupyBankBO other = (FscFinanceOccupyBankBO) o;
        // canEqual runs on the other object so that a subclass narrowing canEqual can refuse
        // equality from either side, keeping equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$flowGuid = this.getFlowGuid();
        final Object other$flowGuid = other.getFlowGuid();
        // Null on both sides counts as a match; null on one side only is a mismatch.
        if (this$flowGuid == null ? other$flowGuid != null : !this$flowGuid.equals(other$flowGuid)) return false;
        final Object this$headGuid = this.getHeadGuid();
        final Object other$headGuid = other.getHeadGuid();
        if (this$headGuid == null ? other$headGuid != null : !this$headGuid.equals(other$headGuid)) return false;
        final Object this$billCode = this.getBillCode();
        final Object other$billCode = other.getBillCode();
        if (this$billCode == null ? other$billCode != null : !this$billCode.equals(other$billCode)) return false;
        final Object this$bizClaimAmt = this.getBizClaimAmt();
        final Object other$bizClaimAmt = other.getBizClaimAmt();
        // Uses BigDecimal.equals, which compares scale too: 5.0 against 5.00 returns false here.
        if (this$bizClaimAmt == null ? other$bizClaimAmt != null : !this$bizClaimAmt.equals(other$bizClaimAmt))
            return false;
        final Object this$createUser = this.getCreateUser();
        final Object other$createUser = other.getCreateUser();
        if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$claimTime = this.getClaimTime();
        final Object other$claimTime = other.getClaimTime();
        if (this$claimTime == null ? other$claimTime != null : !this$claimTime.equals(other$claimTime))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        // orgId is a String, so ids are compared as text and "01" does not equal "1".
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$billtypeName = this.getBilltypeName();
        final Object other$billtypeName = other.getBilltypeName();
        if (this$billtypeName == null ? other$billtypeName != null : !this$billtypeName.equals(other$billtypeName))
            return false;
        final Object this$extBizBilltype = this.getExtBizBilltype();
        final Object other$extBizBilltype = other.getExtBizBilltype();
        if (this$extBizBilltype == null ? other$extBizBilltype != null : !this$extBizBilltype.equals(other$extBizBilltype))
            return false;
        final Object this$claimType = this.getClaimType();
        final Object other$claimType = other.getClaimType();
        if (this$claimType == null ? other$claimType != null : !this$claimType.equals(other$claimType))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to return false for plain instances, so mixed
     * comparisons fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceOccupyBankBO;
    }

    /**
     * Folds each field into result as result*59 plus the field's hash, using 43 when a field is
     * null; equal objects get equal hashes because the same twelve fields are read.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $flowGuid = this.getFlowGuid();
        // With only flowGuid set and its hash h, this step gives 59+h; each later null field then
        // multiplies by 59 and adds 43.
        result = result * PRIME + ($flowGuid == null ? 43 : $flowGuid.hashCode());
        final Object $headGuid = this.getHeadGuid();
        result = result * PRIME + ($headGuid == null ? 43 : $headGuid.hashCode());
        final Object $billCode = this.getBillCode();
        result = result * PRIME + ($billCode == null ? 43 : $billCode.hashCode());
        final Object $bizClaimAmt = this.getBizClaimAmt();
        // BigDecimal.hashCode depends on scale as well as value, matching the scale-sensitive
        // comparison in equals.
        result = result * PRIME + ($bizClaimAmt == null ? 43 : $bizClaimAmt.hashCode());
        final Object $createUser = this.getCreateUser();
        result = result * PRIME + ($createUser == null ? 43 : $createUser.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $claimTime = this.getClaimTime();
        result = result * PRIME + ($claimTime == null ? 43 : $claimTime.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $billtypeName = this.getBilltypeName();
        result = result * PRIME + ($billtypeName == null ? 43 : $billtypeName.hashCode());
        final Object $extBizBilltype = this.getExtBizBilltype();
        result = result * PRIME + ($extBizBilltype == null ? 43 : $extBizBilltype.hashCode());
        final Object $claimType = this.getClaimType();
        result = result * PRIME + ($claimType == null ? 43 : $claimType.hashCode());
        // The sum can pass the int range and wraps silently without an exception; equal objects
        // still produce the same wrapped value.
        return result;
    }

    /**
     * Prints every field, including the creating user and organisation names, in declaration
     * order; null fields print as null.
     */
    public String toString() {
        return "FscFinanceOccupyBankBO(flowGuid=" + this.getFlowGuid() + ", headGuid=" + this.getHeadGuid() + ", billCode=" + this.getBillCode() + ", bizClaimAmt=" + this.getBizClaimAmt() + ", createUser=" + this.getCreateUser() + ", createUserName=" + this.getCreateUserName() + ", claimTime=" + this.getClaimTime() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", billtypeName=" + this.getBilltypeName() + ", extBizBilltype=" + this.getExtBizBilltype() + ", claimType=" + this.getClaimType() + ")";
    }
}
