/*
 * Holds one record of twelve fields, ledgerReceGuid, an amount in bizClaimAmt, headGuid, billCode,
 * claimTime, creator id and name, organisation id and name, two bill type texts and claimSource,
 * with no logic beyond accessors. equals, hashCode and toString each read every field through its
 * getter in declaration order, which keeps equal objects hashing alike. Its fields overlap
 * FscFinanceOccupyBankBO, but it has ledgerReceGuid where that class has flowGuid and claimSource
 * where that class has claimType. The two types never compare equal to each other, because each
 * equals requires its own class.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscFinanceOccupyDraftBO implements Serializable {
    /**
     * Changing this number makes objects serialized under the old value fail to read back with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -512812201419885784L;
    private String ledgerReceGuid;
    /**
     * Scale is part of the value: 20.5 and 20.50 are different here, both in equals and in
     * hashCode.
     */
    private BigDecimal bizClaimAmt;
    private String headGuid;
    private String billCode;
    /**
     * Plain text with no parsing, so its format is whatever the caller supplies, and comparison is
     * character by character.
     */
    private String claimTime;
    private String createUser;
    private String createUserName;
    private String orgId;
    private String orgName;
    private String billtypeName;
    private String extBizBilltype;
    /**
     * Compared and hashed like the other Strings; null and an empty string count as different
     * values.
     */
    private String claimSource;

    public String getLedgerReceGuid() {
        return this.ledgerReceGuid;
    }

    public BigDecimal getBizClaimAmt() {
        return this.bizClaimAmt;
    }

    public String getHeadGuid() {
        return this.headGuid;
    }

    public String getBillCode() {
        return this.billCode;
    }

    public String getClaimTime() {
        return this.claimTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public String getCreateUserName() {
        return this.createUserName;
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

    public String getClaimSource() {
        return this.claimSource;
    }

    public void setLedgerReceGuid(final String ledgerReceGuid) {
        this.ledgerReceGuid = ledgerReceGuid;
    }

    /**
     * The amount is kept exactly as passed, with no rounding, scale change or null check.
     */
    public void setBizClaimAmt(final BigDecimal bizClaimAmt) {
        this.bizClaimAmt = bizClaimAmt;
    }

    public void setHeadGuid(final String headGuid) {
        this.headGuid = headGuid;
    }

    public void setBillCode(final String billCode) {
        this.billCode = billCode;
    }

    /**
     * Nothing checks the text here; an unparseable time is stored and compared like any other
     * string.
     */
    public void setClaimTime(final String claimTime) {
        this.claimTime = claimTime;
    }

    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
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

    public void setClaimSource(final String claimSource) {
        this.claimSource = claimSource;
    }

    /**
     * Returns true at once for the same reference, and false for null or any object that is not a
     * FscFinanceOccupyDraftBO, before any field is read.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceOccupyDraftBO)) return false;
        FscFinanceOccupyDraftBO other = (FscFinanceOccupyDraftBO) o;
        // Asking the other object's canEqual lets a subclass that tightens canEqual reject the
        // comparison even when this side would accept it, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        final Object this$ledgerReceGuid = this.getLedgerReceGuid();
        final Object other$ledgerReceGuid = other.getLedgerReceGuid();
        // Each field follows the same rule: both null matches, one null fails, otherwise the
        // field's equals decides; the method stops at the first difference.
        if (this$ledgerReceGuid == null ? other$ledgerReceGuid != null : !this$ledgerReceGuid.equals(other$ledgerReceGuid))
            return false;
        final Object this$bizClaimAmt = this.getBizClaimAmt();
        final Object other$bizClaimAmt = other.getBizClaimAmt();
        // BigDecimal.equals compares scale, so 20.5 against 20.50 returns false at this step.
        if (this$bizClaimAmt == null ? other$bizClaimAmt != null : !this$bizClaimAmt.equals(other$bizClaimAmt))
            return false;
        final Object this$headGuid = this.getHeadGuid();
        final Object other$headGuid = other.getHeadGuid();
        if (this$headGuid == null ? other$headGuid != null : !this$headGuid.equals(other$headGuid)) return false;
        final Object this$billCode = this.getBillCode();
        final Object other$billCode = other.getBillCode();
        if (this$billCode == null ? other$billCode != null : !this$billCode.equals(other$billCode)) return false;
        final Object this$claimTime = this.getClaimTime();
        final Object other$claimTime = other.getClaimTime();
        if (this$claimTime == null ? other$claimTime != null : !this$claimTime.equals(other$claimTime))
            return false;
        final Object this$createUser = this.getCreateUser();
        final Object other$createUser = other.getCreateUser();
        if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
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
        final Object this$claimSource = this.getClaimSource();
        final Object other$claimSource = other.getClaimSource();
        if (this$claimSource == null ? other$claimSource != null : !this$claimSource.equals(other$claimSource))
            return false;
        // Reached only when all twelve fields matched.
        return true;
    }

    /**
     * A subclass can override this to return false for base-type objects, which stops a subclass
     * with extra fields from equalling a plain instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceOccupyDraftBO;
    }

    /**
     * Starts at 1 and, for each field in turn, multiplies by 59 and adds the field's hash, or 43
     * when the field is null.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ledgerReceGuid = this.getLedgerReceGuid();
        // With every field null the twelve steps give one fixed number, so all empty records share
        // one hash bucket.
        result = result * PRIME + ($ledgerReceGuid == null ? 43 : $ledgerReceGuid.hashCode());
        final Object $bizClaimAmt = this.getBizClaimAmt();
        // BigDecimal hashes value and scale together, in line with the scale-aware comparison in
        // equals.
        result = result * PRIME + ($bizClaimAmt == null ? 43 : $bizClaimAmt.hashCode());
        final Object $headGuid = this.getHeadGuid();
        result = result * PRIME + ($headGuid == null ? 43 : $headGuid.hashCode());
        final Object $billCode = this.getBillCode();
        result = result * PRIME + ($billCode == null ? 43 : $billCode.hashCode());
        final Object $claimTime = this.getClaimTime();
        result = result * PRIME + ($claimTime == null ? 43 : $claimTime.hashCode());
        final Object $createUser = this.getCreateUser();
        result = result * PRIME + ($createUser == null ? 43 : $createUser.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $billtypeName = this.getBilltypeName();
        result = result * PRIME + ($billtypeName == null ? 43 : $billtypeName.hashCode());
        final Object $extBizBilltype = this.getExtBizBilltype();
        result = result * PRIME + ($extBizBilltype == null ? 43 : $extBizBilltype.hashCode());
        final Object $claimSource = this.getClaimSource();
        result = result * PRIME + ($claimSource == null ? 43 : $claimSource.hashCode());
        // Products past the int range wrap silently with no exception, and the wrapped value is
        // still the same for equal objects.
        return result;
    }

    public String toString() {
        // Lists all twelve fields in declaration order and prints null for unset ones; the amount
        // uses BigDecimal's toString, which can produce exponent notation such as 1E+3.
        return "FscFinanceOccupyDraftBO(ledgerReceGuid=" + this.getLedgerReceGuid() + ", bizClaimAmt=" + this.getBizClaimAmt() + ", headGuid=" + this.getHeadGuid() + ", billCode=" + this.getBillCode() + ", claimTime=" + this.getClaimTime() + ", createUser=" + this.getCreateUser() + ", createUserName=" + this.getCreateUserName() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", billtypeName=" + this.getBilltypeName() + ", extBizBilltype=" + this.getExtBizBilltype() + ", claimSource=" + this.getClaimSource() + ")";
    }
}
