/*
 * Holds one precharge flow entry as a mutable bean of ten fields, each read and written only
 * through its own getter and setter. equals, hashCode and toString each read every field through
 * the getters. So the two time bounds and the sort string count toward identity and appear in
 * output just as the amount and the two numbers do. Nothing in the class ties fields together: no
 * check keeps the start bound before the end bound, the amount non-negative or the flag within a
 * set of values.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 预付款表流水对应PO类
 */
public class BkFscPrechargeInfoItemPO implements Serializable {
    /**
     * Fixed stream version for Java serialization. Leaving it unchanged lets compatible field
     * additions still read old data. Changing it makes instances serialized under the old value
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8978390259352707319L;
    /**
     * 主键id
     **/
    private Long fscPrechargeItemId;
    /**
     * 预付款单id
     **/
    private Long fscPrechargeId;
    /**
     * 金额
     **/
    private BigDecimal prechargeItemAmount;
    /**
     * 流水时间
     **/
    private Date prechargeItemTime;
    /**
     * 流水时间 开始时间
     **/
    private Date prechargeItemTimeStart;
    /**
     * 流水时间 结束时间
     **/
    private Date prechargeItemTimeEnd;
    /**
     * 付款申请单号
     **/
    private String payApplyNo;
    /**
     * 支付完成后产生的流水码
     **/
    private String payDealNo;
    /**
     * 是否有效：1有 0无
     **/
    private Integer delFlag;
    /**
     * 排序语句
     **/
    private String orderBy;

    public Long getFscPrechargeItemId() {
        return fscPrechargeItemId;
    }

    public Long getFscPrechargeId() {
        return fscPrechargeId;
    }

    public BigDecimal getPrechargeItemAmount() {
        return prechargeItemAmount;
    }

    /**
     * Returns the stored Date itself, not a copy. A caller that calls setTime on it changes this
     * entry, including its equals and hashCode results.
     */
    public Date getPrechargeItemTime() {
        return prechargeItemTime;
    }

    public Date getPrechargeItemTimeStart() {
        return prechargeItemTimeStart;
    }

    public Date getPrechargeItemTimeEnd() {
        return prechargeItemTimeEnd;
    }

    public String getPayApplyNo() {
        return payApplyNo;
    }

    public String getPayDealNo() {
        return payDealNo;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters accept null and store the argument as given, with no copy or validation. Any later
     * field change shifts hashCode, so an instance must not be mutated while it sits as a key in a
     * HashMap or HashSet.
     */
    public void setFscPrechargeItemId(final Long fscPrechargeItemId) {
        this.fscPrechargeItemId = fscPrechargeItemId;
    }

    public void setFscPrechargeId(final Long fscPrechargeId) {
        this.fscPrechargeId = fscPrechargeId;
    }

    public void setPrechargeItemAmount(final BigDecimal prechargeItemAmount) {
        this.prechargeItemAmount = prechargeItemAmount;
    }

    public void setPrechargeItemTime(final Date prechargeItemTime) {
        this.prechargeItemTime = prechargeItemTime;
    }

    public void setPrechargeItemTimeStart(final Date prechargeItemTimeStart) {
        this.prechargeItemTimeStart = prechargeItemTimeStart;
    }

    public void setPrechargeItemTimeEnd(final Date prechargeItemTimeEnd) {
        this.prechargeItemTimeEnd = prechargeItemTimeEnd;
    }

    public void setPayApplyNo(final String payApplyNo) {
        this.payApplyNo = payApplyNo;
    }

    public void setPayDealNo(final String payDealNo) {
        this.payDealNo = payDealNo;
    }

    /**
     * Any Integer, null included, is stored; nothing here limits it to the two documented values.
     */
    public void setDelFlag(final Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public boolean equals(final Object o) {
        // Compares fields one by one in declaration order, and the first mismatch returns false. A
        // null argument fails the instanceof test and returns false.
        if (o == this) return true;
        if (!(o instanceof BkFscPrechargeInfoItemPO)) return false;
        final BkFscPrechargeInfoItemPO other = (BkFscPrechargeInfoItemPO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscPrechargeItemId = this.getFscPrechargeItemId();
        final Object other$fscPrechargeItemId = other.getFscPrechargeItemId();
        // Two nulls count as equal, and null against non-null as unequal; otherwise the field's
        // own equals decides.
        if (this$fscPrechargeItemId == null ? other$fscPrechargeItemId != null : !this$fscPrechargeItemId.equals(other$fscPrechargeItemId))
            return false;
        final Object this$fscPrechargeId = this.getFscPrechargeId();
        final Object other$fscPrechargeId = other.getFscPrechargeId();
        if (this$fscPrechargeId == null ? other$fscPrechargeId != null : !this$fscPrechargeId.equals(other$fscPrechargeId))
            return false;
        final Object this$prechargeItemAmount = this.getPrechargeItemAmount();
        final Object other$prechargeItemAmount = other.getPrechargeItemAmount();
        // BigDecimal.equals also compares scale, so an amount of 100.0 against 100.00 returns
        // false here even though the values are numerically the same.
        if (this$prechargeItemAmount == null ? other$prechargeItemAmount != null : !this$prechargeItemAmount.equals(other$prechargeItemAmount))
            return false;
        final Object this$prechargeItemTime = this.getPrechargeItemTime();
        final Object other$prechargeItemTime = other.getPrechargeItemTime();
        if (this$prechargeItemTime == null ? other$prechargeItemTime != null : !this$prechargeItemTime.equals(other$prechargeItemTime))
            return false;
        final Object this$prechargeItemTimeStart = this.getPrechargeItemTimeStart();
        final Object other$prechargeItemTimeStart = other.getPrechargeItemTimeStart();
        if (this$prechargeItemTimeStart == null ? other$prechargeItemTimeStart != null : !this$prechargeItemTimeStart.equals(other$prechargeItemTimeStart))
            return false;
        final Object this$prechargeItemTimeEnd = this.getPrechargeItemTimeEnd();
        final Object other$prechargeItemTimeEnd = other.getPrechargeItemTimeEnd();
        if (this$prechargeItemTimeEnd == null ? other$prechargeItemTimeEnd != null : !this$prechargeItemTimeEnd.equals(other$prechargeItemTimeEnd))
            return false;
        final Object this$payApplyNo = this.getPayApplyNo();
        final Object other$payApplyNo = other.getPayApplyNo();
        if (this$payApplyNo == null ? other$payApplyNo != null : !this$payApplyNo.equals(other$payApplyNo))
            return false;
        final Object this$payDealNo = this.getPayDealNo();
        final Object other$payDealNo = other.getPayDealNo();
        if (this$payDealNo == null ? other$payDealNo != null : !this$payDealNo.equals(other$payDealNo))
            return false;
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag))
            return false;
        // The sort string takes part in equality, so two entries with identical data but different
        // sort strings are unequal.
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy))
            return false;
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass. A subclass that adds fields would
     * override it to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscPrechargeInfoItemPO;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds each field in as result*59 + fieldHash. It covers the same fields
        // in the same order as equals, so equal objects always get equal hashes. Overflow wraps
        // silently under int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $fscPrechargeItemId = this.getFscPrechargeItemId();
        // A null field contributes 43. With every field null, the result goes 1*59+43 = 102, then
        // 102*59+43 = 6061, and so on through all ten fields.
        result = result * PRIME + ($fscPrechargeItemId == null ? 43 : $fscPrechargeItemId.hashCode());
        final Object $fscPrechargeId = this.getFscPrechargeId();
        result = result * PRIME + ($fscPrechargeId == null ? 43 : $fscPrechargeId.hashCode());
        final Object $prechargeItemAmount = this.getPrechargeItemAmount();
        result = result * PRIME + ($prechargeItemAmount == null ? 43 : $prechargeItemAmount.hashCode());
        final Object $prechargeItemTime = this.getPrechargeItemTime();
        result = result * PRIME + ($prechargeItemTime == null ? 43 : $prechargeItemTime.hashCode());
        final Object $prechargeItemTimeStart = this.getPrechargeItemTimeStart();
        result = result * PRIME + ($prechargeItemTimeStart == null ? 43 : $prechargeItemTimeStart.hashCode());
        final Object $prechargeItemTimeEnd = this.getPrechargeItemTimeEnd();
        result = result * PRIME + ($prechargeItemTimeEnd == null ? 43 : $prechargeItemTimeEnd.hashCode());
        final Object $payApplyNo = this.getPayApplyNo();
        result = result * PRIME + ($payApplyNo == null ? 43 : $payApplyNo.hashCode());
        final Object $payDealNo = this.getPayDealNo();
        result = result * PRIME + ($payDealNo == null ? 43 : $payDealNo.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, which prints null fields as "null". Dates
        // appear in Date.toString form in the JVM default time zone.
        return "BkFscPrechargeInfoItemPO(fscPrechargeItemId=" + this.getFscPrechargeItemId() + ", fscPrechargeId=" + this.getFscPrechargeId() + ", prechargeItemAmount=" + this.getPrechargeItemAmount() + ", prechargeItemTime=" + this.getPrechargeItemTime() + ", prechargeItemTimeStart=" + this.getPrechargeItemTimeStart() + ", prechargeItemTimeEnd=" + this.getPrechargeItemTimeEnd() + ", payApplyNo=" + this.getPayApplyNo() + ", payDealNo=" + this.getPayDealNo() + ", delFlag=" + this.getDelFlag() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
