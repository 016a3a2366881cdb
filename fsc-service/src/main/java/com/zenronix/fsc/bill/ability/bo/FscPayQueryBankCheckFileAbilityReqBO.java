/*
 * Carries the parameters of a query for bank check files: a file date and type as strings, a start
 * and end date for bank receipt files (also strings), a write-off flag, and a tenant id and name.
 * Callers fill it through the setters and read it through the getters. equals, hashCode and
 * toString all read the fields through those same getters, so the three stay consistent with each
 * other. Fields of the FscReqBaseBO superclass take no part in any of the three.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscPayQueryBankCheckFileAbilityReqBO extends FscReqBaseBO {
    /**
     * The field name starts with a capital letter but the accessors are getFileDate and
     * setFileDate, so JavaBeans-style tools that derive property names from accessors see the
     * property as fileDate; the same holds for FileType.
     */
    private String FileDate;
    private String FileType;
    // 银行回单文件日期起
    private String bankReceiptFileDateStar;
    // 银行回单文件日期止
    private String bankReceiptFileDateEnd;
    //是否写回账表
    private Boolean writeOffMark = false;

    /**
     * Fixed serialization id; changing it stops instances serialized under the old value from
     * deserializing into this class.
     */
    private static final long serialVersionUID = -7765269996288680247L;

    /**
     * 租户标识
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    public String getFileDate() {
        return FileDate;
    }

    public String getFileType() {
        return FileType;
    }

    public String getBankReceiptFileDateStar() {
        return bankReceiptFileDateStar;
    }

    public String getBankReceiptFileDateEnd() {
        return bankReceiptFileDateEnd;
    }

    public Boolean getWriteOffMark() { return writeOffMark; }

    public Long getSysTenantId() { return sysTenantId; }

    public String getSysTenantName() { return sysTenantName; }

    public void setFileDate(final String FileDate) {
        this.FileDate = FileDate;
    }

    public void setFileType(final String FileType) {
        this.FileType = FileType;
    }

    public void setBankReceiptFileDateStar(final String bankReceiptFileDateStar) {
        this.bankReceiptFileDateStar = bankReceiptFileDateStar;
    }

    public void setBankReceiptFileDateEnd(final String bankReceiptFileDateEnd) {
        this.bankReceiptFileDateEnd = bankReceiptFileDateEnd;
    }

    /**
     * Passing null replaces the default false. equals and hashCode then treat null and false as
     * different values, hashing them as 43 and 1237 respectively, so two requests that both mean
     * "no write-back" can compare unequal.
     */
    public void setWriteOffMark(final Boolean writeOffMark) { this.writeOffMark = writeOffMark; }

    public void setSysTenantId(final Long sysTenantId) { this.sysTenantId = sysTenantId; }

    public void setSysTenantName(final String sysTenantName) { this.sysTenantName = sysTenantName; }

    /**
     * Two requests are equal only when canEqual on the other object accepts this one and all seven
     * fields match pairwise, with null matching only null. The date range strings compare as exact
     * text, so the same day written in two formats counts as a difference.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayQueryBankCheckFileAbilityReqBO)) return false;
        final FscPayQueryBankCheckFileAbilityReqBO other = (FscPayQueryBankCheckFileAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$FileDate = this.getFileDate();
        final Object other$FileDate = other.getFileDate();
        if (this$FileDate == null ? other$FileDate != null : !this$FileDate.equals(other$FileDate)) return false;
        final Object this$FileType = this.getFileType();
        final Object other$FileType = other.getFileType();
        if (this$FileType == null ? other$FileType != null : !this$FileType.equals(other$FileType)) return false;
        final Object this$bankReceiptFileDateStar = this.getBankReceiptFileDateStar();
        final Object other$bankReceiptFileDateStar = other.getBankReceiptFileDateStar();
        if (this$bankReceiptFileDateStar == null ? other$bankReceiptFileDateStar != null : !this$bankReceiptFileDateStar.equals(other$bankReceiptFileDateStar))
            return false;
        final Object this$bankReceiptFileDateEnd = this.getBankReceiptFileDateEnd();
        final Object other$bankReceiptFileDateEnd = other.getBankReceiptFileDateEnd();
        if (this$bankReceiptFileDateEnd == null ? other$bankReceiptFileDateEnd != null : !this$bankReceiptFileDateEnd.equals(other$bankReceiptFileDateEnd))
            return false;
        final Object this$writeOffMark = this.getWriteOffMark();
        final Object other$writeOffMark = other.getWriteOffMark();
        if (this$writeOffMark == null ? other$writeOffMark != null : !this$writeOffMark.equals(other$writeOffMark))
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
     * A subclass that adds fields can override this to return false for plain instances, which
     * keeps equals symmetric whichever side it is called from.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayQueryBankCheckFileAbilityReqBO;
    }

    /**
     * Folds the fields in declaration order as result = result * 59 + hash, using 43 for a null
     * field. With every field at its default, the first two steps give 1*59+43=102 and
     * 102*59+43=6061, and the false write-off flag later adds Boolean's 1237. Products beyond the
     * int range wrap silently.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $FileDate = this.getFileDate();
        result = result * PRIME + ($FileDate == null ? 43 : $FileDate.hashCode());
        final Object $FileType = this.getFileType();
        result = result * PRIME + ($FileType == null ? 43 : $FileType.hashCode());
        final Object $bankReceiptFileDateStar = this.getBankReceiptFileDateStar();
        result = result * PRIME + ($bankReceiptFileDateStar == null ? 43 : $bankReceiptFileDateStar.hashCode());
        final Object $bankReceiptFileDateEnd = this.getBankReceiptFileDateEnd();
        result = result * PRIME + ($bankReceiptFileDateEnd == null ? 43 : $bankReceiptFileDateEnd.hashCode());

        final Object $writeOffMark = this.getWriteOffMark();
        result = result * PRIME + ($writeOffMark == null ? 43 : $writeOffMark.hashCode());

        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());

        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());

        return result;
    }

    /**
     * Null fields print as the word null and superclass fields are left out, so the output shows
     * only this class's seven values in declaration order.
     */
    public String toString() {
        return "FscPayQueryBankCheckFileAbilityReqBO(FileDate=" + this.getFileDate() + ", FileType=" + this.getFileType() + ", bankReceiptFileDateStar=" + this.getBankReceiptFileDateStar() +
                ", bankReceiptFileDateEnd=" + this.getBankReceiptFileDateEnd() +
                ", writeOffMark=" + this.getWriteOffMark() +
                ", sysTenantId=" + this.getSysTenantId() +
                ", sysTenantName=" + this.getSysTenantName() +
                ")";
    }
}
