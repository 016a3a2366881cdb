/*
 * Request for pushing claim changes, holding a list of change IDs, an integer change type and the
 * operator's account on top of the FscReqBaseBO base. Only the ID list and the change type feed
 * equality, hashing and text.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscPushYcRecvClaimChangeAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 7405150206834781399L;
    private List<Long> changeIdList; //变更id
    /**
     * Compared with Integer.equals, so a null type equals only another null type.
     */
    private Integer changeType; //变更类型

    public List<Long> getChangeIdList() {
        return this.changeIdList;
    }

    public Integer getChangeType() {
        return this.changeType;
    }

    public void setChangeIdList(final List<Long> changeIdList) {
        this.changeIdList = changeIdList;
    }

    public void setChangeType(final Integer changeType) {
        this.changeType = changeType;
    }

    /**
     * Neither inherited fields nor agentAccount are compared. Two requests with the same change
     * IDs in the same order and the same type are equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushYcRecvClaimChangeAbilityReqBO)) return false;
        final FscPushYcRecvClaimChangeAbilityReqBO other = (FscPushYcRecvClaimChangeAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$changeIdList = this.getChangeIdList();
        final Object other$changeIdList = other.getChangeIdList();
        if (this$changeIdList == null ? other$changeIdList != null : !this$changeIdList.equals(other$changeIdList))
            return false;
        final Object this$changeType = this.getChangeType();
        final Object other$changeType = other.getChangeType();
        if (this$changeType == null ? other$changeType != null : !this$changeType.equals(other$changeType))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPushYcRecvClaimChangeAbilityReqBO;
    }

    /**
     * With both fields null the result is 1*59+43=102, then 102*59+43=6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $changeIdList = this.getChangeIdList();
        result = result * PRIME + ($changeIdList == null ? 43 : $changeIdList.hashCode());
        final Object $changeType = this.getChangeType();
        result = result * PRIME + ($changeType == null ? 43 : $changeType.hashCode());
        return result;
    }

    public String toString() {
        return "FscPushYcRecvClaimChangeAbilityReqBO(changeIdList=" + this.getChangeIdList() + ", changeType=" + this.getChangeType() + ")";
    }

    /**
     * Outside equals, hashCode and toString, so setting it changes neither the request's hash nor
     * its printed form.
     */
    private String agentAccount;

    public String getAgentAccount() {
        return agentAccount;
    }

    public void setAgentAccount(String agentAccount) {
        this.agentAccount = agentAccount;
    }
}
