/*
 * Carries the outcome of a claim-charge operation: the claim id, the detail records pushed in this
 * round, and the ids of the orders the claim covers. These sit on top of the common response
 * fields from FscRspBaseBO. It is a plain mutable holder whose getters and setters pass references
 * through unchanged. equals, hashCode and toString are all built from these three fields, always
 * in the same order: claimId, pushDetailBOList, orderIds.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;

import java.util.List;

/**
 * 处理企业理赔退回相关账务号关联关系配置
 */
public class FscAccountChargeClaimBusiRspBO extends FscRspBaseBO {
    /**
     * 推送的账务编号
     */
    private Long claimId;
    /**
     * 本次推上去的账务明细
     */
    private List<FscClaimDetailBO> pushDetailBOList;
    /**
     * 被理赔的项目注册的orderIds
     */
    private List<Long> orderIds;

    public Long getClaimId() {
        return claimId;
    }

    public List<FscClaimDetailBO> getPushDetailBOList() {
        // Returns the stored list itself rather than a copy, so a caller that adds or removes
        // elements changes this response as well.
        return pushDetailBOList;
    }

    public List<Long> getOrderIds() {
        return orderIds;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setPushDetailBOList(final List<FscClaimDetailBO> pushDetailBOList) {
        this.pushDetailBOList = pushDetailBOList;
    }

    public void setOrderIds(final List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAccountChargeClaimBusiRspBO)) return false;
        final FscAccountChargeClaimBusiRspBO other = (FscAccountChargeClaimBusiRspBO) o;
        // Asks the other object whether it accepts this one. A subclass that narrows canEqual then
        // cannot end up equal to a plain instance in one direction only.
        if (!other.canEqual((Object) this)) return false;
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        final Object this$pushDetailBOList = this.getPushDetailBOList();
        final Object other$pushDetailBOList = other.getPushDetailBOList();
        // List equality is checked element by element and depends on order. Each element is
        // compared with FscClaimDetailBO.equals, so two lists holding the same details in a
        // different order are not equal.
        if (this$pushDetailBOList == null ? other$pushDetailBOList != null : !this$pushDetailBOList.equals(other$pushDetailBOList))
            return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountChargeClaimBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $claimId = this.getClaimId();
        // Each field folds in as result*59 plus its hash, and a null field adds 43. With all three
        // fields null the result is ((1*59+43)*59+43)*59+43 = 357642.
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $pushDetailBOList = this.getPushDetailBOList();
        result = result * PRIME + ($pushDetailBOList == null ? 43 : $pushDetailBOList.hashCode());
        final Object $orderIds = this.getOrderIds();
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the lists through their own toString, so the output grows with the number of
        // pushed details and order ids.
        return "FscAccountChargeClaimBusiRspBO(claimId=" + this.getClaimId() + ", pushDetailBOList=" + this.getPushDetailBOList() + ", orderIds=" + this.getOrderIds() + ")";
    }
}
