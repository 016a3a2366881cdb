/*
 * Carries one reconciliation result as a serializable, mutable bean whose sixteen fields are all
 * reference types, so any of them may be null. Alongside the record values (order and supplier
 * ids, the two sides' amounts, status, check time, operator), it holds a list of ids, start and
 * end bounds for the check time and a sort field. These extra fields count in equality exactly
 * like the record values. Setters store their arguments as given, equals and hashCode walk the
 * same sixteen fields in declaration order, and toString prints them all in that order.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Has no constructor beyond the implicit no-argument one, so an instance starts with every field
 * null and is filled through the setters.
 */
public class BkFscCheckResultPO implements Serializable {

    /**
     * Fixed so serialized instances stay readable after compatible edits to the class; changing it
     * makes previously serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8519892911606876443L;

    private Long acceptOrderId;//受理单ID
    /**
     * The setter keeps the caller's list itself, not a copy, so adding or removing ids afterwards
     * changes this object's equals and hashCode results as well.
     */
    private List<Long> acceptOrderIds;
    private Long orderId;//订单ID
    private Long supplierId;//供货商ID
    private Long operSn;//操作流水号
    private String otherNo;//对方流水号
    /**
     * The three amounts are BigDecimal, whose equals is scale-sensitive: 10.0 and 10.00 make two
     * otherwise identical objects unequal here and usually give different hash codes.
     */
    private BigDecimal otherAmount;//对方金额
    private BigDecimal amount;//订单金额
    private BigDecimal saleAmount;//销售金额
    private Integer status;//0未对账完成 1 对账完成
    /**
     * Date is mutable and stored by reference, so calling setTime on the passed instance later
     * also changes this field.
     */
    private Date checkTime;//对账时间
    /**
     * Start and end are independent fields; no setter checks that start is before end or that both
     * are present.
     */
    private Date checkTimeStart;//对账时间->开始
    private Date checkTimeEnd;//对账时间->结束
    private Long operId;//操作人员ID
    private String operName;//操作人员
    /**
     * Plain string with no validation in its setter; it takes part in equals and hashCode like
     * every other field.
     */
    private String orderBy;//排序字段

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public List<Long> getAcceptOrderIds() {
        return acceptOrderIds;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public Long getOperSn() {
        return operSn;
    }

    public String getOtherNo() {
        return otherNo;
    }

    public BigDecimal getOtherAmount() {
        return otherAmount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getSaleAmount() {
        return saleAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public Date getCheckTime() {
        return checkTime;
    }

    public Date getCheckTimeStart() {
        return checkTimeStart;
    }

    public Date getCheckTimeEnd() {
        return checkTimeEnd;
    }

    public Long getOperId() {
        return operId;
    }

    public String getOperName() {
        return operName;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setAcceptOrderIds(final List<Long> acceptOrderIds) {
        this.acceptOrderIds = acceptOrderIds;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setOperSn(final Long operSn) {
        this.operSn = operSn;
    }

    public void setOtherNo(final String otherNo) {
        this.otherNo = otherNo;
    }

    public void setOtherAmount(final BigDecimal otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setSaleAmount(final BigDecimal saleAmount) {
        this.saleAmount = saleAmount;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setCheckTime(final Date checkTime) {
        this.checkTime = checkTime;
    }

    public void setCheckTimeStart(final Date checkTimeStart) {
        this.checkTimeStart = checkTimeStart;
    }

    public void setCheckTimeEnd(final Date checkTimeEnd) {
        this.checkTimeEnd = checkTimeEnd;
    }

    public void setOperId(final Long operId) {
        this.operId = operId;
    }

    public void setOperName(final String operName) {
        this.operName = operName;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Returns false at the first field that differs, comparing in declaration order, and treats
     * two nulls as equal but null and non-null as different. Every field counts, including the id
     * list, range bounds and sort field.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscCheckResultPO)) return false;
        final BkFscCheckResultPO other = (BkFscCheckResultPO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality with a plain instance and keep equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$acceptOrderIds = this.getAcceptOrderIds();
        final Object other$acceptOrderIds = other.getAcceptOrderIds();
        // List.equals is order-sensitive, so ids [1, 2] and [2, 1] make two objects unequal.
        if (this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals(other$acceptOrderIds))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$operSn = this.getOperSn();
        final Object other$operSn = other.getOperSn();
        if (this$operSn == null ? other$operSn != null : !this$operSn.equals(other$operSn)) return false;
        final Object this$otherNo = this.getOtherNo();
        final Object other$otherNo = other.getOtherNo();
        if (this$otherNo == null ? other$otherNo != null : !this$otherNo.equals(other$otherNo)) return false;
        final Object this$otherAmount = this.getOtherAmount();
        final Object other$otherAmount = other.getOtherAmount();
        // Uses BigDecimal.equals rather than compareTo, so amounts equal in value but differing in
        // scale fail this check.
        if (this$otherAmount == null ? other$otherAmount != null : !this$otherAmount.equals(other$otherAmount))
            return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$saleAmount = this.getSaleAmount();
        final Object other$saleAmount = other.getSaleAmount();
        if (this$saleAmount == null ? other$saleAmount != null : !this$saleAmount.equals(other$saleAmount))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$checkTime = this.getCheckTime();
        final Object other$checkTime = other.getCheckTime();
        // Date.equals compares the millisecond value, so two dates within the same second but
        // different milliseconds are unequal.
        if (this$checkTime == null ? other$checkTime != null : !this$checkTime.equals(other$checkTime)) return false;
        final Object this$checkTimeStart = this.getCheckTimeStart();
        final Object other$checkTimeStart = other.getCheckTimeStart();
        if (this$checkTimeStart == null ? other$checkTimeStart != null : !this$checkTimeStart.equals(other$checkTimeStart))
            return false;
        final Object this$checkTimeEnd = this.getCheckTimeEnd();
        final Object other$checkTimeEnd = other.getCheckTimeEnd();
        if (this$checkTimeEnd == null ? other$checkTimeEnd != null : !this$checkTimeEnd.equals(other$checkTimeEnd))
            return false;
        final Object this$operId = this.getOperId();
        final Object other$operId = other.getOperId();
        if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) return false;
        final Object this$operName = this.getOperName();
        final Object other$operName = other.getOperName();
        if (this$operName == null ? other$operName != null : !this$operName.equals(other$operName)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * Any subclass that adds fields and overrides equals should override this too, or a subclass
     * instance could equal a base instance in one direction only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscCheckResultPO;
    }

    /**
     * Combines the same sixteen fields used by equals, so equal objects always hash alike.
     * Starting from 1, each step multiplies by 59 and adds the field's hash, or 43 when the field
     * is null. For example, acceptOrderId = 5L gives 1 * 59 + 5 = 64 after the first step. Int
     * overflow wraps silently as the fields are folded in.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $acceptOrderIds = this.getAcceptOrderIds();
        // List hashCode is computed from its elements, so changing the stored list while this
        // object sits in a HashSet or is a HashMap key strands it under its old hash.
        result = result * PRIME + ($acceptOrderIds == null ? 43 : $acceptOrderIds.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $operSn = this.getOperSn();
        result = result * PRIME + ($operSn == null ? 43 : $operSn.hashCode());
        final Object $otherNo = this.getOtherNo();
        result = result * PRIME + ($otherNo == null ? 43 : $otherNo.hashCode());
        final Object $otherAmount = this.getOtherAmount();
        // BigDecimal.hashCode depends on scale as well as value, which keeps it consistent with
        // the scale-sensitive equals above.
        result = result * PRIME + ($otherAmount == null ? 43 : $otherAmount.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $saleAmount = this.getSaleAmount();
        result = result * PRIME + ($saleAmount == null ? 43 : $saleAmount.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $checkTime = this.getCheckTime();
        result = result * PRIME + ($checkTime == null ? 43 : $checkTime.hashCode());
        final Object $checkTimeStart = this.getCheckTimeStart();
        result = result * PRIME + ($checkTimeStart == null ? 43 : $checkTimeStart.hashCode());
        final Object $checkTimeEnd = this.getCheckTimeEnd();
        result = result * PRIME + ($checkTimeEnd == null ? 43 : $checkTimeEnd.hashCode());
        final Object $operId = this.getOperId();
        result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
        final Object $operName = this.getOperName();
        result = result * PRIME + ($operName == null ? 43 : $operName.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenation turns null fields into the text "null", prints dates through Date.toString
        // and prints the id list in its own bracketed form.
        return "BkFscCheckResultPO(acceptOrderId=" + this.getAcceptOrderId() + ", acceptOrderIds=" + this.getAcceptOrderIds() + ", orderId=" + this.getOrderId() + ", supplierId=" + this.getSupplierId() + ", operSn=" + this.getOperSn() + ", otherNo=" + this.getOtherNo() + ", otherAmount=" + this.getOtherAmount() + ", amount=" + this.getAmount() + ", saleAmount=" + this.getSaleAmount() + ", status=" + this.getStatus() + ", checkTime=" + this.getCheckTime() + ", checkTimeStart=" + this.getCheckTimeStart() + ", checkTimeEnd=" + this.getCheckTimeEnd() + ", operId=" + this.getOperId() + ", operName=" + this.getOperName() + ", orderBy=" + this.getOrderBy() + ")";
    }

}
