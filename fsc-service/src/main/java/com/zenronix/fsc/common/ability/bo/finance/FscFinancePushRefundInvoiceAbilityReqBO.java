/*
 * Holds a single refund ID, a list of refund IDs and a flowNode string as a request object built
 * on the shared request base class. Callers can fill either the single ID or the list, and nothing
 * here checks which one is set or whether they agree. equals and hashCode cover all three fields
 * in the order refundId, refundIds, flowNode.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * @describe 抵扣处理
 */
public class FscFinancePushRefundInvoiceAbilityReqBO extends FscReqBaseBO {

    /*序列化ID*/
    private static final long serialVersionUID = -135153538416774396L;

    /**
     * 付款单id
     */
    private Long refundId;

    /**
     * 付款单id
     */
    private List<Long> refundIds;

    /**
     * Compared as a plain string, so any difference in case or whitespace makes two requests
     * unequal.
     */
    private String flowNode;

    public Long getRefundId() {
        return refundId;
    }

    public List<Long> getRefundIds() {
        return refundIds;
    }

    public String getFlowNode() {
        return flowNode;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this request
     * and its hash code.
     */
    public void setRefundIds(final List<Long> refundIds) {
        this.refundIds = refundIds;
    }

    public void setFlowNode(final String flowNode) {
        this.flowNode = flowNode;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePushRefundInvoiceAbilityReqBO)) return false;
        final FscFinancePushRefundInvoiceAbilityReqBO other = (FscFinancePushRefundInvoiceAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$refundIds = this.getRefundIds();
        final Object other$refundIds = other.getRefundIds();
        // List equality goes element by element in order, so IDs [1, 2] and [2, 1] make different
        // requests.
        if (this$refundIds == null ? other$refundIds != null : !this$refundIds.equals(other$refundIds)) return false;
        final Object this$flowNode = this.getFlowNode();
        final Object other$flowNode = other.getFlowNode();
        if (this$flowNode == null ? other$flowNode != null : !this$flowNode.equals(other$flowNode)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePushRefundInvoiceAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        // Each field folds in as result*59 plus its hash, or plus 43 when null; with all three
        // null this gives 102, then 6061, then 6061*59+43 = 357642.
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $refundIds = this.getRefundIds();
        result = result * PRIME + ($refundIds == null ? 43 : $refundIds.hashCode());
        final Object $flowNode = this.getFlowNode();
        result = result * PRIME + ($flowNode == null ? 43 : $flowNode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePushRefundInvoiceAbilityReqBO(refundId=" + this.getRefundId() + ", refundIds=" + this.getRefundIds() + ", flowNode=" + this.getFlowNode() + ")";
    }
}
