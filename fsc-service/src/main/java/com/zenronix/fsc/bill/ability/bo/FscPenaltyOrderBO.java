/*
 * Holds one overdue-penalty record as a plain serializable bean: identifiers that link an
 * inspection, a purchase order and a payable, plus the purchasing account, order amount,
 * payment-rule settings, processing status and the resulting penalty amount. Each field is written
 * and read only through its own accessor, with no validation or defaults, so any field may be
 * null. Equality, hashing and the text form are all built from the same 23 fields in the same
 * order. They read those fields through the getters rather than directly, so two beans holding
 * identical values compare equal and hash alike.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Mutable value holder whose equals and hashCode depend on every field. Changing any field through
 * a setter after the object is placed in a HashSet or used as a HashMap key leaves it filed under
 * its old hash, and lookups for it then fail.
 */
public class FscPenaltyOrderBO implements Serializable {
    /**
     * Fixed serialization version; keep it unchanged while the serialized form stays compatible,
     * because a mismatch makes deserializing earlier streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5583259387414446333L;
    /**
     * 逾期处罚Id
     */
    private Long fscPenaltyOrderId;
    /**
     * 验收单ID
     */
    private Long inspectionId;
    /**
     * 验收单code
     */
    private String inspectionCode;
    /**
     * 	采购单id
     */
    private Long orderId;
    /**
     * 采购单code
     */
    private String orderCode;
    /**
     * 	应付单ID
     */
    private Long shouldPayId;
    /**
     * 应付单编号
     */
    private String shouldPayNo;
    /**
     * 	订单no
     */
    private String orderNo;
    /**
     * 	采购单位ID
     */
    private Long purAccountId;
    /**
     * 采购单位名称
     */
    private String purAccountName;
    /**
     * 业务类型
     */
    private String busiType;
    /**
     * 	订单金额
     */
    private BigDecimal amt;
    /**
     * 	订单创建时间
     */
    private Date orderCreateTime;
    /**
     * 	处理状态
     */
    private String status;
    /**
     * 处理状态描述
     */
    private String statusDesc;
    /**
     * 	付款规则
     */
    private Integer payRule;
    /**
     * 付款规则描述
     */
    private String payRuleDesc;
    /**
     * 	付款节点
     */
    private Integer payNode;
    /**
     * 付款节点描述
     */
    private String payNodeDesc;
    /**
     * 付款周期
     */
    private Integer paymentDay;
    /**
     * 计算规则
     */
    private String calcRule;
    /**
     * 	罚款金额
     */
    private BigDecimal penalty;
    /**
     * 	应付日期
     */
    private Date shouldPayDate;

    /**
     * Getters return the stored references directly. For the two Date fields this means a caller
     * who mutates the returned Date, for example with setTime, also changes this bean and its hash
     * code.
     */
    public Long getFscPenaltyOrderId() {
        return this.fscPenaltyOrderId;
    }

    public Long getInspectionId() {
        return this.inspectionId;
    }

    public String getInspectionCode() {
        return this.inspectionCode;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public String getOrderCode() {
        return this.orderCode;
    }

    public Long getShouldPayId() {
        return this.shouldPayId;
    }

    public String getShouldPayNo() {
        return this.shouldPayNo;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public Long getPurAccountId() {
        return this.purAccountId;
    }

    public String getPurAccountName() {
        return this.purAccountName;
    }

    public String getBusiType() {
        return this.busiType;
    }

    /**
     * Returns null rather than zero when the amount was never set, so callers must check before
     * doing BigDecimal arithmetic on it.
     */
    public BigDecimal getAmt() {
        return this.amt;
    }

    public Date getOrderCreateTime() {
        return this.orderCreateTime;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusDesc() {
        return this.statusDesc;
    }

    public Integer getPayRule() {
        return this.payRule;
    }

    public String getPayRuleDesc() {
        return this.payRuleDesc;
    }

    public Integer getPayNode() {
        return this.payNode;
    }

    public String getPayNodeDesc() {
        return this.payNodeDesc;
    }

    /**
     * Boxed Integer: returns null, not 0, when unset, and unboxing it into an int without a null
     * check throws NullPointerException.
     */
    public Integer getPaymentDay() {
        return this.paymentDay;
    }

    public String getCalcRule() {
        return this.calcRule;
    }

    /**
     * Like the order amount, null when unset; equals and hashCode treat null as its own value,
     * distinct from BigDecimal.ZERO.
     */
    public BigDecimal getPenalty() {
        return this.penalty;
    }

    public Date getShouldPayDate() {
        return this.shouldPayDate;
    }

    /**
     * Setters store the argument as given, null included, with no range or format check. Date and
     * BigDecimal arguments are kept by reference, so a Date passed in stays shared between the
     * caller and this bean.
     */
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

    public void setStatusDesc(final String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setPayRule(final Integer payRule) {
        this.payRule = payRule;
    }

    public void setPayRuleDesc(final String payRuleDesc) {
        this.payRuleDesc = payRuleDesc;
    }

    public void setPayNode(final Integer payNode) {
        this.payNode = payNode;
    }

    public void setPayNodeDesc(final String payNodeDesc) {
        this.payNodeDesc = payNodeDesc;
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

    public void setShouldPayDate(final Date shouldPayDate) {
        this.shouldPayDate = shouldPayDate;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. Two nulls
     * count as equal, while a null against a non-null value does not.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(o instanceof FscPenaltyOrderBO)) return false;
        final FscPenaltyOrderBO other = (FscPenaltyOrderBO) o;
        // The reverse canEqual call keeps equality symmetric. If a subclass overrides canEqual to
        // accept only its own type, then both a.equals(b) and b.equals(a) come out false, rather
        // than just one of them.
        if (!other.canEqual(this)) return false;
        // Values come through the getters, so a subclass that overrides a getter changes what is
        // compared here.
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
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode))
            return false;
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
        // BigDecimal.equals also compares scale, so amounts of 10.0 and 10.00 make two beans
        // unequal even though the sums match; compareTo is not used.
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$orderCreateTime = this.getOrderCreateTime();
        final Object other$orderCreateTime = other.getOrderCreateTime();
        // Date.equals compares millisecond timestamps, so two distinct Date objects holding the
        // same instant count as equal.
        if (this$orderCreateTime == null ? other$orderCreateTime != null : !this$orderCreateTime.equals(other$orderCreateTime))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$statusDesc = this.getStatusDesc();
        final Object other$statusDesc = other.getStatusDesc();
        if (this$statusDesc == null ? other$statusDesc != null : !this$statusDesc.equals(other$statusDesc))
            return false;
        final Object this$payRule = this.getPayRule();
        final Object other$payRule = other.getPayRule();
        if (this$payRule == null ? other$payRule != null : !this$payRule.equals(other$payRule)) return false;
        final Object this$payRuleDesc = this.getPayRuleDesc();
        final Object other$payRuleDesc = other.getPayRuleDesc();
        if (this$payRuleDesc == null ? other$payRuleDesc != null : !this$payRuleDesc.equals(other$payRuleDesc))
            return false;
        final Object this$payNode = this.getPayNode();
        final Object other$payNode = other.getPayNode();
        if (this$payNode == null ? other$payNode != null : !this$payNode.equals(other$payNode)) return false;
        final Object this$payNodeDesc = this.getPayNodeDesc();
        final Object other$payNodeDesc = other.getPayNodeDesc();
        if (this$payNodeDesc == null ? other$payNodeDesc != null : !this$payNodeDesc.equals(other$payNodeDesc))
            return false;
        final Object this$paymentDay = this.getPaymentDay();
        final Object other$paymentDay = other.getPaymentDay();
        if (this$paymentDay == null ? other$paymentDay != null : !this$paymentDay.equals(other$paymentDay))
            return false;
        final Object this$calcRule = this.getCalcRule();
        final Object other$calcRule = other.getCalcRule();
        if (this$calcRule == null ? other$calcRule != null : !this$calcRule.equals(other$calcRule)) return false;
        final Object this$penalty = this.getPenalty();
        final Object other$penalty = other.getPenalty();
        // The penalty amount is compared the same scale-sensitive way as the order amount above.
        if (this$penalty == null ? other$penalty != null : !this$penalty.equals(other$penalty)) return false;
        final Object this$shouldPayDate = this.getShouldPayDate();
        final Object other$shouldPayDate = other.getShouldPayDate();
        if (this$shouldPayDate == null ? other$shouldPayDate != null : !this$shouldPayDate.equals(other$shouldPayDate))
            return false;
        // Reached only when all 23 fields matched.
        return true;
    }

    /**
     * Hook that equals calls on the other object; here it accepts any instance of this class or of
     * a subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPenaltyOrderBO;
    }

    /**
     * Folds each field's hash into an accumulator as result = result * 59 + fieldHash, in the same
     * order that equals compares the fields, so beans equal under equals always get the same hash.
     * A null field adds 43 in place of a hash. With every field null, the first step gives 1 * 59
     * + 43 = 102 and the second gives 102 * 59 + 43 = 6061, and so on through all 23 fields. The
     * int arithmetic overflows and wraps silently, and the result stays deterministic.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscPenaltyOrderId = this.getFscPenaltyOrderId();
        // Example: a fscPenaltyOrderId of 7 gives 1 * 59 + 7 = 66 after this step, because
        // Long.hashCode of a small non-negative value is the value itself.
        result = result * PRIME + ($fscPenaltyOrderId == null ? 43 : $fscPenaltyOrderId.hashCode());
        final Object $inspectionId = this.getInspectionId();
        result = result * PRIME + ($inspectionId == null ? 43 : $inspectionId.hashCode());
        final Object $inspectionCode = this.getInspectionCode();
        // String.hashCode depends only on the characters, so equal codes from different String
        // objects contribute the same value.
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
        // BigDecimal.hashCode also depends on scale, matching the scale-sensitive equals above, so
        // 10.0 and 10.00 hash differently.
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $orderCreateTime = this.getOrderCreateTime();
        // Date.hashCode is derived from the millisecond time, so equal instants hash alike.
        result = result * PRIME + ($orderCreateTime == null ? 43 : $orderCreateTime.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $statusDesc = this.getStatusDesc();
        result = result * PRIME + ($statusDesc == null ? 43 : $statusDesc.hashCode());
        final Object $payRule = this.getPayRule();
        result = result * PRIME + ($payRule == null ? 43 : $payRule.hashCode());
        final Object $payRuleDesc = this.getPayRuleDesc();
        result = result * PRIME + ($payRuleDesc == null ? 43 : $payRuleDesc.hashCode());
        final Object $payNode = this.getPayNode();
        result = result * PRIME + ($payNode == null ? 43 : $payNode.hashCode());
        final Object $payNodeDesc = this.getPayNodeDesc();
        result = result * PRIME + ($payNodeDesc == null ? 43 : $payNodeDesc.hashCode());
        final Object $paymentDay = this.getPaymentDay();
        result = result * PRIME + ($paymentDay == null ? 43 : $paymentDay.hashCode());
        final Object $calcRule = this.getCalcRule();
        result = result * PRIME + ($calcRule == null ? 43 : $calcRule.hashCode());
        final Object $penalty = this.getPenalty();
        result = result * PRIME + ($penalty == null ? 43 : $penalty.hashCode());
        final Object $shouldPayDate = this.getShouldPayDate();
        result = result * PRIME + ($shouldPayDate == null ? 43 : $shouldPayDate.hashCode());
        // After the wrapping multiplications the value may be negative; only its consistency with
        // equals matters.
        return result;
    }

    /**
     * Lists all 23 fields as name=value pairs in declaration order, and null fields print as the
     * text null. Date fields print via Date.toString, which uses the JVM default time zone, so the
     * same bean can print differently on machines set to different zones.
     */
    public String toString() {
        return "FscPenaltyOrderBO(fscPenaltyOrderId=" + this.getFscPenaltyOrderId() + ", inspectionId=" + this.getInspectionId() + ", inspectionCode=" + this.getInspectionCode() + ", orderId=" + this.getOrderId() + ", orderCode=" + this.getOrderCode() + ", shouldPayId=" + this.getShouldPayId() + ", shouldPayNo=" + this.getShouldPayNo() + ", orderNo=" + this.getOrderNo() + ", purAccountId=" + this.getPurAccountId() + ", purAccountName=" + this.getPurAccountName() + ", busiType=" + this.getBusiType() + ", amt=" + this.getAmt() + ", orderCreateTime=" + this.getOrderCreateTime() + ", status=" + this.getStatus() + ", statusDesc=" + this.getStatusDesc() + ", payRule=" + this.getPayRule() + ", payRuleDesc=" + this.getPayRuleDesc() + ", payNode=" + this.getPayNode() + ", payNodeDesc=" + this.getPayNodeDesc() + ", paymentDay=" + this.getPaymentDay() + ", calcRule=" + this.getCalcRule() + ", penalty=" + this.getPenalty() + ", shouldPayDate=" + this.getShouldPayDate() + ")";
    }
}
