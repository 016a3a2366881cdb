/*
 * Holds one write-off record's data as a plain mutable bean: order, claim, change and refund
 * identifiers, the handling user and department, buyer and payer details, five BigDecimal amounts,
 * a date, a status and an orderBy string. Callers fill it through the setters and read it back
 * through the getters, and no method computes or checks anything between fields. The equals,
 * hashCode and toString methods all walk the same 27 fields in declaration order. Two instances
 * are therefore equal only when every field matches, and the hash is built from exactly those
 * fields. It is Serializable, and every field type it holds (Long, String, BigDecimal, Date,
 * Integer) is itself Serializable.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field has a public setter and nothing is synchronized, so an instance shared between
 * threads needs coordination by whoever shares it.
 */
public class FscBillWriteOffFailRetryWriteOffBO implements Serializable {

    /**
     * 主键
     */
    private Long writeOffId;
    /**
     * fsc订单ID
     */
    private Long fscOrderId;
    /**
     * 售后ID
     */
    private Long claimId;
    /**
     * 变更单ID
     */
    private Long changeId;
    /**
     * 经办人ID
     */
    private Long handleUserId;
    /**
     * 经办人
     */
    private String handleUserName;
    /**
     * 经办部门ID
     */
    private Long handleDeptId;
    /**
     * 经办部门
     */
    private String handleDeptName;
    /**
     * 售后类型
     */
    private String claimType;
    /**
     * FSC订单号
     */
    private String fscOrderNo;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 订单号
     */
    private String orderCode;
    /**
     * 购买方编码
     */
    private String buynerNo;
    /**
     * 购买方名称
     */
    private String buynerName;
    /**
     * 计入订单总金额
     */
    private BigDecimal totalCharge;
    /**
     * 核销订单总金额
     */
    private BigDecimal orderAmount;
    /**
     * 可核销金额
     */
    private BigDecimal writeOffAmount;
    /**
     * 本次核销金额
     */
    private BigDecimal thisAmount;
    /**
     * 剩余可核销金额
     */
    private BigDecimal remainAmount;
    /**
     * 付款方ID
     */
    private Long payerId;
    /**
     * 付款方编码
     */
    private String payerNo;
    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 核销日期
     */
    private Date writeOffDate;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 操作人名称
     */
    private String operationName;

    /**
     * orderBy takes part in equals and hashCode like every other field, so two otherwise identical
     * records with different orderBy values are unequal.
     */
    private String orderBy;
    //服务订单ID
    private Long refundId;

    /**
     * Getters return the stored references as they are, with no null defaulting, so any field that
     * was never set reads as null.
     */
    public Long getWriteOffId() {
        return writeOffId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getClaimId() {
        return claimId;
    }

    public Long getChangeId() {
        return changeId;
    }

    public Long getHandleUserId() {
        return handleUserId;
    }

    public String getHandleUserName() {
        return handleUserName;
    }

    public Long getHandleDeptId() {
        return handleDeptId;
    }

    public String getHandleDeptName() {
        return handleDeptName;
    }

    public String getClaimType() {
        return claimType;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getBuynerNo() {
        return buynerNo;
    }

    public String getBuynerName() {
        return buynerName;
    }

    /**
     * None of the amount fields is derived from another here; each getter returns exactly what was
     * set. Any arithmetic relation among them holds only if the caller sets matching values. For
     * example, setting writeOffAmount to 100 and thisAmount to 30 leaves remainAmount null until
     * 70 is set explicitly.
     */
    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public BigDecimal getWriteOffAmount() {
        return writeOffAmount;
    }

    public BigDecimal getThisAmount() {
        return thisAmount;
    }

    public BigDecimal getRemainAmount() {
        return remainAmount;
    }

    public Long getPayerId() {
        return payerId;
    }

    public String getPayerNo() {
        return payerNo;
    }

    public String getPayerName() {
        return payerName;
    }

    /**
     * Returns the stored Date object itself rather than a copy. Because java.util.Date is mutable,
     * changing the returned value changes this record and its hashCode.
     */
    public Date getWriteOffDate() {
        return writeOffDate;
    }

    /**
     * status is a boxed Integer, so comparing it to a constant with == can give false for values
     * outside the Integer cache range of -128 to 127. Use equals, as the equals method below does.
     */
    public Integer getStatus() {
        return status;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Long getRefundId() {
        return refundId;
    }

    /**
     * Setters store the argument directly with no validation, so null values, negative amounts and
     * repeated IDs are all accepted as given.
     */
    public void setWriteOffId(final Long writeOffId) {
        this.writeOffId = writeOffId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    public void setChangeId(final Long changeId) {
        this.changeId = changeId;
    }

    public void setHandleUserId(final Long handleUserId) {
        this.handleUserId = handleUserId;
    }

    public void setHandleUserName(final String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public void setHandleDeptId(final Long handleDeptId) {
        this.handleDeptId = handleDeptId;
    }

    public void setHandleDeptName(final String handleDeptName) {
        this.handleDeptName = handleDeptName;
    }

    public void setClaimType(final String claimType) {
        this.claimType = claimType;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setBuynerNo(final String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(final String buynerName) {
        this.buynerName = buynerName;
    }

    /**
     * Stores the BigDecimal with its scale intact. The scale matters later because equals and
     * hashCode treat 5.0 and 5.00 as different values.
     */
    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setOrderAmount(final BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setWriteOffAmount(final BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    public void setThisAmount(final BigDecimal thisAmount) {
        this.thisAmount = thisAmount;
    }

    public void setRemainAmount(final BigDecimal remainAmount) {
        this.remainAmount = remainAmount;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerNo(final String payerNo) {
        this.payerNo = payerNo;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    /**
     * Keeps a reference to the caller's Date rather than a copy, so any later change the caller
     * makes to that Date is visible here.
     */
    public void setWriteOffDate(final Date writeOffDate) {
        this.writeOffDate = writeOffDate;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    /**
     * Compares all 27 fields one by one and returns false at the first mismatch. The field order
     * only affects how early it stops, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without reading any
        // field.
        if (!(o instanceof FscBillWriteOffFailRetryWriteOffBO)) {
            return false;
        }
        final FscBillWriteOffFailRetryWriteOffBO other = (FscBillWriteOffFailRetryWriteOffBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual. If a subclass refuses plain instances, then both a.equals(b) and b.equals(a)
        // return false.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$writeOffId = this.getWriteOffId();
        final Object other$writeOffId = other.getWriteOffId();
        // Every field uses this null-safe comparison: two nulls match, exactly one null fails, and
        // otherwise the field's own equals decides. For example, writeOffId null on both sides
        // passes, while 7L against null fails.
        if (this$writeOffId == null ? other$writeOffId != null : !this$writeOffId.equals(other$writeOffId)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) {
            return false;
        }
        final Object this$changeId = this.getChangeId();
        final Object other$changeId = other.getChangeId();
        if (this$changeId == null ? other$changeId != null : !this$changeId.equals(other$changeId)) {
            return false;
        }
        final Object this$handleUserId = this.getHandleUserId();
        final Object other$handleUserId = other.getHandleUserId();
        if (this$handleUserId == null ? other$handleUserId != null : !this$handleUserId.equals(other$handleUserId)) {
            return false;
        }
        final Object this$handleUserName = this.getHandleUserName();
        final Object other$handleUserName = other.getHandleUserName();
        // Written without braces but behaves the same as the braced checks: a mismatch on
        // handleUserName returns false.
        if (this$handleUserName == null ? other$handleUserName != null : !this$handleUserName.equals(other$handleUserName))
            return false;
        final Object this$handleDeptId = this.getHandleDeptId();
        final Object other$handleDeptId = other.getHandleDeptId();
        if (this$handleDeptId == null ? other$handleDeptId != null : !this$handleDeptId.equals(other$handleDeptId)) {
            return false;
        }
        final Object this$handleDeptName = this.getHandleDeptName();
        final Object other$handleDeptName = other.getHandleDeptName();
        if (this$handleDeptName == null ? other$handleDeptName != null : !this$handleDeptName.equals(other$handleDeptName))
            return false;
        final Object this$claimType = this.getClaimType();
        final Object other$claimType = other.getClaimType();
        if (this$claimType == null ? other$claimType != null : !this$claimType.equals(other$claimType)) {
            return false;
        }
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) {
            return false;
        }
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) {
            return false;
        }
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) {
            return false;
        }
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName)) {
            return false;
        }
        // BigDecimal.equals compares scale as well as value, so totalCharge values of 10.0 and
        // 10.00 make two records unequal. The same applies to orderAmount, writeOffAmount,
        // thisAmount and remainAmount below.
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge)) {
            return false;
        }
        final Object this$orderAmount = this.getOrderAmount();
        final Object other$orderAmount = other.getOrderAmount();
        if (this$orderAmount == null ? other$orderAmount != null : !this$orderAmount.equals(other$orderAmount)) {
            return false;
        }
        final Object this$writeOffAmount = this.getWriteOffAmount();
        final Object other$writeOffAmount = other.getWriteOffAmount();
        if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount))
            return false;
        final Object this$thisAmount = this.getThisAmount();
        final Object other$thisAmount = other.getThisAmount();
        if (this$thisAmount == null ? other$thisAmount != null : !this$thisAmount.equals(other$thisAmount)) {
            return false;
        }
        final Object this$remainAmount = this.getRemainAmount();
        final Object other$remainAmount = other.getRemainAmount();
        if (this$remainAmount == null ? other$remainAmount != null : !this$remainAmount.equals(other$remainAmount))
            return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) {
            return false;
        }
        final Object this$payerNo = this.getPayerNo();
        final Object other$payerNo = other.getPayerNo();
        if (this$payerNo == null ? other$payerNo != null : !this$payerNo.equals(other$payerNo)) {
            return false;
        }
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) {
            return false;
        }
        // Date.equals compares the millisecond time value, so two dates on the same day but at
        // different times are unequal.
        final Object this$writeOffDate = this.getWriteOffDate();
        final Object other$writeOffDate = other.getWriteOffDate();
        if (this$writeOffDate == null ? other$writeOffDate != null : !this$writeOffDate.equals(other$writeOffDate)) {
            return false;
        }
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // Integer.equals compares values, so a status of 200 matches 200 even when the two boxes
        // are different objects.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        final Object this$operationName = this.getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) {
            return false;
        }
        // Reached only when all 27 field checks have passed.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields can override it to
     * refuse equality with plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillWriteOffFailRetryWriteOffBO;
    }

    /**
     * Builds the hash from the same 27 fields that equals uses, so equal objects get equal hashes.
     * Because the fields are mutable, changing any of them while the object is a HashSet element
     * or HashMap key leaves it filed under its old hash, and lookups then miss it.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $writeOffId = this.getWriteOffId();
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
        // field is null. With every field null, the first two steps give 1*59+43 = 102 and then
        // 102*59+43 = 6061. Later steps wrap around on int overflow, which only changes the number
        // produced.
        result = result * 59 + ($writeOffId == null ? 43 : $writeOffId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $claimId = this.getClaimId();
        result = result * 59 + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $changeId = this.getChangeId();
        result = result * 59 + ($changeId == null ? 43 : $changeId.hashCode());
        final Object $handleUserId = this.getHandleUserId();
        result = result * 59 + ($handleUserId == null ? 43 : $handleUserId.hashCode());
        final Object $handleUserName = this.getHandleUserName();
        result = result * 59 + ($handleUserName == null ? 43 : $handleUserName.hashCode());
        final Object $handleDeptId = this.getHandleDeptId();
        result = result * 59 + ($handleDeptId == null ? 43 : $handleDeptId.hashCode());
        final Object $handleDeptName = this.getHandleDeptName();
        result = result * 59 + ($handleDeptName == null ? 43 : $handleDeptName.hashCode());
        final Object $claimType = this.getClaimType();
        result = result * 59 + ($claimType == null ? 43 : $claimType.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * 59 + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * 59 + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * 59 + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * 59 + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // BigDecimal.hashCode includes the scale, which keeps it in line with equals. As a result,
        // 10.0 and 10.00 usually produce different hashes.
        result = result * 59 + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $orderAmount = this.getOrderAmount();
        result = result * 59 + ($orderAmount == null ? 43 : $orderAmount.hashCode());
        final Object $writeOffAmount = this.getWriteOffAmount();
        result = result * 59 + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        final Object $thisAmount = this.getThisAmount();
        result = result * 59 + ($thisAmount == null ? 43 : $thisAmount.hashCode());
        final Object $remainAmount = this.getRemainAmount();
        result = result * 59 + ($remainAmount == null ? 43 : $remainAmount.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * 59 + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payerNo = this.getPayerNo();
        result = result * 59 + ($payerNo == null ? 43 : $payerNo.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * 59 + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $writeOffDate = this.getWriteOffDate();
        result = result * 59 + ($writeOffDate == null ? 43 : $writeOffDate.hashCode());
        final Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        final Object $operationName = this.getOperationName();
        result = result * 59 + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $refundId = this.getRefundId();
        // refundId is folded in last. If a field is added to hashCode without also being added to
        // equals, two equal objects could hash differently.
        result = result * 59 + ($refundId == null ? 43 : $refundId.hashCode());
        return result;
    }

    /**
     * Prints every field as name=value in declaration order, using string concatenation. Null
     * fields print as "null", amounts print through BigDecimal.toString, and the date prints in
     * Date's default format.
     */
    @Override
    public String toString() {
        return "FscBillWriteOffFailRetryWriteOffBO(writeOffId=" + this.getWriteOffId() + ", fscOrderId=" + this.getFscOrderId() + ", claimId=" + this.getClaimId() + ", changeId=" + this.getChangeId() + ", handleUserId=" + this.getHandleUserId() + ", handleUserName=" + this.getHandleUserName() + ", handleDeptId=" + this.getHandleDeptId() + ", handleDeptName=" + this.getHandleDeptName() + ", claimType=" + this.getClaimType() + ", fscOrderNo=" + this.getFscOrderNo() + ", orderId=" + this.getOrderId() + ", orderCode=" + this.getOrderCode() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", totalCharge=" + this.getTotalCharge() + ", orderAmount=" + this.getOrderAmount() + ", writeOffAmount=" + this.getWriteOffAmount() + ", thisAmount=" + this.getThisAmount() + ", remainAmount=" + this.getRemainAmount() + ", payerId=" + this.getPayerId() + ", payerNo=" + this.getPayerNo() + ", payerName=" + this.getPayerName() + ", writeOffDate=" + this.getWriteOffDate() + ", status=" + this.getStatus() + ", operationName=" + this.getOperationName() + ", orderBy=" + this.getOrderBy() + ", refundId=" + this.getRefundId() + ")";
    }
}
