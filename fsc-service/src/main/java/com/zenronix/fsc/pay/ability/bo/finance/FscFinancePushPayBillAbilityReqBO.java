/*
 * Carries the input for pushing a payment bill: a single order id, a list of order ids, a
 * flow-node string and a list of order payment-item objects. equals, hashCode and toString are
 * generated over all four fields in their declared order. The class only stores what callers set.
 * Nothing here checks which id field is filled or whether the lists are empty. Inherited
 * FscReqBaseBO fields are excluded from comparison, hashing and printing.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;

import java.util.List;

/**
 * <p>
 * 推送付款单服务ReqBO
 * </p>
 */
public class FscFinancePushPayBillAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4789553538416774396L;

    /**
     * 订单ID
     */
    private Long fscOrderId;

    /**
     * 订单ID列表
     */
    private List<Long> fscOrderIds;

    /**
     * 流程节点
     */
    private String flowNode;

    /**
     * 采购单付款明细表 数据列表
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public String getFlowNode() {
        return flowNode;
    }

    public List<FscOrderPayItemBO> getFscOrderPayItemBOS() {
        return fscOrderPayItemBOS;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setFlowNode(String flowNode) {
        this.flowNode = flowNode;
    }

    public void setFscOrderPayItemBOS(List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        this.fscOrderPayItemBOS = fscOrderPayItemBOS;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePushPayBillAbilityReqBO)) return false;
        final FscFinancePushPayBillAbilityReqBO other = (FscFinancePushPayBillAbilityReqBO) o;
        // The reverse canEqual call keeps equality symmetric if a subclass overrides it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Fields are compared in declaration order, and the first mismatch returns false. Null
        // matches only null.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // List equality depends on order, so the same order ids in a different sequence make the
        // requests unequal.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$flowNode = this.getFlowNode();
        final Object other$flowNode = other.getFlowNode();
        if (this$flowNode == null ? other$flowNode != null : !this$flowNode.equals(other$flowNode)) return false;
        final Object this$fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        final Object other$fscOrderPayItemBOS = other.getFscOrderPayItemBOS();
        // Comparing the payment-item lists relies on FscOrderPayItemBO.equals for each element.
        if (this$fscOrderPayItemBOS == null ? other$fscOrderPayItemBOS != null : !this$fscOrderPayItemBOS.equals(other$fscOrderPayItemBOS))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePushPayBillAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With all four fields null the hash is ((((1*59+43)*59+43)*59+43)*59+43) = 21100921.
        // Larger values wrap in int arithmetic without raising an error.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $flowNode = this.getFlowNode();
        result = result * PRIME + ($flowNode == null ? 43 : $flowNode.hashCode());
        final Object $fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        result = result * PRIME + ($fscOrderPayItemBOS == null ? 43 : $fscOrderPayItemBOS.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints both lists in full through their own toString methods, so a large payment-item
        // list gives long output.
        return "FscFinancePushPayBillAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ", flowNode=" + this.getFlowNode() + ", fscOrderPayItemBOS=" + this.getFscOrderPayItemBOS() + ")";
    }
}
