/*
 * Holds a response with three string fields and a tenant ID and name, and extends FscRspBaseBO.
 * The setters store values and the getters return them. Unlike the other response class, equals
 * and hashCode here look only at the five fields declared in this class. Any state inherited from
 * FscRspBaseBO therefore plays no part in comparing or hashing instances.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO extends FscRspBaseBO {
    /**
     * Fixed stream identifier for Java serialization; a different value would make streams written
     * earlier unreadable.
     */
    private static final long serialVersionUID = -5587600782651299399L;

    /**
     * The field names are capitalized, so JavaBeans introspection on the accessors reports them as
     * fileName, randomPwd and docID.
     */
    private String FileName;
    private String RandomPwd;
    private String DocID;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    public String getFileName() {
        return this.FileName;
    }

    public String getRandomPwd() {
        return this.RandomPwd;
    }

    public String getDocID() {
        return this.DocID;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    /**
     * The parameter shadows the field, so the this. prefix is what stores the value.
     */
    public void setFileName(final String FileName) {
        this.FileName = FileName;
    }

    public void setRandomPwd(final String RandomPwd) {
        this.RandomPwd = RandomPwd;
    }

    public void setDocID(final String DocID) {
        this.DocID = DocID;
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
        if (!(o instanceof FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO))
            return false;
        final FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO other = (FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO) o;
        // There is no super.equals call after this check, so two responses that differ only in
        // inherited FscRspBaseBO fields still compare equal.
        if (!other.canEqual((Object) this)) return false;
        final Object this$FileName = this.getFileName();
        final Object other$FileName = other.getFileName();
        // Null-aware check: two nulls match, and one null against a value fails. Each of the five
        // fields is tested the same way.
        if (this$FileName == null ? other$FileName != null : !this$FileName.equals(other$FileName))
            return false;
        final Object this$RandomPwd = this.getRandomPwd();
        final Object other$RandomPwd = other.getRandomPwd();
        if (this$RandomPwd == null ? other$RandomPwd != null : !this$RandomPwd.equals(other$RandomPwd))
            return false;
        final Object this$DocID = this.getDocID();
        final Object other$DocID = other.getDocID();
        if (this$DocID == null ? other$DocID != null : !this$DocID.equals(other$DocID))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when all five declared fields match.
        return true;
    }

    /**
     * A subclass can override this to refuse equality with plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with 1 instead of super.hashCode matches equals, which ignores inherited state.
        // With all five fields null, 59-and-43 steps give 1 → 102 → 6061 → 357642 → 21100921 →
        // 1244954382.
        int result = 1;
        final Object $FileName = this.getFileName();
        result = result * PRIME + ($FileName == null ? 43 : $FileName.hashCode());
        final Object $RandomPwd = this.getRandomPwd();
        result = result * PRIME + ($RandomPwd == null ? 43 : $RandomPwd.hashCode());
        final Object $DocID = this.getDocID();
        result = result * PRIME + ($DocID == null ? 43 : $DocID.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the five declared fields, including RandomPwd; inherited FscRspBaseBO state is
        // left out.
        return "FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO(FileName=" + this.getFileName() + ", RandomPwd=" + this.getRandomPwd() + ", DocID=" + this.getDocID() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
