/*
 * Request holding a list of order IDs and a free-text cause, on top of whatever FscReqBaseBO
 * holds. The class only stores them. Its equals, hashCode and toString cover just these two
 * fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscUnifyRecallFlowAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7271035224723887468L;

    private List<Long> fscOrderIds;
    private String cause;

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public String getCause() {
        return cause;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * up here and shift equals and hashCode.
     */
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setCause(final String cause) {
        this.cause = cause;
    }

    /**
     * Fields inherited from FscReqBaseBO are not compared. List equality follows order, so IDs [1,
     * 2] and [2, 1] make two requests unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUnifyRecallFlowAbilityReqBO)) return false;
        final FscUnifyRecallFlowAbilityReqBO other = (FscUnifyRecallFlowAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$cause = this.getCause();
        final Object other$cause = other.getCause();
        if (this$cause == null ? other$cause != null : !this$cause.equals(other$cause)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifyRecallFlowAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // With both fields null: 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $cause = this.getCause();
        result = result * PRIME + ($cause == null ? 43 : $cause.hashCode());
        return result;
    }

    public String toString() {
        return "FscUnifyRecallFlowAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ", cause=" + this.getCause() + ")";
    }
}
