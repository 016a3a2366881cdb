/*
 * Holds the inputs of a paged query: a supplier number, a start and end date kept as text, and a
 * page number and page size. The accessors only store and return values, with no parsing,
 * defaulting or range checks. current and size are primitive ints, so an unset value reads as 0,
 * while the strings stay null. equals, hashCode and toString each cover all five fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;

/**
 * Implements Serializable directly with no base class, so equality depends only on the five fields
 * declared here.
 */
public class FscErpDaYaoQryOfflineReconciliationAbilityReqBo implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across rebuilds while the value is left as
     * is.
     */
    private static final long serialVersionUID = 7001725252320197768L;
    /**
     * 电商客商编号
     */
    @DocField(value = "电商客商编号", required = true)
    private String dsSupplierNo;
    /**
     * 下单开始时间, 时间格 式:yyyy-MM-dd
     */
    @DocField(value = "下单开始时间, 时间格 式:yyyy-MM-dd", required = true)
    private String startDate;
    /**
     * 下单结束时间,时间格 式:yyyy-MM-dd
     */
    @DocField(value = "下单结束时间,时间格 式:yyyy-MM-dd", required = true)
    private String endDate;
    /**
     * 页码默认1
     */
    @DocField(value = "页码默认1", required = true)
    private int current;
    /**
     * 每页数量默认20条，每页数量最大50条
     */
    @DocField(value = "每页数量默认20条，每页数量最大50条", required = true)
    private int size;

    /**
     * Returns 0 when setCurrent was never called, because the field is a primitive int and nothing
     * in this class substitutes another value.
     */
    public int getCurrent() {
        return current;
    }

    public String getDsSupplierNo() {
        return dsSupplierNo;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getSize() {
        return size;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setCurrent(final int current) {
        this.current = current;
    }

    public void setDsSupplierNo(final String dsSupplierNo) {
        this.dsSupplierNo = dsSupplierNo;
    }

    /**
     * The date is stored exactly as given; a different format, or an endDate earlier than
     * startDate, passes through unchanged.
     */
    public void setEndDate(final String endDate) {
        this.endDate = endDate;
    }

    /**
     * No upper bound is applied here, so 0, negative or oversized page sizes are kept exactly as
     * set.
     */
    public void setSize(final int size) {
        this.size = size;
    }

    public void setStartDate(final String startDate) {
        this.startDate = startDate;
    }


    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscErpDaYaoQryOfflineReconciliationAbilityReqBo)) {
            return false;
        }
        final FscErpDaYaoQryOfflineReconciliationAbilityReqBo other = (FscErpDaYaoQryOfflineReconciliationAbilityReqBo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // The int fields are compared by value with != and need no null handling, unlike the
        // String fields.
        if (this.getCurrent() != other.getCurrent()) {
            return false;
        }
        final Object this$dsSupplierNo = this.getDsSupplierNo();
        final Object other$dsSupplierNo = other.getDsSupplierNo();
        if (this$dsSupplierNo == null ? other$dsSupplierNo != null : !this$dsSupplierNo.equals(other$dsSupplierNo)) {
            return false;
        }
        final Object this$endDate = this.getEndDate();
        final Object other$endDate = other.getEndDate();
        if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate)) {
            return false;
        }
        if (this.getSize() != other.getSize()) {
            return false;
        }
        final Object this$startDate = this.getStartDate();
        final Object other$startDate = other.getStartDate();
        if (this$startDate == null ? other$startDate != null : !this$startDate.equals(other$startDate)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscErpDaYaoQryOfflineReconciliationAbilityReqBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // An int field is added straight in without a null branch; with current=1 and dsSupplierNo
        // null this gives 1*59+1=60, then 60*59+43=3583.
        result = result * PRIME + this.getCurrent();
        final Object $dsSupplierNo = this.getDsSupplierNo();
        result = result * PRIME + ($dsSupplierNo == null ? 43 : $dsSupplierNo.hashCode());
        final Object $endDate = this.getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        result = result * PRIME + this.getSize();
        final Object $startDate = this.getStartDate();
        result = result * PRIME + ($startDate == null ? 43 : $startDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields in accessor order rather than declaration order; unset strings print
        // as "null" and unset ints as 0.
        return "FscErpDaYaoQryOfflineReconciliationAbilityReqBo(current=" + this.getCurrent() +
                ", dsSupplierNo=" + this.getDsSupplierNo() + ", endDate=" + this.getEndDate() +
                ", size=" + this.getSize() + ", startDate=" + this.getStartDate() + ")";
    }
}
