/*
 * Returns the order IDs produced by a payment-result confirmation, alongside the base response
 * fields. Equality, hashing and printing look only at that one list and ignore base-class fields.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscPayResultConfirmRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 1545646195177507581L;
	
    /**
     * 结果订单ID集合
     */
    private List<Long> resultFscOrderIds;

	public List<Long> getResultFscOrderIds() {
		return resultFscOrderIds;
	}

	public void setResultFscOrderIds(List<Long> resultFscOrderIds) {
		this.resultFscOrderIds = resultFscOrderIds;
	}

	@Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayResultConfirmRspBO)) return false;
        FscPayResultConfirmRspBO other = (FscPayResultConfirmRspBO) o;
        // The reverse canEqual check keeps equals symmetric if a subclass narrows what it accepts.
        if (!other.canEqual(this)) return false;
        Object this$resultFscOrderIds = this.getResultFscOrderIds();
        Object other$resultFscOrderIds = other.getResultFscOrderIds();
        // Both null counts as equal; otherwise lists must hold equal IDs in the same order.
        if (this$resultFscOrderIds == null ? other$resultFscOrderIds != null : !this$resultFscOrderIds.equals(other$resultFscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPayResultConfirmRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $resultFscOrderIds = this.getResultFscOrderIds();
        // A null list yields 1 * 59 + 43 = 102; a non-null list adds its own hash instead of 43.
        result = result * PRIME + ($resultFscOrderIds == null ? 43 : $resultFscOrderIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPayResultConfirmRspBO(resultFscOrderIds=" + this.getResultFscOrderIds() + ")";
    }
}
