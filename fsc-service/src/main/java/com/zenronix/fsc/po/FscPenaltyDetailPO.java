/*
 * Carries one penalty detail record as a mutable bean with twenty fields. They hold identifiers
 * and codes for a penalty order, an inspection, an order and a should-pay record, along with the
 * purchaser account, amt, the order creation time, the payment terms (status, payRule, payNode,
 * paymentDay, calcRule), penalty and shouldPayDate. Callers populate it with the setters and read
 * it through the getters. Nothing here computes the penalty or checks that the terms agree, so
 * consistency rests on the code that fills the object. Equality, hashing and the text form cover
 * the same twenty fields in the same order, ending with shouldPayDate.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it, and bytes written with the earlier shape then fail to
 * deserialize.
 */
public class FscPenaltyDetailPO implements Serializable {

    /**
     * Id fields are boxed Long and may be null; equals and hashCode handle null as an ordinary
     * value.
     */
    private Long fscPenaltyOrderId;
    private Long inspectionId;
    private String inspectionCode;
    private Long orderId;
    private String orderCode;
    private Long shouldPayId;
    private String shouldPayNo;
    /**
     * orderNo and orderCode are separate fields that are compared independently; setting one does
     * not fill the other.
     */
    private String orderNo;
    /**
     * @Description 购买方账号ID
     */
    private Long purAccountId;
    /**
     * @Description 购买方账号
     */
    private String purAccountName;
    //业务类型
    private String busiType;
    //合同金额
    private BigDecimal amt;
    //订单生成时间
    private Date orderCreateTime;
    /**
     * status and calcRule are unvalidated strings, and equals compares them exactly, including
     * case.
     */
    private String status;
    /**
     * These terms are boxed Integer, so unset means null rather than 0, and a null against a 0
     * makes two records unequal.
     */
    private Integer payRule;
    private Integer payNode;
    private Integer paymentDay;
    private String calcRule;
    /**
     * The penalty is stored as given, with no rounding applied; its scale takes part in equals and
     * hashCode.
     */
    private BigDecimal penalty;

    /**
     * These accessors appear above the field's declaration, which Java allows because members may
     * be used anywhere in the class body.
     */
    public Date getShouldPayDate() {
        return shouldPayDate;
    }

    /**
     * The caller's Date reference is stored as is, so if the caller later mutates that Date, this
     * record and its hashCode change with it.
     */
    public void setShouldPayDate(Date shouldPayDate) {
        this.shouldPayDate = shouldPayDate;
    }

    /**
     * Although it is declared apart from the other fields, shouldPayDate is still part of equals,
     * hashCode and toString, where it comes last.
     */
    private Date shouldPayDate;

    public Long getFscPenaltyOrderId() {
        return fscPenaltyOrderId;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public String getInspectionCode() {
        return inspectionCode;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public String getShouldPayNo() {
        return shouldPayNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Long getPurAccountId() {
        return purAccountId;
    }

    public String getPurAccountName() {
        return purAccountName;
    }

    public String getBusiType() {
        return busiType;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    /**
     * This returns the stored Date reference, so a caller who modifies the result alters this
     * record as well.
     */
    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getStatus() {
        return status;
    }

    public Integer getPayRule() {
        return payRule;
    }

    public Integer getPayNode() {
        return payNode;
    }

    public Integer getPaymentDay() {
        return paymentDay;
    }

    public String getCalcRule() {
        return calcRule;
    }

    public BigDecimal getPenalty() {
        return penalty;
    }

    public void setFscPenaltyOrderId(final Long fscPenaltyOrderId) {
        this.fscPenaltyOrderId = fscPenaltyOrderId;
    }

    public void setInspectionId(final Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public void setInspectionCode(final String inspectionCode) {
        this.inspectionCode = inspectionCode;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setShouldPayNo(final String shouldPayNo) {
        this.shouldPayNo = shouldPayNo;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPurAccountId(final Long purAccountId) {
        this.purAccountId = purAccountId;
    }

    public void setPurAccountName(final String purAccountName) {
        this.purAccountName = purAccountName;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setOrderCreateTime(final Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setPayRule(final Integer payRule) {
        this.payRule = payRule;
    }

    public void setPayNode(final Integer payNode) {
        this.payNode = payNode;
    }

    public void setPaymentDay(final Integer paymentDay) {
        this.paymentDay = paymentDay;
    }

    public void setCalcRule(final String calcRule) {
        this.calcRule = calcRule;
    }

    public void setPenalty(final BigDecimal penalty) {
        this.penalty = penalty;
    }

    @Override
    public boolean equals(final Object o) {
        // The identity shortcut returns true for the same instance without comparing any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof FscPenaltyDetailPO)) return false;
        final FscPenaltyDetailPO other = (FscPenaltyDetailPO) o;
        // Checking the other object's canEqual keeps equality symmetric if a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        // Every field follows the same null-safe pattern: two nulls match, a single null fails,
        // and otherwise the field's equals decides; the first difference ends the method with
        // false.
        final Object this$fscPenaltyOrderId = this.getFscPenaltyOrderId();
        final Object other$fscPenaltyOrderId = other.getFscPenaltyOrderId();
        if (this$fscPenaltyOrderId == null ? other$fscPenaltyOrderId != null : !this$fscPenaltyOrderId.equals(other$fscPenaltyOrderId))
            return false;
        final Object this$inspectionId = this.getInspectionId();
        final Object other$inspectionId = other.getInspectionId();
        if (this$inspectionId == null ? other$inspectionId != null : !this$inspectionId.equals(other$inspectionId))
            return false;
        final Object this$inspectionCode = this.getInspectionCode();
        final Object other$inspectionCode = other.getInspectionCode();
        if (this$inspectionCode == null ? other$inspectionCode != null : !this$inspectionCode.equals(other$inspectionCode))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        final Object this$shouldPayNo = this.getShouldPayNo();
        final Object other$shouldPayNo = other.getShouldPayNo();
        if (this$shouldPayNo == null ? other$shouldPayNo != null : !this$shouldPayNo.equals(other$shouldPayNo))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$purAccountId = this.getPurAccountId();
        final Object other$purAccountId = other.getPurAccountId();
        if (this$purAccountId == null ? other$purAccountId != null : !this$purAccountId.equals(other$purAccountId))
            return false;
        final Object this$purAccountName = this.getPurAccountName();
        final Object other$purAccountName = other.getPurAccountName();
        if (this$purAccountName == null ? other$purAccountName != null : !this$purAccountName.equals(other$purAccountName))
            return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        // BigDecimal.equals is scale-sensitive, so an amt of 1000.0 against 1000.00 makes the
        // records unequal even though the amounts are numerically the same.
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$orderCreateTime = this.getOrderCreateTime();
        final Object other$orderCreateTime = other.getOrderCreateTime();
        // Date.equals compares the millisecond instant, so two times that print identically but
        // differ by a few milliseconds are unequal.
        if (this$orderCreateTime == null ? other$orderCreateTime != null : !this$orderCreateTime.equals(other$orderCreateTime))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$payRule = this.getPayRule();
        final Object other$payRule = other.getPayRule();
        // Integer.equals compares numeric values rather than references, so boxed values from
        // different sources still match when their numbers match.
        if (this$payRule == null ? other$payRule != null : !this$payRule.equals(other$payRule)) return false;
        final Object this$payNode = this.getPayNode();
        final Object other$payNode = other.getPayNode();
        if (this$payNode == null ? other$payNode != null : !this$payNode.equals(other$payNode)) return false;
        final Object this$paymentDay = this.getPaymentDay();
        final Object other$paymentDay = other.getPaymentDay();
        if (this$paymentDay == null ? other$paymentDay != null : !this$paymentDay.equals(other$paymentDay))
            return false;
        final Object this$calcRule = this.getCalcRule();
        final Object other$calcRule = other.getCalcRule();
        if (this$calcRule == null ? other$calcRule != null : !this$calcRule.equals(other$calcRule)) return false;
        final Object this$penalty = this.getPenalty();
        final Object other$penalty = other.getPenalty();
        if (this$penalty == null ? other$penalty != null : !this$penalty.equals(other$penalty)) return false;
        final Object this$shouldPayDate = this.getShouldPayDate();
        final Object other$shouldPayDate = other.getShouldPayDate();
        if (this$shouldPayDate == null ? other$shouldPayDate != null : !this$shouldPayDate.equals(other$shouldPayDate))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type; otherwise
     * equals could become asymmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPenaltyDetailPO;
    }

    @Override
    public int hashCode() {
        // Fields are folded in equals order, using 59 as the multiplier and 43 for null; with
        // fscPenaltyOrderId = 1L and everything else null, the steps give 1*59+1 = 60 and then
        // 60*59+43 = 3583, and so on.
        final int PRIME = 59;
        int result = 1;
        final Object $fscPenaltyOrderId = this.getFscPenaltyOrderId();
        // Overflow during the multiply-add simply wraps around, which is acceptable for a hash
        // code.
        result = result * PRIME + ($fscPenaltyOrderId == null ? 43 : $fscPenaltyOrderId.hashCode());
        final Object $inspectionId = this.getInspectionId();
        result = result * PRIME + ($inspectionId == null ? 43 : $inspectionId.hashCode());
        final Object $inspectionCode = this.getInspectionCode();
        result = result * PRIME + ($inspectionCode == null ? 43 : $inspectionCode.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $shouldPayNo = this.getShouldPayNo();
        result = result * PRIME + ($shouldPayNo == null ? 43 : $shouldPayNo.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $purAccountId = this.getPurAccountId();
        result = result * PRIME + ($purAccountId == null ? 43 : $purAccountId.hashCode());
        final Object $purAccountName = this.getPurAccountName();
        result = result * PRIME + ($purAccountName == null ? 43 : $purAccountName.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $amt = this.getAmt();
        // BigDecimal.hashCode includes scale, matching its equals, so equal records always hash
        // alike.
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $orderCreateTime = this.getOrderCreateTime();
        // Date.hashCode is derived from the millisecond value, so mutating the stored Date changes
        // this result.
        result = result * PRIME + ($orderCreateTime == null ? 43 : $orderCreateTime.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $payRule = this.getPayRule();
        result = result * PRIME + ($payRule == null ? 43 : $payRule.hashCode());
        final Object $payNode = this.getPayNode();
        result = result * PRIME + ($payNode == null ? 43 : $payNode.hashCode());
        final Object $paymentDay = this.getPaymentDay();
        result = result * PRIME + ($paymentDay == null ? 43 : $paymentDay.hashCode());
        final Object $calcRule = this.getCalcRule();
        result = result * PRIME + ($calcRule == null ? 43 : $calcRule.hashCode());
        final Object $penalty = this.getPenalty();
        result = result * PRIME + ($penalty == null ? 43 : $penalty.hashCode());
        final Object $shouldPayDate = this.getShouldPayDate();
        result = result * PRIME + ($shouldPayDate == null ? 43 : $shouldPayDate.hashCode());
        // All fields are settable, so the hash moves whenever a setter runs; do not modify an
        // instance while it sits in a hash-based collection.
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as the text null, prints Date fields via Date.toString
        // in the JVM default time zone, and never throws on a partly filled record.
        return "FscPenaltyDetailPO(fscPenaltyOrderId=" + this.getFscPenaltyOrderId() +
                ", inspectionId=" + this.getInspectionId() +
                ", inspectionCode=" + this.getInspectionCode() +
                ", orderId=" + this.getOrderId() +
                ", orderCode=" + this.getOrderCode() +
                ", shouldPayId=" + this.getShouldPayId() +
                ", shouldPayNo=" + this.getShouldPayNo() +
                ", orderNo=" + this.getOrderNo() +
                ", purAccountId=" + this.getPurAccountId() +
                ", purAccountName=" + this.getPurAccountName() +
                ", busiType=" + this.getBusiType() +
                ", amt=" + this.getAmt() +
                ", orderCreateTime=" + this.getOrderCreateTime() +
                ", status=" + this.getStatus() +
                ", payRule=" + this.getPayRule() +
                ", payNode=" + this.getPayNode() +
                ", paymentDay=" + this.getPaymentDay() +
                ", calcRule=" + this.getCalcRule() +
                ", penalty=" + this.getPenalty() +
                ", shouldPayDate=" + this.getShouldPayDate() + ")";
    }

}
