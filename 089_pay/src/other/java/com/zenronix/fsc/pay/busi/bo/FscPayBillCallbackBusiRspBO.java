/*
 * Carries the outcome of a payment callback as a list of order ids on top of what FscRspBaseBO
 * holds, with value equality over that one list.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscPayBillCallbackBusiRspBO extends FscRspBaseBO {

	
	private static final long serialVersionUID = 7185339655751596955L;

	/**
	 * The setter stores the list it is given and the getter returns that same reference, with no
	 * copy.
	 */
	private List<Long> resultFscOrderIds;

    public List<Long> getResultFscOrderIds() {
        return resultFscOrderIds;
    }

    public void setResultFscOrderIds(List<Long> resultFscOrderIds) {
        this.resultFscOrderIds = resultFscOrderIds;
    }

    /**
     * Compares only resultFscOrderIds, order-sensitively via List.equals; inherited response
     * fields play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillCallbackBusiRspBO)) return false;
        final FscPayBillCallbackBusiRspBO other = (FscPayBillCallbackBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$resultFscOrderIds = this.getResultFscOrderIds();
        final Object other$resultFscOrderIds = other.getResultFscOrderIds();
        if (this$resultFscOrderIds == null ? other$resultFscOrderIds != null : !this$resultFscOrderIds.equals(other$resultFscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPayBillCallbackBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // A null list hashes to 1 * 59 + 43 = 102; otherwise the list's own hash is added to 59.
        final Object $resultFscOrderIds = this.getResultFscOrderIds();
        result = result * PRIME + ($resultFscOrderIds == null ? 43 : $resultFscOrderIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPayBillCallbackBusiRspBO(resultFscOrderIds=" + this.getResultFscOrderIds() + ")";
    }
}
