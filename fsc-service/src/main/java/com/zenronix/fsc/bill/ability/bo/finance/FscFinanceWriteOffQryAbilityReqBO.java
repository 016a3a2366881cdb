/*
 * Paged query request for write-off records, filtered by an order id and a contract id, both
 * optional Longs that may stay null. It extends FscReqPageBaseBO, and equals and hashCode fold in
 * the inherited state through super.equals and super.hashCode. Two requests with the same ids but
 * different inherited state are therefore unequal. toString prints only the two ids.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscFinanceWriteOffQryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -3799669536360300957L;
    private Long fscOrderId;
    private Long contractId;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinanceWriteOffQryAbilityReqBO)) {
            return false;
        }
        FscFinanceWriteOffQryAbilityReqBO other = (FscFinanceWriteOffQryAbilityReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // This runs after canEqual, so a subclass that refuses equality stops the check before the
        // base comparison.
        if (!super.equals(o)) {
            return false;
        } else {
            Object this$fscOrderId = this.getFscOrderId();
            Object other$fscOrderId = other.getFscOrderId();
            // A null id on both sides counts as a match, and Long.equals compares values, so two
            // distinct Long objects holding 5 are equal.
            if (this$fscOrderId == null) {
                if (other$fscOrderId != null) {
                    return false;
                }
            } else if (!this$fscOrderId.equals(other$fscOrderId)) {
                return false;
            }

            Object this$contractId = this.getContractId();
            Object other$contractId = other.getContractId();
            if (this$contractId == null) {
                if (other$contractId != null) {
                    return false;
                }
            } else if (!this$contractId.equals(other$contractId)) {
                return false;
            }

            return true;
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceWriteOffQryAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $fscOrderId = this.getFscOrderId();
        // With base hash h and both ids null, result = (h*59+43)*59+43; an int overflow simply
        // wraps, which hashCode tolerates.
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $contractId = this.getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        return result;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getContractId() {
        return this.contractId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    @Override
    public String toString() {
        // Inherited fields are left out of this text even though equality uses them.
        return "FscFinanceWriteOffQryAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", contractId=" + this.getContractId() + ")";
    }
}
