/*
 * Request object holding only a list of order ids, fscOrderIds. Equality, hash and text form are
 * all computed from that one list.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscPushUnifyInvoiceBillAgainAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1792084301439433719L;

    /**
     * Stored as the same reference the setter receives, with no copy, so the caller's later edits
     * change this object's equality and hash.
     */
    private List<Long> fscOrderIds;

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushUnifyInvoiceBillAgainAbilityReqBO)) return false;
        FscPushUnifyInvoiceBillAgainAbilityReqBO other = (FscPushUnifyInvoiceBillAgainAbilityReqBO) o;
        // List equality is order-sensitive: [1, 2] and [2, 1] are unequal, and an empty list
        // differs from null.
        if (!other.canEqual(this)) return false;
        Object this$fscOrderIds = this.getFscOrderIds();
        Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushUnifyInvoiceBillAgainAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // A null list gives 1*59 + 43 = 102, while an empty list gives 59 + 1 = 60, because
        // List.hashCode of an empty list is 1.
        Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPushUnifyInvoiceBillAgainAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ")";
    }
}
