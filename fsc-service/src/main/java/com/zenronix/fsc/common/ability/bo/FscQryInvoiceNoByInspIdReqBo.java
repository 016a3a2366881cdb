/*
 * Request whose only field is a list of ids, with equals, hashCode and toString all computed from
 * that list.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.util.List;

public class FscQryInvoiceNoByInspIdReqBo implements Serializable {
    private static final long serialVersionUID = -3540093815576199541L;
    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * here and alter equality and hash.
     */
    private List<Long> acceptOrderIds;

    public List<Long> getAcceptOrderIds() {
        return acceptOrderIds;
    }

    public void setAcceptOrderIds(List<Long> acceptOrderIds) {
        this.acceptOrderIds = acceptOrderIds;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryInvoiceNoByInspIdReqBo)) return false;
        final FscQryInvoiceNoByInspIdReqBo other = (FscQryInvoiceNoByInspIdReqBo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$acceptOrderIds = this.getAcceptOrderIds();
        final Object other$acceptOrderIds = other.getAcceptOrderIds();
        // List equality is order-sensitive, so [1, 2] and [2, 1] differ. A null list matches only
        // another null.
        if (this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals(other$acceptOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQryInvoiceNoByInspIdReqBo;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $acceptOrderIds = this.getAcceptOrderIds();
        // With a null list, result is 1 * 59 + 43 = 102. An empty list contributes List.hashCode
        // of 1, giving 60.
        result = result * PRIME + ($acceptOrderIds == null ? 43 : $acceptOrderIds.hashCode());
        return result;
    }

    public String toString() {
        return "FscQryInvoiceNoByInspIdReqBo(acceptOrderIds=" + this.getAcceptOrderIds() + ")";
    }

}
