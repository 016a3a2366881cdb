/*
 * Request object for approving a received payment: one order id or a list of them, an audit result
 * code, audit advice text and an order flow value, plus a station list and an agent account
 * declared at the end of the class. equals and hashCode first defer to FscReqBaseBO's versions and
 * then walk the five audit fields, so their outcome also depends on what the superclass computes.
 * The station list and the agent account are left out of equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscRecvReceivePaymentApprovalAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5485344656631252558L;
    /**
     * Both a single orderId and an orderIds list are carried, and nothing here chooses between
     * them or checks that one is set.
     */
    private Long orderId;
    /**
     * An Integer code with no range check here; null is allowed and is compared as null.
     */
    private Integer auditResult;
    private String auditAdvice;
    private Integer orderFlow;
    private List<Long> orderIds;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRecvReceivePaymentApprovalAbilityReqBO)) return false;
        final FscRecvReceivePaymentApprovalAbilityReqBO other = (FscRecvReceivePaymentApprovalAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // The inherited equals is consulted before any field here, and if it returns false the
        // fields below are never checked.
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$auditResult = this.getAuditResult();
        final Object other$auditResult = other.getAuditResult();
        if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult))
            return false;
        final Object this$auditAdvice = this.getAuditAdvice();
        final Object other$auditAdvice = other.getAuditAdvice();
        if (this$auditAdvice == null ? other$auditAdvice != null : !this$auditAdvice.equals(other$auditAdvice))
            return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        // orderIds is compared with List.equals, so order matters: [1, 2] differs from [2, 1].
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRecvReceivePaymentApprovalAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding the hash with super.hashCode() keeps it in step with equals, which also consults
        // the superclass.
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        // Each field adds result*59 plus its hash, or 43 for null; if super.hashCode() returned 1
        // and orderId were 10, this step would give 1*59+10 = 69.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $auditResult = this.getAuditResult();
        result = result * PRIME + ($auditResult == null ? 43 : $auditResult.hashCode());
        final Object $auditAdvice = this.getAuditAdvice();
        result = result * PRIME + ($auditAdvice == null ? 43 : $auditAdvice.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $orderIds = this.getOrderIds();
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        return result;
    }

    public java.lang.Long getOrderId() {
        return this.orderId;
    }

    public java.lang.Integer getAuditResult() {
        return this.auditResult;
    }

    public java.lang.String getAuditAdvice() {
        return this.auditAdvice;
    }

    public java.lang.Integer getOrderFlow() {
        return this.orderFlow;
    }

    public java.util.List<Long> getOrderIds() {
        return this.orderIds;
    }

    public void setOrderId(final java.lang.Long orderId) {
        this.orderId = orderId;
    }

    public void setAuditResult(final java.lang.Integer auditResult) {
        this.auditResult = auditResult;
    }

    public void setAuditAdvice(final java.lang.String auditAdvice) {
        this.auditAdvice = auditAdvice;
    }

    public void setOrderFlow(final java.lang.Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderIds(final java.util.List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    @Override
    public java.lang.String toString() {
        // The text form lists only the five audit fields; superclass state, stationsList and
        // agentAccount do not appear.
        return "FscRecvReceivePaymentApprovalAbilityReqBO(orderId=" + this.getOrderId() + ", auditResult=" + this.getAuditResult() + ", auditAdvice=" + this.getAuditAdvice() + ", orderFlow=" + this.getOrderFlow() + ", orderIds=" + this.getOrderIds() + ")";
    }

    /**
     * A list whose element type is Object, so callers must know what they put in it; it takes no
     * part in equals or hashCode, so two requests that differ only here compare equal.
     */
    private List<Object> stationsList;

    public List<Object> getStationsList() {
        return stationsList;
    }

    public void setStationsList(List<Object> stationsList) {
        this.stationsList = stationsList;
    }

    private String agentAccount;

    public String getAgentAccount() {
        return agentAccount;
    }

    public void setAgentAccount(String agentAccount) {
        this.agentAccount = agentAccount;
    }
}
