/*
 * Request naming a settlement order by fscOrderId, with a free-text cause and an agentAccount
 * string. equals, hashCode and toString cover fscOrderId and cause only, and ignore base-class
 * state. agentAccount is declared after these methods and is read and written through its own
 * getter and setter. It takes no part in comparing, hashing or printing.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscUnifyRecallFlowBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 7271035224723887468L;
    /**
     * 结算单ID
     */
    private Long fscOrderId;
    /**
     * 撤回原因
     */
    private String cause;

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public String getCause() {
        return this.cause;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setCause(final String cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUnifyRecallFlowBusiReqBO)) return false;
        final FscUnifyRecallFlowBusiReqBO other = (FscUnifyRecallFlowBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$cause = this.getCause();
        final Object other$cause = other.getCause();
        if (this$cause == null ? other$cause != null : !this$cause.equals(other$cause)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifyRecallFlowBusiReqBO;
    }

    /**
     * With both fields null, the first step gives 1*59+43=102 and the second gives 102*59+43=6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $cause = this.getCause();
        result = result * PRIME + ($cause == null ? 43 : $cause.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscUnifyRecallFlowBusiReqBO(fscOrderId=" + this.getFscOrderId() + ", cause=" + this.getCause() + ")";
    }

    /**
     * Left out of equals and hashCode, so two requests that differ only here compare equal and
     * hash alike. It is also absent from the toString output.
     */
    private String agentAccount;

    public String getAgentAccount() {
        return agentAccount;
    }

    public void setAgentAccount(String agentAccount) {
        this.agentAccount = agentAccount;
    }
}
