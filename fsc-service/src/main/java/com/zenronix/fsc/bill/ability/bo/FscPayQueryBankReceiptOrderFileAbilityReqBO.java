/*
 * Carries the parameters of a query for bank receipt files: a file date and type, a start and end
 * date for the receipt files, and a tenant id and name, all set and read through plain accessors.
 * It has the same shape as FscPayQueryBankCheckFileAbilityReqBO but without the write-off flag.
 * Its equals, hashCode and toString cover exactly these six fields, reading each through its
 * getter and ignoring fields of FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * @模块：付款池支付流水
 * @功能：查询银行回单文件信息
 */
public class FscPayQueryBankReceiptOrderFileAbilityReqBO extends FscReqBaseBO {
    /**
     * The capitalised field names give accessors getFileDate and getFileType, so JavaBeans-style
     * tools that derive property names from accessors expose them as fileDate and fileType.
     */
    private String FileDate;
    private String FileType;
    // 银行回单文件日期起
    private String bankReceiptFileDateStar;
    // 银行回单文件日期止
    private String bankReceiptFileDateEnd;

    /**
     * Fixed serialization id for this class; it must stay unchanged for previously serialized
     * instances to deserialize.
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


    public Long getSysTenantId() { return sysTenantId; }

    public String getSysTenantName() { return sysTenantName; }

    public void setFileDate(final String FileDate) {
        this.FileDate = FileDate;
    }

    public void setFileType(final String FileType) {
        this.FileType = FileType;
    }

    /**
     * The range bounds are stored exactly as given; nothing here checks that the start is not
     * after the end or that the strings parse as dates.
     */
    public void setBankReceiptFileDateStar(final String bankReceiptFileDateStar) {
        this.bankReceiptFileDateStar = bankReceiptFileDateStar;
    }

    public void setBankReceiptFileDateEnd(final String bankReceiptFileDateEnd) {
        this.bankReceiptFileDateEnd = bankReceiptFileDateEnd;
    }

    public void setSysTenantId(final Long sysTenantId) { this.sysTenantId = sysTenantId; }

    public void setSysTenantName(final String sysTenantName) { this.sysTenantName = sysTenantName; }

    /**
     * Compares the six fields in declaration order and stops at the first mismatch, with null
     * equal only to null and date strings compared as exact text. canEqual on the other object
     * runs first, so a subclass overriding it can refuse to equal a plain instance.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayQueryBankReceiptOrderFileAbilityReqBO)) return false;
        final FscPayQueryBankReceiptOrderFileAbilityReqBO other = (FscPayQueryBankReceiptOrderFileAbilityReqBO) o;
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
        return other instanceof FscPayQueryBankReceiptOrderFileAbilityReqBO;
    }

    /**
     * Folds the six fields left to right as result = result * 59 + hash, using 43 for a null
     * field. With the first four fields null, the result passes through 102, 6061, 357642 and
     * 21100921, and later products wrap within the int range.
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

        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());

        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());

        return result;
    }

    /**
     * Lists the six fields in declaration order, printing null for unset ones and leaving out
     * superclass state.
     */
    public String toString() {
        return "FscPayQueryBankReceiptOrderFileAbilityReqBO(FileDate=" + this.getFileDate() + ", FileType=" + this.getFileType() + ", bankReceiptFileDateStar=" + this.getBankReceiptFileDateStar() +
                ", bankReceiptFileDateEnd=" + this.getBankReceiptFileDateEnd() +
                ", sysTenantId=" + this.getSysTenantId() +
                ", sysTenantName=" + this.getSysTenantName() +
                ")";
    }
}
