/*
 * Holds one record's data as a serializable value object: a supplier, two dated periods (the
 * business period and the reconciliation period), a file status and path, create and update times,
 * three reserved text fields and a sort condition. Every boundary date of those periods, and the
 * create and update times, carries two more Date fields with Start and End suffixes beside it, and
 * nothing here links or checks any of them. Getters return fields and setters store arguments as
 * given. equals, canEqual and hashCode work from the same 27 instance fields, so two instances are
 * equal only when every field matches. toString prints all 27 in field order.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * Equality is by value over all instance fields, including the query-style Start/End fields and
 * orderBy. A change to any field changes equals and hashCode, so an instance held as a HashMap key
 * or in a HashSet must not be changed while it is there.
 */
public class FscXxdzTaskPO implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized instances be read back across builds while the
     * fields stay compatible; changing this value makes earlier serialized bytes fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2823022697723006309L;

    /**
     * 主键id
     */
    private Long id;

    /**
     * 供应商ID
     */
    private String supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 业务周期-开始时间
     */
    private Date orderTimeStart;

    /**
     * 业务周期-开始时间-开始时间
     */
    private Date orderTimeStartStart;

    /**
     * 业务周期-开始时间-结束时间
     */
    private Date orderTimeStartEnd;

    /**
     * 业务周期-结束时间
     */
    private Date orderTimeEnd;

    /**
     * 业务周期-结束时间-开始时间
     */
    private Date orderTimeEndStart;

    /**
     * 业务周期-结束时间-结束时间
     */
    private Date orderTimeEndEnd;

    /**
     * 对账周期-开始时间
     */
    private Date fscTimeStart;

    /**
     * 对账周期-开始时间-开始时间
     */
    private Date fscTimeStartStart;

    /**
     * 对账周期-开始时间-结束时间
     */
    private Date fscTimeStartEnd;

    /**
     * 对账周期-结束时间
     */
    private Date fscTimeEnd;

    /**
     * 对账周期-结束时间-开始时间
     */
    private Date fscTimeEndStart;

    /**
     * 对账周期-结束时间-结束时间
     */
    private Date fscTimeEndEnd;

    /**
     * 文件状态
     */
    private Integer fileStatus;

    /**
     * 文件路径
     */
    private String fileUrl;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建时间-开始时间
     */
    private Date createTimeStart;

    /**
     * 创建时间-结束时间
     */
    private Date createTimeEnd;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新时间-开始时间
     */
    private Date updateTimeStart;

    /**
     * 更新时间-结束时间
     */
    private Date updateTimeEnd;

    /**
     * 预留字段1
     */
    private String ext1;

    /**
     * 预留字段2
     */
    private String ext2;

    /**
     * 预留字段3
     */
    private String ext3;

    /**
     * Unlike the other fields, orderBy still takes part in equals, hashCode and toString, so two
     * objects that differ only in orderBy are unequal and usually hash differently.
     */
    private String orderBy;//排序条件

    /**
     * Each getter returns the field as stored, null included, with no default or conversion; for
     * the Date fields that is the same Date object the setter received, so calling setTime on it
     * changes this object's state and hash.
     */
    public Long getId() {
        return id;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Each period boundary has a plain value plus a Start/End pair; no getter or setter here
     * relates orderTimeStart to orderTimeStartStart or orderTimeStartEnd, and a Start later than
     * its End is accepted and returned unchanged.
     */
    public Date getOrderTimeStart() {
        return orderTimeStart;
    }

    public Date getOrderTimeStartStart() {
        return orderTimeStartStart;
    }

    public Date getOrderTimeStartEnd() {
        return orderTimeStartEnd;
    }

    public Date getOrderTimeEnd() {
        return orderTimeEnd;
    }

    public Date getOrderTimeEndStart() {
        return orderTimeEndStart;
    }

    public Date getOrderTimeEndEnd() {
        return orderTimeEndEnd;
    }

    /**
     * The reconciliation-period fields follow the same six-field pattern as the business-period
     * fields above, with the same lack of cross-checks between them.
     */
    public Date getFscTimeStart() {
        return fscTimeStart;
    }

    public Date getFscTimeStartStart() {
        return fscTimeStartStart;
    }

    public Date getFscTimeStartEnd() {
        return fscTimeStartEnd;
    }

    public Date getFscTimeEnd() {
        return fscTimeEnd;
    }

    public Date getFscTimeEndStart() {
        return fscTimeEndStart;
    }

    public Date getFscTimeEndEnd() {
        return fscTimeEndEnd;
    }

    /**
     * fileStatus is a boxed Integer, so callers must allow for null before unboxing; auto-unboxing
     * a null here into an int throws NullPointerException.
     */
    public Integer getFileStatus() {
        return fileStatus;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * createTime and updateTime are plain fields; nothing in this class fills them in, so they
     * stay null until a setter is called.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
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

    /**
     * Returns the sort condition text exactly as it was set, with no parsing or validation in this
     * class.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters store the argument directly, null included, with no validation, trimming or copying;
     * the final parameters only stop reassignment inside the method.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Setting orderTimeStart does not compare it with orderTimeEnd; an end date before the start
     * date is stored as given.
     */
    public void setOrderTimeStart(final Date orderTimeStart) {
        this.orderTimeStart = orderTimeStart;
    }

    public void setOrderTimeStartStart(final Date orderTimeStartStart) {
        this.orderTimeStartStart = orderTimeStartStart;
    }

    public void setOrderTimeStartEnd(final Date orderTimeStartEnd) {
        this.orderTimeStartEnd = orderTimeStartEnd;
    }

    public void setOrderTimeEnd(final Date orderTimeEnd) {
        this.orderTimeEnd = orderTimeEnd;
    }

    public void setOrderTimeEndStart(final Date orderTimeEndStart) {
        this.orderTimeEndStart = orderTimeEndStart;
    }

    public void setOrderTimeEndEnd(final Date orderTimeEndEnd) {
        this.orderTimeEndEnd = orderTimeEndEnd;
    }

    public void setFscTimeStart(final Date fscTimeStart) {
        this.fscTimeStart = fscTimeStart;
    }

    public void setFscTimeStartStart(final Date fscTimeStartStart) {
        this.fscTimeStartStart = fscTimeStartStart;
    }

    public void setFscTimeStartEnd(final Date fscTimeStartEnd) {
        this.fscTimeStartEnd = fscTimeStartEnd;
    }

    public void setFscTimeEnd(final Date fscTimeEnd) {
        this.fscTimeEnd = fscTimeEnd;
    }

    public void setFscTimeEndStart(final Date fscTimeEndStart) {
        this.fscTimeEndStart = fscTimeEndStart;
    }

    public void setFscTimeEndEnd(final Date fscTimeEndEnd) {
        this.fscTimeEndEnd = fscTimeEndEnd;
    }

    /**
     * Any Integer is accepted, including null and negative values; this class defines no allowed
     * set of statuses.
     */
    public void setFileStatus(final Integer fileStatus) {
        this.fileStatus = fileStatus;
    }

    public void setFileUrl(final String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Storing a Date here keeps a reference to the caller's object, so later changes the caller
     * makes to that Date also show up in this record.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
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

    /**
     * The value is stored verbatim; since orderBy takes part in equality, setting it on an
     * instance already used as a hash key changes that key's hash.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch; the
     * order affects only how early a mismatch is found, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself, which also skips all 27 field
        // comparisons.
        if (o == this) {
            return true;
        }
        // The instanceof test also covers null, since null instanceof anything is false, so
        // equals(null) returns false without throwing.
        if (!(o instanceof FscXxdzTaskPO)) {
            return false;
        }
        final FscXxdzTaskPO other = (FscXxdzTaskPO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type will reject a plain instance, so a.equals(b) and b.equals(a) agree
        // in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        // The ternary pattern is null-safe: two nulls count as equal, one null and one value count
        // as unequal, and equals is only called when this side is non-null, so no
        // NullPointerException arises from missing fields.
        final Object this$id = getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$supplierId = getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
            return false;
        }
        final Object this$supplierName = getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) {
            return false;
        }
        // Date.equals compares the millisecond values from getTime, so two Date objects for the
        // same instant are equal even if they are different objects.
        final Object this$orderTimeStart = getOrderTimeStart();
        final Object other$orderTimeStart = other.getOrderTimeStart();
        if (this$orderTimeStart == null ? other$orderTimeStart != null
                : !this$orderTimeStart.equals(other$orderTimeStart)) {
            return false;
        }
        final Object this$orderTimeStartStart = getOrderTimeStartStart();
        final Object other$orderTimeStartStart = other.getOrderTimeStartStart();
        if (this$orderTimeStartStart == null ? other$orderTimeStartStart != null
                : !this$orderTimeStartStart.equals(other$orderTimeStartStart)) {
            return false;
        }
        final Object this$orderTimeStartEnd = getOrderTimeStartEnd();
        final Object other$orderTimeStartEnd = other.getOrderTimeStartEnd();
        if (this$orderTimeStartEnd == null ? other$orderTimeStartEnd != null
                : !this$orderTimeStartEnd.equals(other$orderTimeStartEnd)) {
            return false;
        }
        final Object this$orderTimeEnd = getOrderTimeEnd();
        final Object other$orderTimeEnd = other.getOrderTimeEnd();
        if (this$orderTimeEnd == null ? other$orderTimeEnd != null : !this$orderTimeEnd.equals(other$orderTimeEnd)) {
            return false;
        }
        final Object this$orderTimeEndStart = getOrderTimeEndStart();
        final Object other$orderTimeEndStart = other.getOrderTimeEndStart();
        if (this$orderTimeEndStart == null ? other$orderTimeEndStart != null
                : !this$orderTimeEndStart.equals(other$orderTimeEndStart)) {
            return false;
        }
        final Object this$orderTimeEndEnd = getOrderTimeEndEnd();
        final Object other$orderTimeEndEnd = other.getOrderTimeEndEnd();
        if (this$orderTimeEndEnd == null ? other$orderTimeEndEnd != null
                : !this$orderTimeEndEnd.equals(other$orderTimeEndEnd)) {
            return false;
        }
        final Object this$fscTimeStart = getFscTimeStart();
        final Object other$fscTimeStart = other.getFscTimeStart();
        if (this$fscTimeStart == null ? other$fscTimeStart != null : !this$fscTimeStart.equals(other$fscTimeStart)) {
            return false;
        }
        final Object this$fscTimeStartStart = getFscTimeStartStart();
        final Object other$fscTimeStartStart = other.getFscTimeStartStart();
        if (this$fscTimeStartStart == null ? other$fscTimeStartStart != null
                : !this$fscTimeStartStart.equals(other$fscTimeStartStart)) {
            return false;
        }
        final Object this$fscTimeStartEnd = getFscTimeStartEnd();
        final Object other$fscTimeStartEnd = other.getFscTimeStartEnd();
        if (this$fscTimeStartEnd == null ? other$fscTimeStartEnd != null
                : !this$fscTimeStartEnd.equals(other$fscTimeStartEnd)) {
            return false;
        }
        final Object this$fscTimeEnd = getFscTimeEnd();
        final Object other$fscTimeEnd = other.getFscTimeEnd();
        if (this$fscTimeEnd == null ? other$fscTimeEnd != null : !this$fscTimeEnd.equals(other$fscTimeEnd)) {
            return false;
        }
        final Object this$fscTimeEndStart = getFscTimeEndStart();
        final Object other$fscTimeEndStart = other.getFscTimeEndStart();
        if (this$fscTimeEndStart == null ? other$fscTimeEndStart != null
                : !this$fscTimeEndStart.equals(other$fscTimeEndStart)) {
            return false;
        }
        final Object this$fscTimeEndEnd = getFscTimeEndEnd();
        final Object other$fscTimeEndEnd = other.getFscTimeEndEnd();
        if (this$fscTimeEndEnd == null ? other$fscTimeEndEnd != null : !this$fscTimeEndEnd.equals(other$fscTimeEndEnd)) {
            return false;
        }
        // Integer.equals compares numeric values, so two Integer objects holding 1000 are equal
        // here even where == on them would be false outside the small cached range.
        final Object this$fileStatus = getFileStatus();
        final Object other$fileStatus = other.getFileStatus();
        if (this$fileStatus == null ? other$fileStatus != null : !this$fileStatus.equals(other$fileStatus)) {
            return false;
        }
        // String fields compare by content and are case-sensitive, so a fileUrl differing only in
        // letter case makes the records unequal.
        final Object this$fileUrl = getFileUrl();
        final Object other$fileUrl = other.getFileUrl();
        if (this$fileUrl == null ? other$fileUrl != null : !this$fileUrl.equals(other$fileUrl)) {
            return false;
        }
        final Object this$createTime = getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$createTimeStart = getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null
                : !this$createTimeStart.equals(other$createTimeStart)) {
            return false;
        }
        final Object this$createTimeEnd = getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        final Object this$updateTime = getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            return false;
        }
        final Object this$updateTimeStart = getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null
                : !this$updateTimeStart.equals(other$updateTimeStart)) {
            return false;
        }
        final Object this$updateTimeEnd = getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd)) {
            return false;
        }
        final Object this$ext1 = getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) {
            return false;
        }
        final Object this$ext2 = getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) {
            return false;
        }
        final Object this$ext3 = getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) {
            return false;
        }
        // orderBy is the last field compared; because it is included, two records that agree on
        // all data but carry different sort text are not equal.
        final Object this$orderBy = getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        // Reached only when all 27 field comparisons found no difference.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields can override it to
     * accept only its own type, which keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscXxdzTaskPO;
    }

    /**
     * Folds the same 27 fields used by equals, in the same order, so equal objects always get
     * equal hash codes, which hash-based collections require.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier applied to the running result before each field's hash is added; 43
        // is the value used in place of a hash for a null field.
        final int PRIME = 59;
        // Starting at 1 and folding with an all-null object: after id the result is 1*59+43=102,
        // after supplierId it is 102*59+43=6061, after supplierName 6061*59+43=357642, and so on
        // through all 27 fields.
        int result = 1;
        final Object $id = getId();
        // A non-null Long contributes Long.hashCode, the XOR of the value's upper and lower 32
        // bits; for id 5 that is 5, giving 1*59+5=64 at this step.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $supplierId = getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $orderTimeStart = getOrderTimeStart();
        // Date.hashCode is also the XOR of the upper and lower halves of its millisecond value, so
        // two Dates for the same instant hash the same, consistent with Date.equals.
        result = result * PRIME + ($orderTimeStart == null ? 43 : $orderTimeStart.hashCode());
        final Object $orderTimeStartStart = getOrderTimeStartStart();
        result = result * PRIME + ($orderTimeStartStart == null ? 43 : $orderTimeStartStart.hashCode());
        final Object $orderTimeStartEnd = getOrderTimeStartEnd();
        result = result * PRIME + ($orderTimeStartEnd == null ? 43 : $orderTimeStartEnd.hashCode());
        final Object $orderTimeEnd = getOrderTimeEnd();
        result = result * PRIME + ($orderTimeEnd == null ? 43 : $orderTimeEnd.hashCode());
        final Object $orderTimeEndStart = getOrderTimeEndStart();
        result = result * PRIME + ($orderTimeEndStart == null ? 43 : $orderTimeEndStart.hashCode());
        final Object $orderTimeEndEnd = getOrderTimeEndEnd();
        result = result * PRIME + ($orderTimeEndEnd == null ? 43 : $orderTimeEndEnd.hashCode());
        final Object $fscTimeStart = getFscTimeStart();
        result = result * PRIME + ($fscTimeStart == null ? 43 : $fscTimeStart.hashCode());
        final Object $fscTimeStartStart = getFscTimeStartStart();
        result = result * PRIME + ($fscTimeStartStart == null ? 43 : $fscTimeStartStart.hashCode());
        final Object $fscTimeStartEnd = getFscTimeStartEnd();
        result = result * PRIME + ($fscTimeStartEnd == null ? 43 : $fscTimeStartEnd.hashCode());
        final Object $fscTimeEnd = getFscTimeEnd();
        result = result * PRIME + ($fscTimeEnd == null ? 43 : $fscTimeEnd.hashCode());
        final Object $fscTimeEndStart = getFscTimeEndStart();
        result = result * PRIME + ($fscTimeEndStart == null ? 43 : $fscTimeEndStart.hashCode());
        final Object $fscTimeEndEnd = getFscTimeEndEnd();
        result = result * PRIME + ($fscTimeEndEnd == null ? 43 : $fscTimeEndEnd.hashCode());
        final Object $fileStatus = getFileStatus();
        // Integer.hashCode is the int value itself, so fileStatus 2 adds exactly 2 at this step
        // after the multiply.
        result = result * PRIME + ($fileStatus == null ? 43 : $fileStatus.hashCode());
        final Object $fileUrl = getFileUrl();
        // String.hashCode depends only on the characters, so equal fileUrl texts give the same
        // contribution whatever String objects hold them.
        result = result * PRIME + ($fileUrl == null ? 43 : $fileUrl.hashCode());
        final Object $createTime = getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $updateTime = getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $ext1 = getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $orderBy = getOrderBy();
        // orderBy is folded last; its hash, or 43 when null, is added after the final multiply by
        // 59.
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // The repeated multiply and add overflow int freely; Java wraps silently, so the result
        // may be negative, which is fine for a hash code.
        return result;
    }

    /**
     * Builds a one-line text of all 27 fields in declaration order, for logs and debugging; it is
     * not a format meant to be parsed back.
     */
    @Override
    public String toString() {
        // Null fields print as the text null through string concatenation, and each Date prints
        // through Date.toString, which uses the JVM's default time zone, so the same record can
        // print different times on machines with different zones.
        return "FscXxdzTaskPO(id=" + this.getId() + ", supplierId=" + this.getSupplierId() + ", supplierName="
                + this.getSupplierName() + ", orderTimeStart=" + this.getOrderTimeStart() + ", orderTimeStartStart="
                + this.getOrderTimeStartStart() + ", orderTimeStartEnd=" + this.getOrderTimeStartEnd()
                + ", orderTimeEnd=" + this.getOrderTimeEnd() + ", orderTimeEndStart=" + this.getOrderTimeEndStart()
                + ", orderTimeEndEnd=" + this.getOrderTimeEndEnd() + ", fscTimeStart=" + this.getFscTimeStart()
                + ", fscTimeStartStart=" + this.getFscTimeStartStart() + ", fscTimeStartEnd="
                + this.getFscTimeStartEnd() + ", fscTimeEnd=" + this.getFscTimeEnd() + ", fscTimeEndStart="
                + this.getFscTimeEndStart() + ", fscTimeEndEnd=" + this.getFscTimeEndEnd() + ", fileStatus="
                + this.getFileStatus() + ", fileUrl=" + this.getFileUrl() + ", createTime=" + this.getCreateTime()
                + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd()
                + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart()
                + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2()
                + ", ext3=" + this.getExt3() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
