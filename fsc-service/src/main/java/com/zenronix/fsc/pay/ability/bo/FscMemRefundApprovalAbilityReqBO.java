/*
 * Carries the inputs of a refund approval request: one order id, a list of order ids, an audit
 * result code with advice text, an order-flow code and a payment amount, on top of whatever
 * FscReqBaseBO holds. Each accessor reads or writes one field with no checks, so nulls pass
 * straight through. Two requests count as equal only when super.equals accepts them and all six
 * local fields match.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;
import java.util.List;

public class FscMemRefundApprovalAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5485344656631252558L;

    /**
     * orderId and orderIds are independent fields; nothing here keeps them consistent, and both
     * take part in equality and hashing.
     */
    private Long orderId;

    private Integer auditResult;

    private String auditAdvice;

    private Integer orderFlow;

    private List<Long> orderIds;

    /**
     * BigDecimal equality is scale-sensitive, so 10.0 and 10.00 make two requests unequal even
     * though the amounts are numerically the same.
     */
    private BigDecimal payAmount;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMemRefundApprovalAbilityReqBO)) return false;
        FscMemRefundApprovalAbilityReqBO other = (FscMemRefundApprovalAbilityReqBO) o;
        // The reverse canEqual check keeps equals symmetric when a subclass overrides canEqual to
        // refuse instances of this class.
        if (!other.canEqual(this)) return false;
        // Inherited state is compared first, so requests whose local fields match but whose base
        // parts differ are still unequal.
        if (!super.equals(o)) return false;
        Object this$orderId = getOrderId();
        Object other$orderId = other.getOrderId();
        // Each field uses the same null-safe test: two nulls match, a null and a non-null never
        // do, and otherwise the field's own equals decides.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        Object this$auditResult = getAuditResult();
        Object other$auditResult = other.getAuditResult();
        if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult))
            return false;
        Object this$auditAdvice = getAuditAdvice();
        Object other$auditAdvice = other.getAuditAdvice();
        if (this$auditAdvice == null ? other$auditAdvice != null : !this$auditAdvice.equals(other$auditAdvice))
            return false;
        Object this$orderFlow = getOrderFlow();
        Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        Object this$orderIds = getOrderIds();
        Object other$orderIds = other.getOrderIds();
        // List equality is element by element in order, so [1, 2] and [2, 1] differ, and a null
        // list differs from an empty one.
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
        Object this$payAmount = getPayAmount();
        Object other$payAmount = other.getPayAmount();
        return !(this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount));
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemRefundApprovalAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Seeding the hash with super.hashCode keeps it consistent with equals, which also
        // consults the superclass. Each null field then adds 43: from a base of 0 with every field
        // null, the first step gives 0*59+43 = 43.
        int result = super.hashCode();
        Object $orderId = getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $auditResult = getAuditResult();
        result = result * PRIME + ($auditResult == null ? 43 : $auditResult.hashCode());
        Object $auditAdvice = getAuditAdvice();
        result = result * PRIME + ($auditAdvice == null ? 43 : $auditAdvice.hashCode());
        Object $orderFlow = getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        Object $orderIds = getOrderIds();
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        Object $payAmount = getPayAmount();
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        return result;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public Integer getAuditResult() {
        return this.auditResult;
    }

    public String getAuditAdvice() {
        return this.auditAdvice;
    }

    public Integer getOrderFlow() {
        return this.orderFlow;
    }

    public List<Long> getOrderIds() {
        return this.orderIds;
    }

    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setAuditResult(final Integer auditResult) {
        this.auditResult = auditResult;
    }

    public void setAuditAdvice(final String auditAdvice) {
        this.auditAdvice = auditAdvice;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderIds(final List<Long> orderIds) {
        // The caller's list reference is stored as is, so later changes to that list show up here
        // and alter equals and hashCode.
        this.orderIds = orderIds;
    }

    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String toString() {
        // Inherited fields do not appear in this text.
        return "FscMemRefundApprovalAbilityReqBO(orderId=" + getOrderId() + ", auditResult=" + getAuditResult() + ", auditAdvice=" + getAuditAdvice() + ", orderFlow=" + getOrderFlow() + ", orderIds=" + getOrderIds() + ", payAmount=" + getPayAmount() + ")";
    }
}
