/*
 * Request bean for querying bank check files: it adds a file name, a creation-time window held as
 * two strings, and a tenant id and name to the paging fields inherited from FscReqPageBaseBO.
 * Callers fill it through the setters. equals and hashCode first defer to the parent's versions
 * and then fold in the five fields declared here, in the same order, so two requests match only
 * when the parent agrees and every own field matches. canEqual lets a subclass refuse equality
 * with this type. toString prints only the five fields declared here.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscQueryBankCheckFileAbilityReqBO
    extends FscReqPageBaseBO
{
    /**
     * Pinned serialization id; Java serialization rejects a stream whose id differs from the
     * loading class's, so keep this value when making compatible field changes.
     */
    private static final long serialVersionUID = -538294933825742608L;

    private String fileName;

    /**
     * Held as plain text; nothing in this class parses it or checks that it comes before
     * createTimeEnd, so the format and the ordering rule rest with the code that reads the
     * request.
     */
    private String createTimeStart;

    private String createTimeEnd;

    private Long sysTenantId;

    private String sysTenantName;

    /**
     * Checks run in this order: identity, type, the other object's canEqual, the parent's equals,
     * then each own field. Each field comparison is null-safe: two nulls count as equal, and a
     * null against a value counts as different.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryBankCheckFileAbilityReqBO)) return false;
        final FscQueryBankCheckFileAbilityReqBO other = (FscQueryBankCheckFileAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fileName = this.getFileName();
        final Object other$fileName = other.getFileName();
        if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName)) return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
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

    /**
     * Called from equals on the other object, so a subclass that overrides this to demand its own
     * type keeps equality symmetric with plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQueryBankCheckFileAbilityReqBO;
    }

    /**
     * Starts from the parent's hash and, for each of the five fields, multiplies by 59 and adds
     * the field's hash, or 43 when the field is null. With a parent hash of 1 and fileName null,
     * the first step gives 1*59+43 = 102, and the next null field gives 102*59+43 = 6061. Larger
     * values wrap in int arithmetic. The same fields are used here and in equals, so equal
     * requests hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fileName = this.getFileName();
        result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getCreateTimeStart() {
        return this.createTimeStart;
    }

    public String getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setCreateTimeStart(final String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Parent paging fields are not included, so logged output shows only the filter and tenant
     * values.
     */
    @Override
    public String toString() {
        return "FscQueryBankCheckFileAbilityReqBO(fileName=" + this.getFileName() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

}
