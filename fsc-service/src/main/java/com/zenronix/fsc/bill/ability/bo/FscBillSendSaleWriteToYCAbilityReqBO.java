/*
 * Lists the finance orders whose data is to be written out, together with an agent account. The
 * list accessors and equals, hashCode and toString are hand-written, so Lombok's @Data generates
 * only the accessors for agentAccount.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

@Data
public class FscBillSendSaleWriteToYCAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -5632996515386293881L;

    private List<Long> fscOrderIds;

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    /**
     * Compares only fscOrderIds through List.equals, which requires the same size and equal
     * elements in the same order. Base-class fields are not consulted.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSendSaleWriteToYCAbilityReqBO)) return false;
        final FscBillSendSaleWriteToYCAbilityReqBO other = (FscBillSendSaleWriteToYCAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSendSaleWriteToYCAbilityReqBO;
    }

    /**
     * Starts at 1 and ignores both agentAccount and base-class state. A null list yields 102, and
     * an empty list yields 59+1 = 60.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }

    public String toString() {
        return "FscBillSendSaleWriteToYCAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ")";
    }

    /**
     * Reached only through the Lombok getter and setter. Requests that differ only here compare
     * equal and print the same.
     */
    private String agentAccount;
}
