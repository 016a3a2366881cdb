/*
 * A mutable, serializable holder of seventeen fields, each reached only through a plain getter and
 * setter with no validation. Besides the record values it carries start and end bounds on the
 * create time, an order-by string and tenant fields. equals, hashCode and toString all cover the
 * same seventeen fields through their getters. A new field needs adding to all three, or equal
 * objects could hash differently or print incompletely.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * All fields are reference types that start as null; no constructor or setter requires any of
 * them, so an empty instance is valid to compare, hash and print.
 */
public class FscOrderCancelPO implements Serializable {

    /**
     * A fixed value keeps previously serialized instances readable after recompiling; changing it
     * makes old streams fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 669701196184183391L;
    /**
     * id carries no special weight: it is compared and hashed like every other field, so matching
     * ids alone do not make two instances equal.
     */
    private Long id;
    private Long orderId;
    private Long acceptOrderId;
    private Long fscOrderId;
    private String orderNo;
    private String acceptOrderNo;
    /**
     * operId is a String, unlike the Long ids, so it is matched as text: "7" and "07" are
     * different values.
     */
    private String operId;
    private String operName;
    /**
     * BigDecimal equality and hashing depend on scale as well as value, so an amount of 1.0 and
     * one of 1.00 make two otherwise identical objects unequal.
     */
    private BigDecimal orderTotalCharge;
    /**
     * Dates are stored and returned by reference, and java.util.Date is mutable, so changing a
     * date object after setting it or getting it alters this instance and its hash.
     */
    private Date createTime;
    /** createTime起始时间条件 */
    private Date createTimeStart;
    /** createTime截至时间条件 */
    private Date createTimeEnd;
    private String cancelReason;
    /**
     * orderBy, like the create-time bounds, counts in equals and hashCode, so instances with the
     * same record values but a different order-by string or range are not equal.
     */
    private String orderBy;
    private String cancelRemark;
    /**
     * The tenant fields come last here, but they take part in equals, hashCode and toString
     * exactly like the other fields.
     */
    private Long sysTenantId;
    private String sysTenantName;

    //get

    public Long getId() {
        return id;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAcceptOrderNo() {
        return acceptOrderNo;
    }

    public String getOperId() {
        return operId;
    }

    public String getOperName() {
        return operName;
    }

    public BigDecimal getOrderTotalCharge() {
        return orderTotalCharge;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getCancelRemark() {
        return cancelRemark;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    //set
    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setAcceptOrderId(Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setAcceptOrderNo(String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setOrderTotalCharge(BigDecimal orderTotalCharge) {
        this.orderTotalCharge = orderTotalCharge;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Returns true only if o is this class or a subclass that accepts this through canEqual and
     * every one of the seventeen fields matches, stopping at the first field that differs.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity is checked before any getter runs, so an instance always equals itself, even
        // with all fields null.
        if (o == this) return true;
        if (!(o instanceof FscOrderCancelPO)) return false;
        final FscOrderCancelPO other = (FscOrderCancelPO) o;
        // Asking the other object lets a subclass that overrides canEqual decline equality with a
        // plain instance, so the result is the same whichever side equals is called on.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe test used for every field: two nulls match, exactly one null fails, and
        // otherwise the value's equals decides; for example null against 3L fails, and 3L against
        // 3L continues.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$acceptOrderNo = this.getAcceptOrderNo();
        final Object other$acceptOrderNo = other.getAcceptOrderNo();
        if (this$acceptOrderNo == null ? other$acceptOrderNo != null : !this$acceptOrderNo.equals(other$acceptOrderNo))
            return false;
        final Object this$operId = this.getOperId();
        final Object other$operId = other.getOperId();
        if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) return false;
        final Object this$operName = this.getOperName();
        final Object other$operName = other.getOperName();
        if (this$operName == null ? other$operName != null : !this$operName.equals(other$operName)) return false;
        final Object this$orderTotalCharge = this.getOrderTotalCharge();
        final Object other$orderTotalCharge = other.getOrderTotalCharge();
        // Because BigDecimal.equals compares scale as well as value, 10.5 and 10.50 fail here
        // although compareTo would call them equal.
        if (this$orderTotalCharge == null ? other$orderTotalCharge != null : !this$orderTotalCharge.equals(other$orderTotalCharge))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Dates match only when their millisecond instants are identical.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$cancelReason = this.getCancelReason();
        final Object other$cancelReason = other.getCancelReason();
        if (this$cancelReason == null ? other$cancelReason != null : !this$cancelReason.equals(other$cancelReason))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$cancelRemark = this.getCancelRemark();
        final Object other$cancelRemark = other.getCancelRemark();
        if (this$cancelRemark == null ? other$cancelRemark != null : !this$cancelRemark.equals(other$cancelRemark))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only once all seventeen fields have matched.
        return true;
    }

    /**
     * True for this class and any subclass; a subclass with extra fields can override it to accept
     * only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderCancelPO;
    }

    /**
     * Hashes exactly the fields that equals compares, so equal instances always hash alike;
     * changing a field while the instance is a key in a HashMap or an element of a HashSet changes
     * its hash, and lookups can then miss it.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each field applies result = result * 59 + fieldHash, with 43 for null; with id and
        // orderId both null the value goes from 1 to 102, then 102 * 59 + 43 = 6061.
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $acceptOrderNo = this.getAcceptOrderNo();
        result = result * PRIME + ($acceptOrderNo == null ? 43 : $acceptOrderNo.hashCode());
        final Object $operId = this.getOperId();
        result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
        final Object $operName = this.getOperName();
        result = result * PRIME + ($operName == null ? 43 : $operName.hashCode());
        final Object $orderTotalCharge = this.getOrderTotalCharge();
        // BigDecimal's hash also depends on scale, which keeps it consistent with the
        // scale-sensitive equals above.
        result = result * PRIME + ($orderTotalCharge == null ? 43 : $orderTotalCharge.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $cancelReason = this.getCancelReason();
        result = result * PRIME + ($cancelReason == null ? 43 : $cancelReason.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $cancelRemark = this.getCancelRemark();
        result = result * PRIME + ($cancelRemark == null ? 43 : $cancelRemark.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // Overflow wraps silently in int arithmetic, so the final value may be negative.
        return result;
    }

    /**
     * Lists all seventeen fields as name=value in a fixed order. Nulls print as null, BigDecimal
     * prints with its scale, and dates use Date.toString in the JVM's default time zone.
     */
    @Override
    public String toString() {
        return "FscOrderCancelPO(id=" + this.getId() + ", orderId=" + this.getOrderId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() + ", acceptOrderNo=" + this.getAcceptOrderNo() + ", operId=" + this.getOperId() + ", operName=" + this.getOperName() + ", orderTotalCharge=" + this.getOrderTotalCharge() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", cancelReason=" + this.getCancelReason() + ", orderBy=" + this.getOrderBy() + ", cancelRemark=" + this.getCancelRemark() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
