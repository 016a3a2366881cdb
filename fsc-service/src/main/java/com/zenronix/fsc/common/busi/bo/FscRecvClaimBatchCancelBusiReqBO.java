/*
 * Carries a batch of claim ids to cancel, plus an agent account, into the business layer.
 * Equality, hash code and text form depend on claimIds alone. agentAccount and any fields of
 * FscReqBaseBO are left out of all three.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * 调账单取消-业务层请求参数
 */
public class FscRecvClaimBatchCancelBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 5407469538512590675L;

    private List<Long> claimIds;

    /**
     * The caller's list reference is stored as given, so later changes to that list show through
     * getClaimIds and also change this object's hash code.
     */
    public void setClaimIds(List<Long> claimIds) {
        this.claimIds = claimIds;
    }

    public List<Long> getClaimIds() {
        return claimIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRecvClaimBatchCancelBusiReqBO)) return false;
        final FscRecvClaimBatchCancelBusiReqBO other = (FscRecvClaimBatchCancelBusiReqBO) o;
        // canEqual lets a subclass that overrides it refuse equality, which keeps the check
        // symmetric when either side is a subclass.
        if (!other.canEqual((Object) this)) return false;
        final Object this$claimIds = this.getClaimIds();
        final Object other$claimIds = other.getClaimIds();
        if (this$claimIds == null ? other$claimIds != null : !this$claimIds.equals(other$claimIds)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRecvClaimBatchCancelBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $claimIds = this.getClaimIds();
        // With claimIds null the result is 1 * 59 + 43 = 102. Otherwise it follows List.hashCode,
        // which depends on element order.
        result = result * PRIME + ($claimIds == null ? 43 : $claimIds.hashCode());
        return result;
    }

    public String toString() {
        return "FscRecvClaimBatchCancelBusiReqBO(claimIds=" + this.getClaimIds() + ")";
    }

    /**
     * agentAccount sits outside equals, hashCode and toString, so two requests that differ only
     * here compare equal and print the same.
     */
    private String agentAccount;

    public String getAgentAccount() {
        return agentAccount;
    }

    public void setAgentAccount(String agentAccount) {
        this.agentAccount = agentAccount;
    }
}
