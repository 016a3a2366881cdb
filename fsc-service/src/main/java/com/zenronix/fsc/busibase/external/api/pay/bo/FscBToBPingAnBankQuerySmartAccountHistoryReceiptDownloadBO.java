/*
 * Holds one entry of five values: three string fields plus the tenant ID and name. The setters
 * assign values and the getters return them unchanged. The equals and hashCode methods both cover
 * all five fields, and both read them through the getters. The outer request's list holds
 * instances of this class, and that list's equality and hashing call the methods here for each
 * element.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

public class FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO implements Serializable {
    /**
     * Fixed stream identifier for Java serialization; altering it breaks reading instances that
     * were serialized before the change.
     */
    private static final long serialVersionUID = 8163198501499456830L;
    /**
     * Capitalized field names such as SeqNo yield JavaBeans properties such as seqNo through their
     * accessors, so mapping by accessor and mapping by field see different names.
     */
    private String SeqNo;
    private String AccountDate;
    private String RecepitType;

    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    public String getSeqNo() {
        return this.SeqNo;
    }

    public String getAccountDate() {
        return this.AccountDate;
    }

    public String getRecepitType() {
        return this.RecepitType;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    /**
     * The parameter shadows the field of the same name, so the this. prefix is required for the
     * value to be stored.
     */
    public void setSeqNo(final String SeqNo) {
        this.SeqNo = SeqNo;
    }

    public void setAccountDate(final String AccountDate) {
        this.AccountDate = AccountDate;
    }

    public void setRecepitType(final String RecepitType) {
        this.RecepitType = RecepitType;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO))
            return false;
        final FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO other = (FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO) o;
        // Asking the other side's canEqual keeps equality symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$SeqNo = this.getSeqNo();
        final Object other$SeqNo = other.getSeqNo();
        // Two nulls match, and a null against a non-null value does not; each of the five fields
        // uses this same test in turn.
        if (this$SeqNo == null ? other$SeqNo != null : !this$SeqNo.equals(other$SeqNo))
            return false;
        final Object this$AccountDate = this.getAccountDate();
        final Object other$AccountDate = other.getAccountDate();
        if (this$AccountDate == null ? other$AccountDate != null : !this$AccountDate.equals(other$AccountDate))
            return false;
        final Object this$RecepitType = this.getRecepitType();
        final Object other$RecepitType = other.getRecepitType();
        if (this$RecepitType == null ? other$RecepitType != null : !this$RecepitType.equals(other$RecepitType))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only after all five fields have matched.
        return true;
    }

    /**
     * Overriding this in a subclass is how that subclass opts out of equality with plain instances
     * of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The seed is 1 rather than super.hashCode, because the superclass is Object, whose
        // identity hash would break the rule that equal objects hash equally.
        int result = 1;
        final Object $SeqNo = this.getSeqNo();
        // Null fields add 43 after the multiply by 59. With all five fields null, the result runs
        // 1 → 102 → 6061 → 357642 → 21100921 → 1244954382.
        result = result * PRIME + ($SeqNo == null ? 43 : $SeqNo.hashCode());
        final Object $AccountDate = this.getAccountDate();
        result = result * PRIME + ($AccountDate == null ? 43 : $AccountDate.hashCode());
        final Object $RecepitType = this.getRecepitType();
        result = result * PRIME + ($RecepitType == null ? 43 : $RecepitType.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // All five fields are printed, including null ones, which appear as the text null.
        return "FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO(SeqNo=" + this.getSeqNo() + ", AccountDate=" + this.getAccountDate() + ", RecepitType=" + this.getRecepitType() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
