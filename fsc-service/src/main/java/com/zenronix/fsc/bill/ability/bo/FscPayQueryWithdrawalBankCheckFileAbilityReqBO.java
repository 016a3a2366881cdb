/*
 * Carries the parameters of a withdrawal bank check file query: a file date and type as strings,
 * start and end bounds held as java.util.Date objects, a write-off flag defaulting to false, and a
 * tenant id and name. Unlike the other request objects here, its range bounds are Date values
 * rather than strings. Callers fill it through setters. equals, hashCode and toString read all
 * seven fields through the getters and ignore fields of FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Date;

/***
 * @模块：付款池支付流水
 * @功能：查询银行对账文件信息
 */
public class FscPayQueryWithdrawalBankCheckFileAbilityReqBO extends FscReqBaseBO {
    /**
     * Fixed serialization id; changing it stops older serialized instances from deserializing.
     */
    private static final long serialVersionUID = 6989461894547224900L;
    /**
     * Capitalised field names such as FileDate and FileDateStar are exposed by JavaBeans-style
     * tools under lower-case property names derived from the accessors, for example fileDate.
     */
    private String FileDate;
    private String FileType;
    // 账单文件日期起
    private Date FileDateStar;
    // 账单文件日期止
    private Date FileDateEnd;
    /**
     * Defaults to false when the setter is never called. Setting it to null makes equals and
     * hashCode treat it as a value distinct from false.
     */
    private Boolean writeOffMark = false;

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

    /**
     * Returns the stored Date itself, so a caller that calls setTime on it changes this request's
     * range and its hash code as well.
     */
    public Date getFileDateStar() {
        return FileDateStar;
    }

    public Date getFileDateEnd() {
        return FileDateEnd;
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

    /**
     * Keeps the caller's Date reference as is, so later changes the caller makes to that Date show
     * up here.
     */
    public void setFileDateStar(final Date FileDateStar) {
        this.FileDateStar = FileDateStar;
    }

    public void setFileDateEnd(final Date FileDateEnd) {
        this.FileDateEnd = FileDateEnd;
    }

    public void setWriteOffMark(final Boolean writeOffMark) { this.writeOffMark = writeOffMark; }

    public void setSysTenantId(final Long sysTenantId) { this.sysTenantId = sysTenantId; }

    public void setSysTenantName(final String sysTenantName) { this.sysTenantName = sysTenantName; }

    /**
     * Date bounds are compared with Date.equals, which matches on the exact millisecond, so two
     * bounds on the same calendar day but at different times of day are unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayQueryWithdrawalBankCheckFileAbilityReqBO)) return false;
        final FscPayQueryWithdrawalBankCheckFileAbilityReqBO other = (FscPayQueryWithdrawalBankCheckFileAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$FileDate = this.getFileDate();
        final Object other$FileDate = other.getFileDate();
        if (this$FileDate == null ? other$FileDate != null : !this$FileDate.equals(other$FileDate)) return false;
        final Object this$FileType = this.getFileType();
        final Object other$FileType = other.getFileType();
        if (this$FileType == null ? other$FileType != null : !this$FileType.equals(other$FileType)) return false;
        final Object this$FileDateStar = this.getFileDateStar();
        final Object other$FileDateStar = other.getFileDateStar();
        if (this$FileDateStar == null ? other$FileDateStar != null : !this$FileDateStar.equals(other$FileDateStar))
            return false;
        final Object this$FileDateEnd = this.getFileDateEnd();
        final Object other$FileDateEnd = other.getFileDateEnd();
        if (this$FileDateEnd == null ? other$FileDateEnd != null : !this$FileDateEnd.equals(other$FileDateEnd))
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayQueryWithdrawalBankCheckFileAbilityReqBO;
    }

    /**
     * Date.hashCode is the XOR of the high and low 32 bits of its millisecond value, and a null
     * bound contributes 43. With everything unset except the default false flag, the first four
     * steps give 102, 6061, 357642 and 21100921 before Boolean's 1237 is folded in.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $FileDate = this.getFileDate();
        result = result * PRIME + ($FileDate == null ? 43 : $FileDate.hashCode());
        final Object $FileType = this.getFileType();
        result = result * PRIME + ($FileType == null ? 43 : $FileType.hashCode());
        final Object $FileDateStar = this.getFileDateStar();
        result = result * PRIME + ($FileDateStar == null ? 43 : $FileDateStar.hashCode());
        final Object $FileDateEnd = this.getFileDateEnd();
        result = result * PRIME + ($FileDateEnd == null ? 43 : $FileDateEnd.hashCode());

        final Object $writeOffMark = this.getWriteOffMark();
        result = result * PRIME + ($writeOffMark == null ? 43 : $writeOffMark.hashCode());

        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());

        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());

        return result;
    }

    /**
     * Date bounds print through Date.toString, which renders them in the JVM's default time zone,
     * so the same request can log differently on hosts with different zones.
     */
    public String toString() {
        return "FscPayQueryWithdrawalBankCheckFileAbilityReqBO(FileDate=" + this.getFileDate() + ", FileType=" + this.getFileType() + ", FileDateStar=" + this.getFileDateStar() +
                ", FileDateEnd=" + this.getFileDateEnd() +
                ", writeOffMark=" + this.getWriteOffMark() +
                ", sysTenantId=" + this.getSysTenantId() +
                ", sysTenantName=" + this.getSysTenantName() +
                ")";
    }
}
