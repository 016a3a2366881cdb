/*
 * Request holding one claim ID, a list of detail IDs, a list of claim detail objects and a list of
 * claim IDs on top of the FscReqBaseBO base, plus the operator's account. Equality, hashing and
 * text cover only the four claim-related fields. Neither the base class's state nor agentAccount
 * takes part in them.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;

import java.util.List;

public class FscPushYcRecvClaimBillAbilityReqBO extends FscReqBaseBO {


    /**
     * Single claim ID held alongside claimIdList; the class does not tie the two together or check
     * that one appears in the other.
     */
    private Long claimId;
    /**
     * 账册清单
     */
    private List<Long> detailIdList;


    /**
     * 账册清单
     */
    private List<FscClaimDetailBO> claimList;
    /**
     * 账册ids
     */
    private List<Long> claimIdList;

    public Long getClaimId() {
        return this.claimId;
    }

    public List<Long> getDetailIdList() {
        return this.detailIdList;
    }

    public List<FscClaimDetailBO> getClaimList() {
        return this.claimList;
    }

    public List<Long> getClaimIdList() {
        return this.claimIdList;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    public void setDetailIdList(final List<Long> detailIdList) {
        this.detailIdList = detailIdList;
    }

    public void setClaimList(final List<FscClaimDetailBO> claimList) {
        this.claimList = claimList;
    }

    public void setClaimIdList(final List<Long> claimIdList) {
        this.claimIdList = claimIdList;
    }

    /**
     * Skips super.equals, so two requests that differ only in inherited fields or in agentAccount
     * still compare equal. The three list fields match only when they hold equal elements in the
     * same order.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushYcRecvClaimBillAbilityReqBO)) return false;
        final FscPushYcRecvClaimBillAbilityReqBO other = (FscPushYcRecvClaimBillAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        final Object this$detailIdList = this.getDetailIdList();
        final Object other$detailIdList = other.getDetailIdList();
        if (this$detailIdList == null ? other$detailIdList != null : !this$detailIdList.equals(other$detailIdList))
            return false;
        final Object this$claimList = this.getClaimList();
        final Object other$claimList = other.getClaimList();
        if (this$claimList == null ? other$claimList != null : !this$claimList.equals(other$claimList)) return false;
        final Object this$claimIdList = this.getClaimIdList();
        final Object other$claimIdList = other.getClaimIdList();
        if (this$claimIdList == null ? other$claimIdList != null : !this$claimIdList.equals(other$claimIdList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPushYcRecvClaimBillAbilityReqBO;
    }

    /**
     * Uses the same field order as equals, with 59 as the multiplier and 43 for a null. With all
     * four fields null the running result is 102, then 6061, then 357642, and finally 21100921.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $claimId = this.getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $detailIdList = this.getDetailIdList();
        result = result * PRIME + ($detailIdList == null ? 43 : $detailIdList.hashCode());
        final Object $claimList = this.getClaimList();
        result = result * PRIME + ($claimList == null ? 43 : $claimList.hashCode());
        final Object $claimIdList = this.getClaimIdList();
        result = result * PRIME + ($claimIdList == null ? 43 : $claimIdList.hashCode());
        return result;
    }

    public String toString() {
        return "FscPushYcRecvClaimBillAbilityReqBO(claimId=" + this.getClaimId() + ", detailIdList=" + this.getDetailIdList() + ", claimList=" + this.getClaimList() + ", claimIdList=" + this.getClaimIdList() + ")";
    }

    /**
     * Declared after the generated members and left out of equals, hashCode and toString, so
     * setting it changes neither the hash nor the printed form.
     */
    private String agentAccount;

    public String getAgentAccount() {
        return agentAccount;
    }

    public void setAgentAccount(String agentAccount) {
        this.agentAccount = agentAccount;
    }
}
