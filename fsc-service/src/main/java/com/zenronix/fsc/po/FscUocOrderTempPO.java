/*
 * A record of nine nullable fields: an order id, a create date, a create-date start and end pair,
 * a supplier id kept as a String, three extension strings and an ordering string. The class does
 * not check that the start date comes before the end date and does not limit orderBy to any set of
 * values; the setters store whatever they receive. equals, hashCode and toString each read all
 * nine fields through the getters in declaration order, so the start, end and orderBy fields
 * affect equality just as the data fields do.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * fsc订单(订单的上游)
 *
 */
public class FscUocOrderTempPO implements Serializable {

    /**
     * Fixed stream version id for Java serialization; a stored instance whose id differs cannot be
     * read back.
     */
    private static final long serialVersionUID = 898424784976253746L;

    /**
     * 采购申请单id(订单id)
     */
    private Long orderId;
    /**
     * 创建时间
     *
     */
    private Date createDate;
    /**
     * 创建时间开始
     *
     */
    private Date createDateStart;
    /**
     * 创建时间结束
     *
     */
    private Date createDateEnd;
    /**
     * 供应商ID
     *
     */
    private String supplierId;

    private String ext1;

    private String ext2;
    private String ext3;
    /**
     * A plain string with no constraint here; it counts in equals and hashCode, so two records
     * that differ only in orderBy are not equal.
     */
    private String orderBy;

    public Long getOrderId() {
        return orderId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getCreateDateStart() {
        return createDateStart;
    }

    public Date getCreateDateEnd() {
        return createDateEnd;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores the caller's Date reference, not a copy, so later changes to that Date change this
     * record and its hash code.
     */
    public void setCreateDate(final Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateDateStart(final Date createDateStart) {
        this.createDateStart = createDateStart;
    }

    public void setCreateDateEnd(final Date createDateEnd) {
        this.createDateEnd = createDateEnd;
    }

    /**
     * supplierId is a String, unlike orderId, so equality compares text exactly: "07" and "7" are
     * different suppliers here.
     */
    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Checks the nine fields in declaration order and stops at the first mismatch; null equals
     * only null, and equals(null) fails at the instanceof test.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUocOrderTempPO)) return false;
        final FscUocOrderTempPO other = (FscUocOrderTempPO)o;
        // Lets a subclass that overrides canEqual refuse equality from either side, which keeps
        // equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        // Date.equals compares millisecond values, so two create dates on the same day but at
        // different times are unequal.
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        final Object this$createDateStart = this.getCreateDateStart();
        final Object other$createDateStart = other.getCreateDateStart();
        if (this$createDateStart == null ? other$createDateStart != null : !this$createDateStart.equals(other$createDateStart))
            return false;
        final Object this$createDateEnd = this.getCreateDateEnd();
        final Object other$createDateEnd = other.getCreateDateEnd();
        if (this$createDateEnd == null ? other$createDateEnd != null : !this$createDateEnd.equals(other$createDateEnd))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUocOrderTempPO;
    }

    /**
     * Uses the same scheme over the nine fields, multiplying by 59 and adding 43 for a null field:
     * with orderId null the first step gives 1 * 59 + 43 = 102. Int overflow wraps and can make
     * the result negative.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $createDateStart = this.getCreateDateStart();
        result = result * PRIME + ($createDateStart == null ? 43 : $createDateStart.hashCode());
        final Object $createDateEnd = this.getCreateDateEnd();
        result = result * PRIME + ($createDateEnd == null ? 43 : $createDateEnd.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order, nulls as null, with dates in Date.toString form
     * based on the JVM default time zone.
     */
    public String toString() {
        return "FscUocOrderTempPO(orderId=" + this.getOrderId() + ", createDate=" + this.getCreateDate() + ", createDateStart=" + this.getCreateDateStart() + ", createDateEnd=" + this.getCreateDateEnd() + ", supplierId=" + this.getSupplierId() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
