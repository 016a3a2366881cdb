/*
 * Holds a list of Long claim ids and a String agent account, set and read through plain accessors
 * with no checks on either value. It implements Serializable itself rather than extending
 * FscReqBaseBO as the other request types here do. equals, hashCode and toString all use the same
 * two fields in the same order.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.util.List;

public class FscNewYcPushReleaseCashAbilityReqBO implements Serializable {
    private List<Long> claimIds;

    private String agentAccount;

    public List<Long> getClaimIds() {
        return claimIds;
    }

    public String getAgentAccount() {
        return agentAccount;
    }
    /**
     * Keeps the caller's list reference, so adding to or removing from that list later also
     * changes this object's equality and hash.
     */
    public void setClaimIds( final List<Long> claimIds) {
        this.claimIds = claimIds;
    }
    public void setAgentAccount( final String agentAccount) {
        this.agentAccount = agentAccount;
    }


    /**
     * Equal only when both fields match, with two nulls counting as a match. List.equals compares
     * elements in order, so [1, 2] and [2, 1] differ, and a duplicate id makes lists unequal.
     */
    @Override
    public boolean equals( final Object o) {
        if ( o == this) {
            return true;
        }
        if (!( o instanceof FscNewYcPushReleaseCashAbilityReqBO)) {
            return false;
        }
        final FscNewYcPushReleaseCashAbilityReqBO other = ( FscNewYcPushReleaseCashAbilityReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$claimIds = this.getClaimIds();
        final Object other$claimIds = other.getClaimIds();
        if ( this$claimIds == null ? other$claimIds != null : ! this$claimIds.equals( other$claimIds)) {
            return false;
        }
        final Object this$agentAccount = this.getAgentAccount();
        final Object other$agentAccount = other.getAgentAccount();
        if ( this$agentAccount == null ? other$agentAccount != null : ! this$agentAccount.equals( other$agentAccount)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual( final Object other) {
        return other instanceof FscNewYcPushReleaseCashAbilityReqBO;
    }

    /**
     * Mixes the fields in the same order as equals, using 43 for null. With both fields null the
     * result is (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $claimIds = this.getClaimIds();
        result = result * PRIME + ( $claimIds == null ? 43 : $claimIds.hashCode());
        final Object $agentAccount = this.getAgentAccount();
        result = result * PRIME + ( $agentAccount == null ? 43 : $agentAccount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscNewYcPushReleaseCashAbilityReqBO(claimIds=" + this.getClaimIds() + ", agentAccount=" + this.getAgentAccount() + ")";
    }
}
