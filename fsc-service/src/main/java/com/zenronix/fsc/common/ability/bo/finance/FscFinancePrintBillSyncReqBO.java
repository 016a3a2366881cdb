/*
 * A request carrying a bill's id, number and type code plus a log-table id, all nullable and
 * unchecked. equals, hashCode and toString read these four fields through the getters. Equality is
 * by value over exactly these fields, with two nulls counted as a match.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;

/**
 * 打印单据状态修改
 */
public class FscFinancePrintBillSyncReqBO implements Serializable {
    // 单据id
    private Long billId;
    // 单据编号
    private String billNo;
    // 单据类型
    private Integer billType;
    // 标准化镜像表id
    private Long logId;

    public Long getBillId() {
        return billId;
    }

    public String getBillNo() {
        return billNo;
    }

    public Integer getBillType() {
        return billType;
    }

    public Long getLogId() {
        return logId;
    }

    public void setBillId(final Long billId) {
        this.billId = billId;
    }

    public void setBillNo(final String billNo) {
        this.billNo = billNo;
    }

    /**
     * billType is an Integer code stored as given; null is allowed, and this class checks no
     * range.
     */
    public void setBillType(final Integer billType) {
        this.billType = billType;
    }

    public void setLogId(final Long logId) {
        this.logId = logId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePrintBillSyncReqBO)) return false;
        final FscFinancePrintBillSyncReqBO other = (FscFinancePrintBillSyncReqBO) o;
        // The other object's canEqual must accept this one, so equality stays symmetric with
        // subclasses.
        if (!other.canEqual((Object) this)) return false;
        final Object this$billId = this.getBillId();
        final Object other$billId = other.getBillId();
        // Null equals only null; otherwise Long.equals compares values, so two separate Long
        // objects with the same value match.
        if (this$billId == null ? other$billId != null : !this$billId.equals(other$billId))
            return false;
        final Object this$billNo = this.getBillNo();
        final Object other$billNo = other.getBillNo();
        if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo))
            return false;
        final Object this$billType = this.getBillType();
        final Object other$billType = other.getBillType();
        // Integer.equals compares numeric value, not identity. A billType of 1000 boxed twice
        // still matches here, where == on boxed values outside the small cached range could fail.
        if (this$billType == null ? other$billType != null : !this$billType.equals(other$billType))
            return false;
        final Object this$logId = this.getLogId();
        final Object other$logId = other.getLogId();
        if (this$logId == null ? other$logId != null : !this$logId.equals(other$logId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePrintBillSyncReqBO;
    }

    @Override
    public int hashCode() {
        // Builds the hash as result*59 plus each field's hash, in equals order, with 43 for null.
        // With all four fields null it runs 1, 102, 6061, 357642, 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $billId = this.getBillId();
        result = result * PRIME + ($billId == null ? 43 : $billId.hashCode());
        final Object $billNo = this.getBillNo();
        result = result * PRIME + ($billNo == null ? 43 : $billNo.hashCode());
        final Object $billType = this.getBillType();
        result = result * PRIME + ($billType == null ? 43 : $billType.hashCode());
        final Object $logId = this.getLogId();
        result = result * PRIME + ($logId == null ? 43 : $logId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "FscFinancePrintBillSyncReqBO(billId=" + this.getBillId() + ", billNo=" + this.getBillNo() + ", billType=" + this.getBillType() + ", logId=" + this.getLogId() + ")";
    }
}
