/*
 * Request carrying a single order identifier. Unlike the other objects here, its equality and
 * hashing also defer to the base class, so two requests match only when the base class's equals
 * agrees and the identifiers are equal.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBillOrderAdvanceWriteAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillOrderAdvanceWriteAbilityReqBO)) {
            return false;
        }
        final FscBillOrderAdvanceWriteAbilityReqBO other = (FscBillOrderAdvanceWriteAbilityReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Runs after the type checks and before the field comparison, so a mismatch in the base
        // class rejects the pair even when the identifiers are equal.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null) {
            if (other$fscOrderId != null) {
                return false;
            }
        } else if (!this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderAdvanceWriteAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the base class's hash instead of 1, mirroring the call to super.equals; with
        // base hash h and a null identifier the result is h*59+43.
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + (($fscOrderId == null) ? 43 : $fscOrderId.hashCode());
        return result;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    @Override
    public String toString() {
        return "FscBillOrderAdvanceWriteAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
