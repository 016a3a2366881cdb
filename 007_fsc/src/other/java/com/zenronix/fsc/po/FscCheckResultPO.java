/*
 * Holds one reconciliation record as a mutable, serializable bean. It carries single order and
 * supplier identifiers, lists of order identifiers, purchase, sale and other amounts, a check
 * status and time, a check time range, the operator and a sort string. Values go in and out only
 * through the paired getters and setters, which store and return references as given. The equals,
 * hashCode and toString methods all read the same seventeen fields through the getters, so a field
 * added later must be added to all three to keep equal objects hashing alike.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 对账基础信息表
 */
public class FscCheckResultPO implements Serializable {
    /**
     * Fixed version identifier for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -8519892911606876443L;
    private Long acceptOrderId;
    //集合
    private List<Long> acceptOrderIds;
    private Long orderId;
    //集合
    private List<Long> orderIds;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 运营流水号
     */
    private Long operSn;
    /**
     * 其他单号
     */
    private String otherNo;
    /**
     * 其他单金额
     */
    private BigDecimal otherAmount;
    /**
     * 采购金额
     */
    private BigDecimal amount;
    /**
     * 销售金额
     */
    private BigDecimal saleAmount;
    /**
     * 校验状态
     */
    private Integer status;
    /**
     * 校验时间
     */
    private Date checkTime;
    /**
     * 校验开始时间
     */
    private Date checkTimeStart;
    /**
     * 校验结束时间
     */
    private Date checkTimeEnd;
    /**
     * 操作人ID
     */
    private Long operId;
    /**
     * 操作人名称
     */
    private String operName;
    //排序
    private String orderBy;

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this
     * record's state and its hash code.
     */
    public List<Long> getAcceptOrderIds() {
        return acceptOrderIds;
    }

    public Long getOrderId() {
        return orderId;
    }

    public List<Long> getOrderIds() {
        return orderIds;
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

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through getAcceptOrderIds, equals and hashCode; for the object to serialize, the list's
     * runtime class must itself be serializable.
     */
    public void setAcceptOrderIds(final List<Long> acceptOrderIds) {
        this.acceptOrderIds = acceptOrderIds;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderIds(final List<Long> orderIds) {
        this.orderIds = orderIds;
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

    /**
     * Date is mutable and is stored by reference, so changing the passed Date afterwards changes
     * this record's check time and hash code.
     */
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

    /**
     * The sort string is stored exactly as given; nothing here checks or normalizes its content.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Two records are equal only when the other object is of this type, accepts this one through
     * canEqual, and every one of the seventeen fields matches. Each pair is compared null-safely,
     * so two nulls match and a null never matches a non-null value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCheckResultPO)) return false;
        final FscCheckResultPO other = (FscCheckResultPO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to reject plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$acceptOrderIds = this.getAcceptOrderIds();
        final Object other$acceptOrderIds = other.getAcceptOrderIds();
        // List equality compares elements in order, so [1, 2] and [2, 1] make the records unequal,
        // and an empty list and null also count as different.
        if (this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals(other$acceptOrderIds))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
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
        // BigDecimal.equals also compares scale, so an amount of 1.0 differs from 1.00 here even
        // though compareTo treats them as equal; the same holds for amount and saleAmount.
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
        // Date equality compares the millisecond instant, so two check times one millisecond apart
        // make the records unequal.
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
     * Returns true for any instance of this class or a subclass; a subclass that overrides it to
     * accept only its own type makes equals fail in both directions against plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscCheckResultPO;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and, for each field in the same order equals uses, is multiplied by
        // 59 and increased by that field's hash, or by 43 when the field is null; int overflow
        // simply wraps. With every field null the first step gives 1*59+43 = 102 and the second
        // 102*59+43 = 6061, continuing through all seventeen fields.
        final int PRIME = 59;
        int result = 1;
        final Object $acceptOrderId = this.getAcceptOrderId();
        // Because the hash is computed from current field values, changing any field after the
        // record is put into a HashSet or used as a HashMap key leaves it stored under the old
        // hash, where lookups no longer find it.
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $acceptOrderIds = this.getAcceptOrderIds();
        result = result * PRIME + ($acceptOrderIds == null ? 43 : $acceptOrderIds.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderIds = this.getOrderIds();
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $operSn = this.getOperSn();
        result = result * PRIME + ($operSn == null ? 43 : $operSn.hashCode());
        final Object $otherNo = this.getOtherNo();
        result = result * PRIME + ($otherNo == null ? 43 : $otherNo.hashCode());
        final Object $otherAmount = this.getOtherAmount();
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
        // Builds the text by plain concatenation, so null fields print as null, lists print
        // through their own toString such as [1, 2], and dates print in the Date default format of
        // the local time zone.
        return "FscCheckResultPO(acceptOrderId=" + this.getAcceptOrderId() + ", acceptOrderIds=" + this.getAcceptOrderIds() + ", orderId=" + this.getOrderId() + ", orderIds=" + this.getOrderIds() + ", supplierId=" + this.getSupplierId() + ", operSn=" + this.getOperSn() + ", otherNo=" + this.getOtherNo() + ", otherAmount=" + this.getOtherAmount() + ", amount=" + this.getAmount() + ", saleAmount=" + this.getSaleAmount() + ", status=" + this.getStatus() + ", checkTime=" + this.getCheckTime() + ", checkTimeStart=" + this.getCheckTimeStart() + ", checkTimeEnd=" + this.getCheckTimeEnd() + ", operId=" + this.getOperId() + ", operName=" + this.getOperName() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
