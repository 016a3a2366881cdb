/*
 * Holds a list of refund IDs, a single refund ID and a flowNode string as a request object on the
 * shared request base class. It has the same fields as FscFinancePushRefundInvoiceAbilityReqBO but
 * declares the list first, and its equals and hashCode follow that order. Nothing here requires
 * either ID form to be set or checks that the single ID appears in the list.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * @describe 抵扣处理
 */
public class FscFinancePushRefundPayAbilityReqBO extends FscReqBaseBO {

    /*序列化ID*/
    private static final long serialVersionUID = -131253538416774396L;

    /**
     * 付款单id
     */
    private List<Long> refundIds;

    /**
     * 付款单id
     */
    private Long refundId;

    /**
     * Set and read as an unvalidated string; null is allowed and compares equal only to another
     * null.
     */
    private String flowNode;

    public List<Long> getRefundIds() {
        return refundIds;
    }

    public Long getRefundId() {
        return refundId;
    }

    public String getFlowNode() {
        return flowNode;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so mutating that list afterwards
     * changes equality and the hash code.
     */
    public void setRefundIds(final List<Long> refundIds) {
        this.refundIds = refundIds;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setFlowNode(final String flowNode) {
        this.flowNode = flowNode;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePushRefundPayAbilityReqBO)) return false;
        final FscFinancePushRefundPayAbilityReqBO other = (FscFinancePushRefundPayAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundIds = this.getRefundIds();
        final Object other$refundIds = other.getRefundIds();
        // Order matters because List equality is positional: IDs [3, 4] do not match [4, 3].
        if (this$refundIds == null ? other$refundIds != null : !this$refundIds.equals(other$refundIds)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$flowNode = this.getFlowNode();
        final Object other$flowNode = other.getFlowNode();
        if (this$flowNode == null ? other$flowNode != null : !this$flowNode.equals(other$flowNode)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePushRefundPayAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundIds = this.getRefundIds();
        // An empty list hashes to 1, giving 1*59+1 = 60 at this first step, against 102 when the
        // list is null.
        result = result * PRIME + ($refundIds == null ? 43 : $refundIds.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $flowNode = this.getFlowNode();
        result = result * PRIME + ($flowNode == null ? 43 : $flowNode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePushRefundPayAbilityReqBO(refundIds=" + this.getRefundIds() + ", refundId=" + this.getRefundId() + ", flowNode=" + this.getFlowNode() + ")";
    }
}
